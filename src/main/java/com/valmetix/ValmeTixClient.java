/*
 * Scales the client player's movement input while in water. On each movement-input update it picks
 * a factor, from sneaking or a held physical Shift key, and multiplies both input axes by it. The
 * factors come from QuietWalk's config class, looked up by reflection on first use and cached in
 * static fields. If that lookup fails, fixed fallbacks apply. The cached config values are re-read
 * on every call.
 */
package com.valmetix;

import com.mojang.blaze3d.platform.InputConstants;

import net.minecraft.client.Minecraft;
import net.minecraft.client.player.Input;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.MovementInputUpdateEvent;
import net.minecraftforge.common.ForgeConfigSpec;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

import org.lwjgl.glfw.GLFW;

@Mod.EventBusSubscriber(modid = ValmeTixMod.MOD_ID, bus = Mod.EventBusSubscriber.Bus.FORGE, value = Dist.CLIENT)
public final class ValmeTixClient {

    // Fallbacks used if QuietWalk is not installed / config cannot be read.
    private static final double FALLBACK_SLOW = 0.48;
    private static final double FALLBACK_SNEAK = 0.34;

    /**
     * Set before the lookup runs, so a failed lookup is never retried; the two value fields stay
     * null if the lookup fails or a field has another type.
     */
    private static boolean resolved;
    private static ForgeConfigSpec.DoubleValue slowWalkFactor;
    private static ForgeConfigSpec.DoubleValue sneakFactor;

    private ValmeTixClient() {}

    /**
     * While in water and with no screen open, scales the movement input by
     * QuietWalk's sneak factor when sneaking, or by its slow-walk factor when
     * Shift is held.
     */
    @SubscribeEvent
    public static void onMovementInput(MovementInputUpdateEvent event) {
        Player player = event.getEntity();
        // Must be in water.
        if (!player.m_20069_()) {
            return;
        }
        Minecraft mc = Minecraft.m_91087_();
        // Do not hijack keys while any screen is open.
        if (mc.f_91080_ != null) {
            return;
        }

        float factor;
        // Sneaking is checked first, so holding Shift while sneaking uses the sneak factor.
        if (player.m_6047_()) {
            // Sneaking -> sneak factor.
            factor = (float) factor(false);
            Diag.once("water crouch (factor " + factor + ")");
        } else if (shiftDown(mc)) {
            // Shift held -> QuietWalk slow-walk factor.
            factor = (float) factor(true);
            Diag.once("water slow walk (factor " + factor + ")");
        } else {
            return; // not sneaking, no Shift: leave vanilla input untouched
        }

        Input input = event.getInput();
        // Both axes get the same factor; with the sneak fallback 0.34, an input of 1.0 becomes
        // 0.34.
        input.f_108566_ *= factor;
        input.f_108567_ *= factor;
    }

    private static boolean shiftDown(Minecraft mc) {
        long window = mc.m_91268_().m_85439_();
        // Checks the physical left and right Shift keys on the game window, not a key mapping.
        return InputConstants.m_84830_(window, GLFW.GLFW_KEY_LEFT_SHIFT)
                || InputConstants.m_84830_(window, GLFW.GLFW_KEY_RIGHT_SHIFT);
    }

    private static double factor(boolean slowWalk) {
        if (!resolved) {
            resolved = true;
            try {
                // Any throwable here, such as a missing class or field, is caught and logged once,
                // and null fields lead to the fallbacks.
                Class<?> cfg = Class.forName("com.quietwalk.mod.config.QuietWalkConfig", false,
                        ValmeTixClient.class.getClassLoader());
                Object slowRaw = cfg.getField("SLOW_WALK_FACTOR").get(null);
                Object sneakRaw = cfg.getField("SNEAK_SPEED_FACTOR").get(null);
                if (slowRaw instanceof ForgeConfigSpec.DoubleValue slow) {
                    slowWalkFactor = slow;
                }
                if (sneakRaw instanceof ForgeConfigSpec.DoubleValue sneak) {
                    sneakFactor = sneak;
                }
            } catch (Throwable t) {
                Diag.LOGGER.warn("[ValmeTix] can't read QuietWalk factors, using fallbacks {} / {}",
                        FALLBACK_SLOW, FALLBACK_SNEAK);
            }
        }
        ForgeConfigSpec.DoubleValue v = slowWalk ? slowWalkFactor : sneakFactor;
        if (v != null) {
            try {
                // Clamped to 0.05–1.0, so a configured 2.0 gives 1.0 and 0.0 gives 0.05; if
                // reading throws, the fallback below is used.
                return Math.max(0.05, Math.min(1.0, v.get()));
            } catch (Throwable ignored) {
            }
        }
        return slowWalk ? FALLBACK_SLOW : FALLBACK_SNEAK;
    }
}
