/*
 * Generates recipes in buildRecipes. A loop over tiers gives every gear type a bench recipe and
 * adds the nine-to-one and one-to-nine storage block pair. After the loop come nugget conversions,
 * the two bench shapeless recipes, smelting and blasting for three raw materials, and the bench
 * itself. Bench recipes are built directly as vanilla shaped or shapeless crafting recipes, then
 * wrapped in WorkshopRecipe and written by bench under workshop_crafting/. The others go through
 * the vanilla builders. Runner creates the provider from the registries and output it is handed.
 */
package dev.zalleto.datagen;

import dev.zalleto.block.WorkshopBlocks;
import dev.zalleto.item.GearType;
import dev.zalleto.item.WorkshopItems;
import dev.zalleto.item.WorkshopTier;
import dev.zalleto.recipe.WorkshopRecipe;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CompletableFuture;

import net.minecraft.core.HolderLookup;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.data.PackOutput;
import net.minecraft.data.recipes.RecipeCategory;
import net.minecraft.data.recipes.RecipeOutput;
import net.minecraft.data.recipes.RecipeProvider;
import net.minecraft.data.recipes.SimpleCookingRecipeBuilder;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStackTemplate;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.crafting.CookingBookCategory;
import net.minecraft.world.item.crafting.CraftingBookCategory;
import net.minecraft.world.item.crafting.CraftingRecipe;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.item.crafting.Recipe;
import net.minecraft.world.item.crafting.ShapedRecipe;
import net.minecraft.world.item.crafting.ShapedRecipePattern;
import net.minecraft.world.item.crafting.ShapelessRecipe;
import net.minecraft.world.level.ItemLike;

/**
 * Bench recipes for the gear (keys: M material, S stick, B Twilight Forest binding,
 * which the first tier has none of) and for the evenfall core and raw wyrm,
 * storage block and nugget conversions, vanilla smelting/blasting for the
 * raw -> refined step, and the bench itself.
 */
public class WorkshopRecipeProvider extends RecipeProvider {
    /**
     * Binding item ids read by tier ordinal; the null in the first slot means that tier's gear has
     * no B key. The array must be at least as long as the tier list.
     */
    private static final String[] BINDING = {null, "ironwood_ingot", "steeleaf_ingot", "knightmetal_ingot",
            "fiery_ingot", "fiery_ingot"};

    protected WorkshopRecipeProvider(HolderLookup.Provider registries, RecipeOutput output) {
        super(registries, output);
    }

    /**
     * Recipe key in the mod namespace, e.g. id("workshop_bench") gives
     * twilight_workshop:workshop_bench.
     */
    private static ResourceKey<Recipe<?>> id(String path) {
        return ResourceKey.create(Registries.RECIPE, Identifier.fromNamespaceAndPath("twilight_workshop", path));
    }

    /** resolves a soft Twilight Forest item id to the Item, failing loudly at datagen if ever missing */
    private static Item tfItem(String path) {
        Identifier id = Identifier.fromNamespaceAndPath("twilightforest", path);
        return BuiltInRegistries.ITEM.getOptional(id).orElseThrow(
                () -> new IllegalStateException("Twilight Forest item missing at datagen: " + id));
    }

