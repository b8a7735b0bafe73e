// Stand-in for the QuietWalk mod's client config: its two speed factors.
package com.quietwalk.mod.config;

import net.minecraftforge.common.ForgeConfigSpec;

public final class QuietWalkConfig {
    public static final ForgeConfigSpec.DoubleValue SLOW_WALK_FACTOR =
            new ForgeConfigSpec.DoubleValue("quietwalk.slowWalkFactor", 0.6);
    public static final ForgeConfigSpec.DoubleValue SNEAK_SPEED_FACTOR =
            new ForgeConfigSpec.DoubleValue("quietwalk.sneakSpeedFactor", 0.2);
}
