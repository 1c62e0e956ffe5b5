// Stand-in for Minecraft's EntityType (no entities here).
package net.minecraft.world.entity;

public final class EntityType<T extends Mob> {
    public static final EntityType<Mob> PIG = new EntityType<>();
}
