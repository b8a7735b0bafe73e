/*
 * Runs the mod through the stub client's Main.tick, which reloads the mod classes and applies one
 * movement event built from keyword arguments, then checks the returned impulses and the stderr
 * log. Both impulses start at 1, so each result is the factor applied.
 */
package com.valmetix;

import static net.minecraft.client.main.Main.tick;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.mojang.blaze3d.platform.InputConstants;
import com.valmetix.mixin.QuietWalkShiftMixin;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.lang.reflect.Method;
import java.util.Set;
import net.minecraft.client.Minecraft;
import org.junit.Test;
import org.lwjgl.glfw.GLFW;

public class ValmeTixTest {
    @Test
    public void modLoadLogsWhetherQuietWalkIsPresent() throws Exception {
        PrintStream err = System.err;
        ByteArrayOutputStream log = new ByteArrayOutputStream();
        // The first tick has QuietWalk installed and the second has not, so the pattern expects
        // the two messages in that order.
        System.setErr(new PrintStream(log));
        tick();
        tick("noquietwalk");
        System.setErr(err);
        assertTrue(log.toString(), log.toString().matches("(?s).*present: true.*present: false.*"));
    }

    @Test
    public void waterScalesByCrouchThenShift() throws Exception {
        // Shift slows movement only in water with no screen open, using the slow-walk factor 0.6;
        // with crouch held, the sneak factor 0.2 applies instead.
        assertEquals("movement 0.6, 0.6", tick("water", "shift"));
        assertEquals("movement 0.2, 0.2", tick("water", "crouch", "shift"));
        assertEquals("movement 1.0, 1.0", tick("crouch", "shift"));
        assertEquals("movement 1.0, 1.0", tick("water", "shift", "screen"));
        assertEquals("movement 1.0, 1.0", tick("water"));
    }

    @Test
    public void factorsAreClampedAndFallBack() throws Exception {
        // Factors clamp to at most 1.0 and at least 0.05; without QuietWalk, or when a factor
        // fails to parse, the fallbacks 0.48 and 0.34 apply.
        System.setProperty("quietwalk.slowWalkFactor", "1.5");
        System.setProperty("quietwalk.sneakSpeedFactor", "0");
        assertEquals("movement 1.0, 1.0", tick("water", "shift"));
        assertEquals("movement 0.05, 0.05", tick("water", "crouch"));
        assertEquals("movement 0.48, 0.48", tick("water", "shift", "noquietwalk"));
        assertEquals("movement 0.34, 0.34", tick("water", "crouch", "noquietwalk"));
        System.setProperty("quietwalk.slowWalkFactor", "fast");
        assertEquals("movement 0.48, 0.48", tick("water", "shift"));
        System.clearProperty("quietwalk.slowWalkFactor");
        System.clearProperty("quietwalk.sneakSpeedFactor");
    }

    @Test
    public void quietWalkPatchReadsEitherShiftNotCtrl() throws Exception {
        Method handler = QuietWalkShiftMixin.class.getDeclaredMethod("valmetix$shiftInsteadOfCtrl");
        handler.setAccessible(true);
        QuietWalkShiftMixin mixin = new QuietWalkShiftMixin() {};
        // Sets the stub client's static instance before the handler runs.
        new Minecraft();
        for (int key : new int[] {GLFW.GLFW_KEY_LEFT_SHIFT, GLFW.GLFW_KEY_RIGHT_SHIFT, GLFW.GLFW_KEY_LEFT_CONTROL}) {
            InputConstants.held = Set.of(key);
            assertEquals(key != GLFW.GLFW_KEY_LEFT_CONTROL, handler.invoke(mixin));
        }
    }
}
