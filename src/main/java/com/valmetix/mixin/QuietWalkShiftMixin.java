package com.valmetix.mixin;

import com.mojang.blaze3d.platform.InputConstants;
import com.valmetix.Diag;

import net.minecraft.client.Minecraft;

import org.lwjgl.glfw.GLFW;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Pseudo;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Redirect;

/**
 * Makes QuietWalk's handler react to Shift instead of Ctrl by redirecting the
 * Screen.hasControlDown() call in QuietWalkHandler.onPlayerTick to a physical
 * Shift check.
 *
 * Soft patch: require = 0, so if QuietWalk is absent or the call no longer
 * matches, the game still starts without this feature.
 */
@Pseudo
@Mixin(targets = "com.quietwalk.mod.QuietWalkHandler")
public abstract class QuietWalkShiftMixin {

    /**
     * remap = false keeps the method and target names as written. require = 0 lets zero matches
     * pass without failing startup.
     */
    @Redirect(method = "onPlayerTick", at = @At(value = "INVOKE", target = "Lnet/minecraft/client/gui/screens/Screen;m_96637_()Z", remap = false), remap = false, require = 0)
    private boolean valmetix$shiftInsteadOfCtrl() {
        Diag.once("QuietWalk: Ctrl check replaced with Shift");

        // Reads the physical Shift state of the game window on each call, whatever key bindings
        // say.
        long window = Minecraft.m_91087_().m_91268_().m_85439_();
        return InputConstants.m_84830_(window, GLFW.GLFW_KEY_LEFT_SHIFT)
                || InputConstants.m_84830_(window, GLFW.GLFW_KEY_RIGHT_SHIFT);
    }
}
