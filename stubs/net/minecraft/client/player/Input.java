// Stand-in for the game's movement input: the two impulses.
package net.minecraft.client.player;

public class Input {
    public float f_108566_;
    public float f_108567_;
}
