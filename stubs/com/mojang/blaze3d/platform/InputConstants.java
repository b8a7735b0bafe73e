// Stand-in for Mojang's input helper: the keyboard is the set of GLFW key codes held.
package com.mojang.blaze3d.platform;

import java.util.Set;

public final class InputConstants {
    public static Set<Integer> held = Set.of();

    public static boolean m_84830_(long window, int key) {
        return held.contains(key);
    }
}
