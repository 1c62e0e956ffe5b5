// Stand-in for Minecraft's LootContextParamSets: parameter set names.
package net.minecraft.world.level.storage.loot.parameters;

public final class LootContextParamSets {
    public static final String ENTITY = "entity";
    public static final String CHEST = "chest";
    public static final String BLOCK = "block";
}
