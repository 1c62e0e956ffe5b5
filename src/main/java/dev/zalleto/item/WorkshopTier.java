/*
 * Holds the fixed stats of the six material tiers, one row per constant, which the item and
 * material classes turn into items and into tool and armor materials. The constructor only stores
 * the values. Two values are derived: the armor durability multiplier, from the stored durability,
 * and the incorrect-for tag id, from the constant's position.
 */
package dev.zalleto.item;

import net.minecraft.resources.Identifier;

/**
 * The order of the constants matters, because incorrectForTag numbers its tag from ordinal and
 * reordering them would change which tag each tier uses.
 */
public enum WorkshopTier {
    //  id            refined item id     durability  speed  attack  enchant vanilla level armor[boots legs chest helmet] toughness
    T1("mossbone",   "mossbone_shard",    64,         2.0F,  0.0F,   22,    "wooden",     new int[] {1, 2, 3, 1}, 0),
    T2("cairnstone", "cairnstone_chunk",  128,        4.0F,  1.0F,   20,    "stone",      new int[] {2, 3, 5, 2}, 0),
    T3("gloamsteel", "gloamsteel_ingot",  256,        6.0F,  2.0F,   18,    "iron",       new int[] {2, 5, 6, 2}, 0),
    T4("aurorite",   "aurorite_gem",      768,        8.0F,  3.0F,   14,    "diamond",    new int[] {3, 6, 8, 3}, 1),
    T5("wyrmsteel",  "wyrmsteel_ingot",   2048,       10.0F, 4.0F,   12,    "netherite",  new int[] {4, 7, 9, 4}, 2),
    /**
     * T6 shares netherite as its vanilla level with T5, and it is the tier that
     * WorkshopItems.properties makes fire resistant.
     */
    T6("evenfall",   "evenfall_core",     4096,       12.0F, 5.0F,   15,    "netherite",  new int[] {5, 8, 10, 5}, 3);

    private final String materialId;
    private final String refinedItemId;
    private final int durability;
    private final float speed;
    private final float attackBonus;
    private final int enchantability;
    private final String vanillaLevel;
    private final int[] armor; // boots, legs, chest, helmet
    private final float toughness;

    WorkshopTier(
            String materialId,
            String refinedItemId,
            int durability,
            float speed,
            float attackBonus,
            int enchantability,
            String vanillaLevel,
            int[] armor,
            float toughness) {
        this.materialId = materialId;
        this.refinedItemId = refinedItemId;
        this.durability = durability;
        this.speed = speed;
        this.attackBonus = attackBonus;
        this.enchantability = enchantability;
        this.vanillaLevel = vanillaLevel;
        this.armor = armor;
        this.toughness = toughness;
    }

    public int durability() { return durability; }
    public float speed() { return speed; }
    public float attackBonus() { return attackBonus; }
    public int enchantability() { return enchantability; }
    public String materialId() { return materialId; }
    public String refinedItemId() { return refinedItemId; }
    public String vanillaLevel() { return vanillaLevel; }
    /**
     * Returns a copy, so callers cannot change the array that a constant holds.
     */
    public int[] armor() { return armor.clone(); }
    public float toughness() { return toughness; }

    public int armorDurabilityMultiplier() {
        // Divides as a float and then rounds: T1 gives 64 / 25 = 2.56, which rounds to 3, and T6
        // gives 4096 / 25 = 163.84, which rounds to 164.
        return Math.round(durability / 25.0F);
    }

    public Identifier incorrectForTag() {
        // ordinal is zero-based, so T1 gives twilight_workshop:incorrect_for_t1 and T6 gives
        // incorrect_for_t6.
        return Identifier.fromNamespaceAndPath("twilight_workshop", "incorrect_for_t" + (ordinal() + 1));
    }
}
