// Stand-in for the game's player: in water and crouching, given when made.
package net.minecraft.world.entity.player;

public class Player {
    private final boolean inWater;
    private final boolean crouching;

    public Player(boolean inWater, boolean crouching) {
        this.inWater = inWater;
        this.crouching = crouching;
    }

    public boolean m_20069_() {
        return inWater;
    }

    public boolean m_6047_() {
        return crouching;
    }
}
