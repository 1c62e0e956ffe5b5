/*
 * Emits translation entries for one locale per instance, picking English or Polish text through
 * the pl flag set in the constructor. Static lookup maps, filled once by index from parallel
 * arrays, supply the material and gear names that addTranslations combines into storage block and
 * gear names. One-off items go through the item helper, which adds the item key prefix and picks
 * the text for the locale.
 */
package dev.zalleto.datagen;

import dev.zalleto.item.GearType;
import dev.zalleto.item.WorkshopTier;

import java.util.EnumMap;
import java.util.Map;

import net.minecraft.data.PackOutput;
import net.neoforged.neoforge.common.data.LanguageProvider;

/**
 * Translations for one locale per instance: "pl_pl" picks the Polish column,
 * any other locale the English one.
 */
public class WorkshopLanguageProvider extends LanguageProvider {
    /**
     * Material names per tier for English; PL_GEN holds the Polish forms that follow "Blok" or
     * "z".
     */
    private static final Map<WorkshopTier, String> EN = new EnumMap<>(WorkshopTier.class);
    private static final Map<WorkshopTier, String> PL_GEN = new EnumMap<>(WorkshopTier.class);
    private static final Map<GearType, String> EN_GEAR = new EnumMap<>(GearType.class);
    private static final Map<GearType, String> PL_GEAR = new EnumMap<>(GearType.class);

    static {
        // Both arrays are read by tier ordinal, so their order must match the WorkshopTier
        // declaration order, and a tier beyond their length would throw
        // ArrayIndexOutOfBoundsException.
        String[] en = {"Mossbone", "Cairnstone", "Gloamsteel", "Aurorite", "Wyrmsteel", "Evenfall"};
        String[] pl = {"mossbone'u", "cairnstone'u", "gloamsteelu", "aurorite'u", "wyrmsteelu", "evenfallu"};
        for (WorkshopTier t : WorkshopTier.values()) {
            EN.put(t, en[t.ordinal()]);
            PL_GEN.put(t, pl[t.ordinal()]);
        }
        // Read by GearType ordinal, so this order must match the enum's; index 0 pairs "Sword"
        // with "Miecz".
        String[] enGear = {"Sword", "Pickaxe", "Axe", "Shovel", "Hoe", "Helmet", "Chestplate", "Leggings", "Boots"};
        String[] plGear = {"Miecz", "Kilof", "Siekiera", "Łopata", "Motyka", "Hełm", "Napierśnik", "Nogawice", "Buty"};
        for (GearType g : GearType.values()) {
            EN_GEAR.put(g, enGear[g.ordinal()]);
            PL_GEAR.put(g, plGear[g.ordinal()]);
        }
    }

    private final boolean pl;

    public WorkshopLanguageProvider(PackOutput output, String locale) {
        super(output, "twilight_workshop", locale);
        // Only an exact, lower-case "pl_pl" selects Polish; every other locale gets English.
        this.pl = locale.equals("pl_pl");
    }

    private void item(String id, String en, String pl) {
        // e.g. item("raw_gloam", ...) writes the key item.twilight_workshop.raw_gloam.
        add("item.twilight_workshop." + id, this.pl ? pl : en);
    }

    @Override
    protected void addTranslations() {
        // The creative tab name is written the same for both languages.
        add("itemGroup.twilight_workshop", "Twilight Workshop");
        add("block.twilight_workshop.workshop_bench", pl ? "Stół warsztatowy" : "Workshop Bench");
        add("container.twilight_workshop.workshop_bench", pl ? "Stół warsztatowy" : "Workshop Bench");
        add("twilight_workshop.category.workshop_bench", pl ? "Stół warsztatowy" : "Workshop Bench");

        item("raw_cairnstone", "Raw Cairnstone", "Surowy cairnstone");
        item("raw_gloam", "Raw Gloam", "Surowy gloam");
        item("raw_wyrm", "Raw Wyrm", "Surowy wyrm");
        item("evenfall_crystal", "Evenfall Crystal", "Kryształ evenfallu");
        item("gloamsteel_nugget", "Gloamsteel Nugget", "Bryłka gloamsteelu");
        item("wyrm_heart", "Wyrm Heart", "Serce wyrma");

        String[] refinedEn = {"Mossbone Shard", "Cairnstone Chunk", "Gloamsteel Ingot", "Aurorite Gem",
                "Wyrmsteel Ingot", "Evenfall Core"};
        String[] refinedPl = {"Odłamek mossbone'u", "Bryła cairnstone'u", "Sztabka gloamsteelu", "Klejnot aurorite'u",
                "Sztabka wyrmsteelu", "Rdzeń evenfallu"};
        for (WorkshopTier t : WorkshopTier.values()) {
            item(t.refinedItemId(), refinedEn[t.ordinal()], refinedPl[t.ordinal()]);
            // Word order differs by language: the tier at ordinal 2 gives "Gloamsteel Block" in
            // English and "Blok gloamsteelu" in Polish.
            add("block.twilight_workshop." + t.materialId() + "_block",
                    pl ? "Blok " + PL_GEN.get(t) : EN.get(t) + " Block");
            for (GearType g : GearType.values()) {
                // Keys are materialId + "_" + gear id; English puts the material first ("Mossbone
                // Sword" for ordinals 0 and 0), Polish puts the gear first, then "z" and the
                // material ("Miecz z mossbone'u").
                item(t.materialId() + "_" + g.id(),
                        EN.get(t) + " " + EN_GEAR.get(g),
                        PL_GEAR.get(g) + " z " + PL_GEN.get(t));
            }
        }
    }
}