    @Override
    protected void buildRecipes() {
        for (WorkshopTier t : WorkshopTier.values()) {
            Item refined = WorkshopItems.refined(t).get();
            String binding = BINDING[t.ordinal()];
            // Each tier gets a fresh key map; benchShaped later drops any key the chosen pattern
            // doesn't use.
            Map<Character, Ingredient> keys = new HashMap<>();
            keys.put('M', Ingredient.of(refined));
            keys.put('S', Ingredient.of(Items.STICK));
            // Without a binding the patterns put spaces where B would be, so no B key is added
            // either.
            if (binding != null) keys.put('B', Ingredient.of(tfItem(binding)));

            for (GearType g : GearType.values()) {
                benchShaped(t.materialId() + "_" + g.id(), WorkshopItems.gear(t, g).get(),
                        gearPattern(g, binding != null), keys);
            }

            Item block = WorkshopBlocks.storageItem(t).get();
            // Nine refined items in a full 3x3 grid make one storage block; the shapeless recipe
            // below reverses it, giving 9 refined items from 1 block.
            shaped(RecipeCategory.BUILDING_BLOCKS, block)
                    .define('#', refined)
                    .pattern("###").pattern("###").pattern("###")
                    .unlockedBy("has_refined", has(refined))
                    .save(output, id(t.materialId() + "_block_from_refined"));
            shapeless(RecipeCategory.MISC, refined, 9)
                    .requires(block)
                    .unlockedBy("has_block", has(block))
                    .save(output, id(t.refinedItemId() + "_from_block"));
        }

        // nine gloamsteel nuggets make an ingot, and an ingot splits back into nine nuggets
        Item nugget = WorkshopItems.GLOAMSTEEL_NUGGET.get();
        Item gloam = WorkshopItems.refined(WorkshopTier.T3).get();
        // Same nine-to-one and one-to-nine pair as the storage blocks, using T3's refined item as
        // the ingot.
        shaped(RecipeCategory.MISC, gloam)
                .define('#', nugget)
                .pattern("###").pattern("###").pattern("###")
                .unlockedBy("has_nugget", has(nugget))
                .save(output, id("gloamsteel_ingot_from_nuggets"));
        shapeless(RecipeCategory.MISC, nugget, 9)
                .requires(gloam)
                .unlockedBy("has_ingot", has(gloam))
                .save(output, id("gloamsteel_nugget_from_ingot"));

        Ingredient crystal = Ingredient.of(WorkshopItems.raw(WorkshopTier.T6).orElseThrow().get());
        // The same Ingredient is passed twice, so the recipe takes two crystals and gives one
        // evenfall core.
        benchShapeless("evenfall_core_from_crystals", WorkshopItems.refined(WorkshopTier.T6).get(), 1,
                crystal, crystal);
        // One wyrm heart gives three raw wyrm.
        benchShapeless("raw_wyrm_from_heart", WorkshopItems.raw(WorkshopTier.T5).orElseThrow().get(), 3,
                Ingredient.of(WorkshopItems.WYRM_HEART.get()));
        // Only T2, T3 and T5 are smelted, with xp 0.3, 0.7 and 1.0; orElseThrow stops generation
        // if one of them lacks a raw item.
        smelt(WorkshopItems.raw(WorkshopTier.T2).orElseThrow().get(), WorkshopItems.refined(WorkshopTier.T2).get(), 0.3f);
        smelt(WorkshopItems.raw(WorkshopTier.T3).orElseThrow().get(), WorkshopItems.refined(WorkshopTier.T3).get(), 0.7f);
        smelt(WorkshopItems.raw(WorkshopTier.T5).orElseThrow().get(), WorkshopItems.refined(WorkshopTier.T5).get(), 1.0f);

        shapeless(RecipeCategory.DECORATIONS, WorkshopBlocks.BENCH_ITEM.get())
                .requires(Items.CRAFTING_TABLE).requires(Items.IRON_INGOT)
                .unlockedBy("has_crafting_table", has(Items.CRAFTING_TABLE))
                .save(output, id("workshop_bench"));
    }

