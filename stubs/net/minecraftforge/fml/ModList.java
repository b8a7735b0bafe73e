// Stand-in for Forge's mod list: the mods that the start installed.
package net.minecraftforge.fml;

import java.util.Set;

public class ModList {
    public static Set<String> installed = Set.of();

    public static ModList get() {
        return new ModList();
    }

    public boolean isLoaded(String modId) {
        return installed.contains(modId);
    }
}
