/*
 * Derives the vanilla armor and tool material for each tier from WorkshopTier's stats, along with
 * the tags and the equipment asset key those materials refer to. armorMaterial and tool build a
 * material on its first request and keep it in an enum map, so later calls for the same tier
 * return the same object. Repair tags and asset keys use the tier's material id in the
 * twilight_workshop namespace, while the incorrect-for tag id comes from the tier itself.
 */
package dev.zalleto.item;

import java.util.EnumMap;
import java.util.Map;

import net.minecraft.core.Holder;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ToolMaterial;
import net.minecraft.world.item.equipment.ArmorMaterial;
import net.minecraft.world.item.equipment.ArmorType;
import net.minecraft.world.item.equipment.EquipmentAsset;
import net.minecraft.world.item.equipment.EquipmentAssets;
import net.minecraft.world.level.block.Block;

public final class WorkshopMaterials {
    private WorkshopMaterials() {}

    private static final Map<WorkshopTier, ArmorMaterial> ARMOR = new EnumMap<>(WorkshopTier.class);
    private static final Map<WorkshopTier, ToolMaterial> TOOLS = new EnumMap<>(WorkshopTier.class);

    /**
     * For example, T3 yields the item tag twilight_workshop:repairs_gloamsteel, which both its
     * armor and its tool material use.
     */
    public static TagKey<Item> repairTag(WorkshopTier t) {
        return TagKey.create(Registries.ITEM,
                Identifier.fromNamespaceAndPath("twilight_workshop", "repairs_" + t.materialId()));
    }

    public static TagKey<Block> incorrectForTag(WorkshopTier t) {
        return TagKey.create(Registries.BLOCK, t.incorrectForTag());
    }

    /**
     * For example, T4 gives twilight_workshop:aurorite under the equipment asset root.
     */
    public static ResourceKey<EquipmentAsset> assetId(WorkshopTier t) {
        return ResourceKey.create(EquipmentAssets.ROOT_ID,
                Identifier.fromNamespaceAndPath("twilight_workshop", t.materialId()));
    }

    public static ArmorMaterial armorMaterial(WorkshopTier t) {
        return ARMOR.computeIfAbsent(t, WorkshopMaterials::createArmor);
    }

    public static ToolMaterial tool(WorkshopTier t) {
        return TOOLS.computeIfAbsent(t, WorkshopMaterials::createTool);
    }

    private static ArmorMaterial createArmor(WorkshopTier t) {
        // armor() returns a copy in the order boots, legs, chest, helmet, and the map below
        // follows that order. T4 gives boots 3, leggings 6, chestplate 8 and helmet 3.
        int[] d = t.armor();
        // For T4 the durability multiplier is 768 / 25 = 30.72, which rounds to 31.
        return new ArmorMaterial(t.armorDurabilityMultiplier(),
                Map.of(
                        ArmorType.BOOTS, d[0],
                        ArmorType.LEGGINGS, d[1],
                        ArmorType.CHESTPLATE, d[2],
                        ArmorType.HELMET, d[3]),
                t.enchantability(),
                equipSound(t),
                t.toughness(),
                0.0F,       // knockback resistance
                repairTag(t),
                assetId(t));
    }

    private static ToolMaterial createTool(WorkshopTier t) {
        // Arguments follow ToolMaterial's order: the blocks the tool cannot mine, durability,
        // mining speed, attack bonus, enchantability and repair items.
        return new ToolMaterial(
                incorrectForTag(t),
                t.durability(),
                t.speed(),
                t.attackBonus(),
                t.enchantability(),
                repairTag(t));
    }

    private static Holder<SoundEvent> equipSound(WorkshopTier t) {
        // The switch has no default, so it must name all six tiers, and a new tier will not
        // compile until it is given a sound.
        return switch (t) {
            case T1 -> SoundEvents.ARMOR_EQUIP_LEATHER;
            case T2, T3 -> SoundEvents.ARMOR_EQUIP_IRON;
            case T4 -> SoundEvents.ARMOR_EQUIP_DIAMOND;
            case T5, T6 -> SoundEvents.ARMOR_EQUIP_NETHERITE;
        };
    }
}