    private static String[] gearPattern(GearType g, boolean binding) {
        // With no binding, B becomes a space, e.g. the sword's top row "MB" becomes "M ", leaving
        // that slot empty.
        char b = binding ? 'B' : ' ';
        return switch (g) {
            case SWORD -> new String[]{"M" + b, "M ", "S "};
            case PICKAXE -> new String[]{"MMM", b + "S ", " S "};
            case AXE -> new String[]{"MM" + b, "MS ", " S "};
            case SHOVEL -> new String[]{"M" + b, "S ", "S "};
            case HOE -> new String[]{"MM" + b, " S ", " S "};
            // The armour patterns follow the vanilla armour shapes with B placed in one of the
            // gaps; helmet and boots are two rows tall.
            case HELMET -> new String[]{"MMM", "M" + b + "M"};
            case CHESTPLATE -> new String[]{"M" + b + "M", "MMM", "MMM"};
            case LEGGINGS -> new String[]{"MMM", "M" + b + "M", "M M"};
            case BOOTS -> new String[]{"M" + b + "M", "M M"};
        };
    }

    private void benchShaped(String name, Item result, String[] rows, Map<Character, Ingredient> keys) {
        // only keys that appear in the pattern may be passed to it
        Map<Character, Ingredient> used = new HashMap<>();
        // Keeps a key only if some row contains it, e.g. the helmet rows "MMM" and "MBM" keep M
        // and B and drop S.
        keys.forEach((c, ing) -> {
            for (String row : rows) {
                if (row.indexOf(c) >= 0) {
                    used.put(c, ing);
                    break;
                }
            }
        });
        // Builds the vanilla shaped recipe directly with the equipment book category and an empty
        // group, instead of going through a builder.
        bench(name, new ShapedRecipe(new Recipe.CommonInfo(true),
                new CraftingRecipe.CraftingBookInfo(CraftingBookCategory.EQUIPMENT, ""),
                ShapedRecipePattern.of(used, rows),
                new ItemStackTemplate(result)));
    }

    private void benchShapeless(String name, Item result, int count, Ingredient... ingredients) {
        // count sets the result stack size, and each entry of ingredients fills one slot, so
        // repeats mean more items needed.
        bench(name, new ShapelessRecipe(new Recipe.CommonInfo(true),
                new CraftingRecipe.CraftingBookInfo(CraftingBookCategory.MISC, ""),
                new ItemStackTemplate(result, count),
                List.of(ingredients)));
    }

    private void bench(String name, CraftingRecipe recipe) {
        // Every bench recipe is keyed under workshop_crafting/ and wrapped as a WorkshopRecipe;
        // the null argument means no unlock advancement is written for it.
        output.accept(id("workshop_crafting/" + name), new WorkshopRecipe(recipe), null);
    }

    private void smelt(ItemLike raw, ItemLike result, float xp) {
        // Recipe names come from the result's registry path, e.g. a result with path
        // gloamsteel_ingot gives gloamsteel_ingot_from_smelting and
        // gloamsteel_ingot_from_blasting.
        String name = BuiltInRegistries.ITEM.getKey(result.asItem()).getPath();
        SimpleCookingRecipeBuilder.smelting(Ingredient.of(raw), RecipeCategory.MISC, CookingBookCategory.MISC, result,
                        xp, 200)
                .unlockedBy("has_raw", has(raw))
                .save(output, id(name + "_from_smelting"));
        // Blasting uses the same xp but 100 ticks instead of smelting's 200.
        SimpleCookingRecipeBuilder.blasting(Ingredient.of(raw), RecipeCategory.MISC, CookingBookCategory.MISC, result,
                        xp, 100)
                .unlockedBy("has_raw", has(raw))
                .save(output, id(name + "_from_blasting"));
    }

    /**
     * Bridges the runner to this provider: createRecipeProvider is called with the resolved
     * registries and the output recipes are written to.
     */
    public static class Runner extends RecipeProvider.Runner {
        public Runner(PackOutput output, CompletableFuture<HolderLookup.Provider> registries) {
            super(output, registries);
        }

        @Override
        protected RecipeProvider createRecipeProvider(HolderLookup.Provider registries, RecipeOutput output) {
            return new WorkshopRecipeProvider(registries, output);
        }

        @Override
        public String getName() {
            return "Twilight Workshop recipes";
        }
    }
}
