// Stand-in for Minecraft's LootContextParams: parameter names.
package net.minecraft.world.level.storage.loot.parameters;

/**
 * Plain strings here, where Minecraft uses typed keys.
 */
public final class LootContextParams {
    public static final String ORIGIN = "origin";
    public static final String THIS_ENTITY = "this_entity";
    public static final String DAMAGE_SOURCE = "damage_source";
}
