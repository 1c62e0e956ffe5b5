package dev.zalleto.item;

import java.util.Locale;

/**
 * The nine pieces of gear each {@link WorkshopTier} gets: five tools, then four armour pieces.
 * The language arrays in WorkshopLanguageProvider follow this order.
 */
public enum GearType {
    SWORD, PICKAXE, AXE, SHOVEL, HOE, HELMET, CHESTPLATE, LEGGINGS, BOOTS;

    /** Lower-case name, so gear ids read materialId_id, e.g. gloamsteel_pickaxe. */
    public String id() {
        return name().toLowerCase(Locale.ROOT);
    }

    public boolean isArmor() {
        return ordinal() >= HELMET.ordinal();
    }
}
