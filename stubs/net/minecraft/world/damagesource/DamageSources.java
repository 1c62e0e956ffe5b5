// Stand-in for Minecraft's DamageSources (damage needs the game).
package net.minecraft.world.damagesource;

public final class DamageSources {
    public Object generic() { throw new UnsupportedOperationException("damage needs the game"); }
}
