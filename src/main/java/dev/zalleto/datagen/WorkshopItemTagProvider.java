/*
 * Builds item tags in two passes over the tiers. The first tags each refined item as the tier's
 * repair material and under a common gem or ingot tag, and puts each storage block item under a
 * common storage_blocks tag. Between the passes, the nugget and three raw materials get their
 * common tags. The second pass files every tier-and-gear item into the vanilla class tag chosen by
 * vanillaTag and adds armour pieces to trimmable armour.
 */
package dev.zalleto.datagen;

import dev.zalleto.block.WorkshopBlocks;
import dev.zalleto.item.GearType;
import dev.zalleto.item.WorkshopItems;
import dev.zalleto.item.WorkshopMaterials;
import dev.zalleto.item.WorkshopTier;

import java.util.concurrent.CompletableFuture;

import net.minecraft.core.HolderLookup;
import net.minecraft.core.registries.Registries;
import net.minecraft.data.PackOutput;
import net.minecraft.resources.Identifier;
import net.minecraft.tags.ItemTags;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.Item;
import net.neoforged.neoforge.common.data.ItemTagsProvider;

/**
 * Item tags: repair materials, common material, storage block, nugget and
 * raw-material tags, and the vanilla tool/armour classes for the gear (armour is
 * also trimmable).
 */
public class WorkshopItemTagProvider extends ItemTagsProvider {
    public WorkshopItemTagProvider(PackOutput output, CompletableFuture<HolderLookup.Provider> registries) {
        super(output, registries, "twilight_workshop");
    }

    private static TagKey<Item> common(String path) {
        return TagKey.create(Registries.ITEM, Identifier.fromNamespaceAndPath("c", path));
    }

    @Override
    protected void addTags(HolderLookup.Provider provider) {
        for (WorkshopTier t : WorkshopTier.values()) {
            Item refined = WorkshopItems.refined(t).get();
            tag(WorkshopMaterials.repairTag(t)).add(refined);

            // T4's refined item is tagged as a gem, T6's gets no material tag, and every other
            // tier's is tagged as an ingot, e.g. T3 goes to c:ingots/ plus its materialId.
            switch (t) {
                case T4 -> tag(common("gems/" + t.materialId())).add(refined);
                case T6 -> {} // the evenfall core gets no ingot or gem tag
                default -> tag(common("ingots/" + t.materialId())).add(refined);
            }
            tag(common("storage_blocks/" + t.materialId())).add(WorkshopBlocks.storageItem(t).get());
        }

        tag(common("nuggets/gloamsteel")).add(WorkshopItems.GLOAMSTEEL_NUGGET.get());
        // These three tags are built unconditionally for T2, T3 and T5, so orElseThrow stops the
        // run if one of those tiers has no raw item.
        tag(common("raw_materials/cairnstone")).add(WorkshopItems.raw(WorkshopTier.T2).orElseThrow().get());
        tag(common("raw_materials/gloam")).add(WorkshopItems.raw(WorkshopTier.T3).orElseThrow().get());
        tag(common("raw_materials/wyrm")).add(WorkshopItems.raw(WorkshopTier.T5).orElseThrow().get());

        for (WorkshopTier t : WorkshopTier.values()) {
            for (GearType g : GearType.values()) {
                var gear = WorkshopItems.gear(t, g).get();
                tag(vanillaTag(g)).add(gear);
                // Only armour types join trimmable armour; tools get just their class tag.
                if (g.isArmor()) tag(ItemTags.TRIMMABLE_ARMOR).add(gear);
            }
        }
    }

    private static TagKey<Item> vanillaTag(GearType g) {
        // A switch expression with no default must cover every GearType constant, so a new
        // constant without a mapping fails to compile.
        return switch (g) {
            case SWORD -> ItemTags.SWORDS;
            case PICKAXE -> ItemTags.PICKAXES;
            case AXE -> ItemTags.AXES;
            case SHOVEL -> ItemTags.SHOVELS;
            case HOE -> ItemTags.HOES;
            case HELMET -> ItemTags.HEAD_ARMOR;
            case CHESTPLATE -> ItemTags.CHEST_ARMOR;
            case LEGGINGS -> ItemTags.LEG_ARMOR;
            case BOOTS -> ItemTags.FOOT_ARMOR;
        };
    }
}
