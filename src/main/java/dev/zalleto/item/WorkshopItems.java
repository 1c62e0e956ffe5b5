/*
 * Registers each tier's refined material, its raw form where one exists, and a full set of gear.
 * It also registers two extra items and a creative tab that lists every entry of the item
 * register. The static block walks WorkshopTier and fills three enum maps with deferred items, so
 * refined, raw and gear can return holders as soon as the class loads, before the items themselves
 * exist. configure supplies each gear item's properties and factory builds the item object, and
 * the two split the tool stats between them. register passes blocks, items and the tab to the mod
 * bus, in that order.
 */
package dev.zalleto.item;

import dev.zalleto.block.WorkshopBlocks;

import java.util.EnumMap;
import java.util.Map;
import java.util.Optional;
import java.util.function.Function;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.AxeItem;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.HoeItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ShovelItem;
import net.minecraft.world.item.equipment.ArmorType;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredItem;
import net.neoforged.neoforge.registries.DeferredRegister;

public final class WorkshopItems {
    private WorkshopItems() {}

    public static final DeferredRegister.Items ITEMS = DeferredRegister.createItems("twilight_workshop");
    public static final DeferredRegister<CreativeModeTab> TABS =
            DeferredRegister.create(Registries.CREATIVE_MODE_TAB, "twilight_workshop");

    /**
     * Holds one refined item per tier, so refined never returns null for a tier.
     */
    private static final Map<WorkshopTier, DeferredItem<Item>> REFINED = new EnumMap<>(WorkshopTier.class);
    /**
     * Only T2, T3, T5 and T6 get an entry, which is why raw wraps the lookup in Optional.
     */
    private static final Map<WorkshopTier, DeferredItem<Item>> RAW = new EnumMap<>(WorkshopTier.class);
    /**
     * Every tier maps to one item for each GearType, so gear needs no null check.
     */
    private static final Map<WorkshopTier, Map<GearType, DeferredItem<Item>>> GEAR = new EnumMap<>(WorkshopTier.class);

    static {
        for (WorkshopTier t : WorkshopTier.values()) {
            // properties(t) runs when the item is created, so T6's refined item comes out fire
            // resistant.
            REFINED.put(t, ITEMS.registerSimpleItem(t.refinedItemId(), () -> properties(t)));

            // T1 and T4 fall to the default and get no raw item.
            String raw = switch (t) {
                case T2 -> "raw_cairnstone";
                case T3 -> "raw_gloam";
                case T5 -> "raw_wyrm";
                case T6 -> "evenfall_crystal";
                default -> null;
            };
            if (raw != null) {
                RAW.put(t, ITEMS.registerSimpleItem(raw, () -> properties(t)));
            }

            Map<GearType, DeferredItem<Item>> gear = new EnumMap<>(GearType.class);
            for (GearType g : GearType.values()) {
                // The factory and configure are bound to the same tier and gear type: the first
                // builds the item, the second gives it its properties.
                gear.put(g, ITEMS.registerItem(t.materialId() + "_" + g.id(), factory(t, g),
                        () -> configure(t, g)));
            }
            GEAR.put(t, gear);
        }
    }

    /**
     * Declared after the static block, so these two are added to the register after all the tier
     * items.
     */
    public static final DeferredItem<Item> GLOAMSTEEL_NUGGET =
            ITEMS.registerSimpleItem("gloamsteel_nugget");
    public static final DeferredItem<Item> WYRM_HEART = ITEMS.registerSimpleItem("wyrm_heart");

    /**
     * The icon is resolved only when the tab asks for it, after registration, and shows the T6
     * refined item.
     */
    public static final DeferredHolder<CreativeModeTab, CreativeModeTab> TAB =
            TABS.register("twilight_workshop", () -> CreativeModeTab.builder()
                    .title(Component.translatable("itemGroup.twilight_workshop"))
                    .icon(() -> refined(WorkshopTier.T6).toStack())
                    .displayItems((params, out) -> ITEMS.getEntries().forEach(e -> out.accept(e.get())))
                    .build());

    /**
     * WorkshopBlocks is registered from here too, so one call covers blocks, items and the tab.
     */
    public static void register(IEventBus bus) {
        WorkshopBlocks.register(bus);
        ITEMS.register(bus);
        TABS.register(bus);
    }

    /** T6 is fire resistant. */
    public static Item.Properties properties(WorkshopTier t) {
        Item.Properties p = new Item.Properties();
        return t == WorkshopTier.T6 ? p.fireResistant() : p;
    }

    public static DeferredItem<Item> refined(WorkshopTier t) {
        return REFINED.get(t);
    }

    public static Optional<DeferredItem<Item>> raw(WorkshopTier t) {
        return Optional.ofNullable(RAW.get(t));
    }

    public static DeferredItem<Item> gear(WorkshopTier t, GearType g) {
        return GEAR.get(t).get(g);
    }

    /**
     * The armor pieces get the tier's armor material and matching slot. Sword and pickaxe get
     * fixed damage and speed values that are the same for every tier, so tier differences come
     * only from the material.
     */
    private static Item.Properties configure(WorkshopTier t, GearType g) {
        Item.Properties p = properties(t);
        return switch (g) {
            case HELMET -> p.humanoidArmor(WorkshopMaterials.armorMaterial(t), ArmorType.HELMET);
            case CHESTPLATE -> p.humanoidArmor(WorkshopMaterials.armorMaterial(t), ArmorType.CHESTPLATE);
            case LEGGINGS -> p.humanoidArmor(WorkshopMaterials.armorMaterial(t), ArmorType.LEGGINGS);
            case BOOTS -> p.humanoidArmor(WorkshopMaterials.armorMaterial(t), ArmorType.BOOTS);
            case SWORD -> p.sword(WorkshopMaterials.tool(t), 3.0F, -2.4F);
            case PICKAXE -> p.pickaxe(WorkshopMaterials.tool(t), 1.0F, -2.8F);
            // Axe, shovel and hoe get their tool stats from the constructors in factory
            case AXE, SHOVEL, HOE -> p;
        };
    }

    /**
     * Axe, shovel and hoe apply their tool stats in the constructor, and every other gear type is
     * a plain Item. The hoe's damage argument is the negated tier bonus: T3 passes -2.0 against
     * its 2.0 bonus.
     */
    private static Function<Item.Properties, Item> factory(WorkshopTier t, GearType g) {
        return switch (g) {
            case AXE -> (Item.Properties p) -> new AxeItem(WorkshopMaterials.tool(t), 5.0F, -3.0F, p);
            case SHOVEL -> (Item.Properties p) -> new ShovelItem(WorkshopMaterials.tool(t), 1.5F, -3.0F, p);
            case HOE -> (Item.Properties p) -> new HoeItem(WorkshopMaterials.tool(t), -t.attackBonus(), hoeSpeed(t), p);
            default -> Item::new;
        };
    }

    /**
     * Rises from -3.0 at T1 to 0.0 at T4, and T4 through T6 share 0.0.
     */
    private static float hoeSpeed(WorkshopTier t) {
        return switch (t) {
            case T1 -> -3.0F;
            case T2 -> -2.0F;
            case T3 -> -1.0F;
            default -> 0.0F;
        };
    }
}
