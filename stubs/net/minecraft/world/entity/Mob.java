// Stand-in for Minecraft's Mob (no entities here).
package net.minecraft.world.entity;

public class Mob {
    public void discard() { throw new UnsupportedOperationException("entities need the game"); }
}
