package com.valmetix;

import net.minecraftforge.fml.ModList;
import net.minecraftforge.fml.common.Mod;

@Mod(ValmeTixMod.MOD_ID)
public class ValmeTixMod {

    public static final String MOD_ID = "valmetix";

    public ValmeTixMod() {
        // Logged so the log makes it obvious whether QuietWalk is even present.
        Diag.LOGGER.info("[ValmeTix] loaded, QuietWalk present: {}",
                ModList.get().isLoaded("quietwalk"));
    }
}
