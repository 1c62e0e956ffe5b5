/*
 * Declares the mod's blocks and the bench menu type through deferred registers: the bench block,
 * its item (placed in the shared item register from WorkshopItems) and its menu, then a static
 * block that adds one metal storage block and item per tier. None of these entries reach the game
 * until register(bus) attaches both registers here to the mod bus, and the item entries also need
 * the item register attached. Tier lookups go through storage and storageItem, which read maps
 * filled once during class initialisation.
 */
package dev.zalleto.block;

import dev.zalleto.ZalleTo;
import dev.zalleto.bench.BenchBlock;
import dev.zalleto.bench.BenchMenu;
import dev.zalleto.item.WorkshopItems;
import dev.zalleto.item.WorkshopTier;

import java.util.EnumMap;
import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.flag.FeatureFlags;
import net.minecraft.world.inventory.MenuType;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.material.MapColor;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.DeferredBlock;
import net.neoforged.neoforge.registries.DeferredItem;
import net.neoforged.neoforge.registries.DeferredRegister;

/**
 * The mod's blocks. The crafting station and its menu type, plus one storage block per
 * {@link WorkshopTier}.
 */
public final class WorkshopBlocks {

    private WorkshopBlocks() {
    }

    public static final DeferredRegister.Blocks BLOCKS =
            DeferredRegister.createBlocks(ZalleTo.MOD_ID);
    public static final DeferredRegister<MenuType<?>> MENUS =
            DeferredRegister.create(Registries.MENU, ZalleTo.MOD_ID);

    public static final DeferredBlock<BenchBlock> BENCH = BLOCKS.registerBlock(
            "workshop_bench", BenchBlock::new,
            () -> BlockBehaviour.Properties.of()
                    .mapColor(MapColor.WOOD)
                    .strength(2.5F)
                    .sound(SoundType.WOOD));

    public static final DeferredItem<BlockItem> BENCH_ITEM =
            WorkshopItems.ITEMS.registerSimpleBlockItem("workshop_bench", BENCH);

    public static final Supplier<MenuType<BenchMenu>> BENCH_MENU =
            MENUS.register("workshop_bench", () -> new MenuType<>(BenchMenu::new, FeatureFlags.VANILLA_SET));

    /**
     * EnumMap keyed by tier; the static block puts an entry in for every tier, so a lookup by any
     * tier finds a value.
     */
    private static final Map<WorkshopTier, DeferredBlock<Block>> STORAGE = new EnumMap<>(WorkshopTier.class);
    private static final Map<WorkshopTier, DeferredItem<BlockItem>> STORAGE_ITEMS = new EnumMap<>(WorkshopTier.class);

    static {
        for (WorkshopTier t : WorkshopTier.values()) {
            // The block and its item share this id, built from the tier's material id with
            // "_block" appended.
            String id = t.materialId() + "_block";
            DeferredBlock<Block> block = BLOCKS.registerSimpleBlock(id,
                    () -> BlockBehaviour.Properties.of()
                            .mapColor(MapColor.METAL)
                            .strength(5.0F + t.ordinal(), 6.0F + 2 * t.ordinal())
                            .requiresCorrectToolForDrops()
                            .sound(SoundType.METAL));
            STORAGE.put(t, block);
            // The item takes its properties from WorkshopItems.properties for the same tier.
            STORAGE_ITEMS.put(t, WorkshopItems.ITEMS.registerSimpleBlockItem(
                    id, block, () -> WorkshopItems.properties(t)));
        }
    }

    public static void register(IEventBus bus) {
        BLOCKS.register(bus);
        MENUS.register(bus);
    }

    public static DeferredBlock<Block> storage(WorkshopTier t) {
        return STORAGE.get(t);
    }

    public static DeferredItem<BlockItem> storageItem(WorkshopTier t) {
        return STORAGE_ITEMS.get(t);
    }
}
