/*
 * Generates item models during data generation. Loose items and each tier's refined item and gear
 * get flat single-layer models. Block items point at their block models. Gear ids are built as
 * material id, underscore, gear id. For example, material "m" and gear "sword" give "m_sword".
 */
package dev.zalleto.datagen;

import dev.zalleto.item.GearType;
import dev.zalleto.item.WorkshopTier;

import net.minecraft.data.PackOutput;
import net.neoforged.neoforge.client.model.generators.ItemModelProvider;
import net.neoforged.neoforge.client.model.generators.ModelFile;
import net.neoforged.neoforge.common.data.ExistingFileHelper;

/** Flat (layer0) models: ore items, per-tier materials, and the full gear set per tier. */
public class WorkshopItemModelProvider extends ItemModelProvider {

    public WorkshopItemModelProvider(PackOutput output, ExistingFileHelper fileHelper) {
        super(output, "twilight_workshop", fileHelper);
    }

    @Override
    protected void registerModels() {
        flat("raw_cairnstone", "item/generated");
        flat("raw_gloam", "item/generated");
        flat("raw_wyrm", "item/generated");
        flat("evenfall_crystal", "item/generated");
        flat("gloamsteel_nugget", "item/generated");
        flat("wyrm_heart", "item/generated");

        // The bench item reuses the block model written by the block state provider.
        blockItem("workshop_bench");

        for (WorkshopTier t : WorkshopTier.values()) {
            flat(t.refinedItemId(), "item/generated");
            // The storage block item id is the material id with "_block" appended, matching the
            // storage block model name.
            blockItem(t.materialId() + "_block");
            for (GearType g : GearType.values()) {
                // Armor uses item/generated; other gear uses item/handheld so it is drawn like a
                // held tool.
                flat(t.materialId() + "_" + g.id(), g.isArmor() ? "item/generated" : "item/handheld");
            }
        }
    }

    private void blockItem(String id) {
        // UncheckedModelFile skips the existence check, because the block model is produced in the
        // same data run, not read from existing resources.
        getBuilder(id).parent(new ModelFile.UncheckedModelFile(modLoc("block/" + id)));
    }

    private void flat(String id, String parent) {
        // withExistingParent requires the parent model to exist. The layer0 texture path is always
        // item/ plus the same id.
        withExistingParent(id, parent).texture("layer0", modLoc("item/" + id));
    }
}
