/*
 * Checks the workshop content that the game registers. It builds the expected item ids from every
 * tier and gear type and then checks items, blocks, the creative tab and that no other item in the
 * namespace exists. It compares each tier's pickaxe durability, stone speed and harvest levels
 * with the tier values, and checks repair tags, fire resistance and enchantment support. Each test
 * asserts through the helper and ends with succeed.
 */
package dev.zalleto.gametest;

import dev.zalleto.item.GearType;
import dev.zalleto.item.WorkshopItems;
import dev.zalleto.item.WorkshopMaterials;
import dev.zalleto.item.WorkshopTier;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

import net.minecraft.core.Holder;
import net.minecraft.core.component.DataComponents;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.gametest.framework.GameTestHelper;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.tags.ItemTags;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;

/** Verifies the registered item set, per-tier stats, repair items, fire resistance, and enchantability. */
public class ItemStatsGameTest {

	private static Identifier id(String path) {
		return Identifier.fromNamespaceAndPath("twilight_workshop", path);
	}

	public static void registeredItemsMatchSpec(GameTestHelper helper) {
		// Seven fixed ids that belong to no tier.
		List<String> ids = new ArrayList<>(List.of("raw_cairnstone", "raw_gloam", "raw_wyrm",
				"evenfall_crystal", "gloamsteel_nugget", "wyrm_heart", "workshop_bench"));
		int gear = 0;
		for (WorkshopTier t : WorkshopTier.values()) {
			// Each tier adds its refined item, its block item and one id per gear type.
			ids.add(t.refinedItemId());
			ids.add(t.materialId() + "_block");
			for (GearType g : GearType.values()) {
				ids.add(t.materialId() + "_" + g.id());
				gear++;
			}
		}
		// The totals agree only as 7 fixed plus 54 gear plus 12 per-tier ids making 73; 12 ids at
		// two per tier means six tiers, and so nine gear types.
		helper.assertTrue(gear == 54, "54 gear ids, got " + gear);
		helper.assertTrue(ids.size() == 73, "id list size " + ids.size());

		for (String path : ids)
			helper.assertTrue(BuiltInRegistries.ITEM.containsKey(id(path)), "item missing: " + path);
		for (WorkshopTier t : WorkshopTier.values())
			blockRegistered(helper, t.materialId() + "_block");
		blockRegistered(helper, "workshop_bench");
		helper.assertTrue(BuiltInRegistries.CREATIVE_MODE_TAB.containsKey(id("twilight_workshop")), "creative tab missing");

		// Counts every registered item in the namespace; equality with the list size means no item
		// is registered beyond those listed.
		long registered = BuiltInRegistries.ITEM.keySet().stream().filter(k -> k.getNamespace().equals("twilight_workshop")).count();
		helper.assertTrue(registered == ids.size(), "registered workshop items " + registered + " != " + ids.size());
		helper.succeed();
	}

	private static void blockRegistered(GameTestHelper helper, String path) {
		helper.assertTrue(BuiltInRegistries.BLOCK.containsKey(id(path)), "block missing: " + path);
	}

	public static void toolStats(GameTestHelper helper) {
		for (WorkshopTier t : WorkshopTier.values()) {
			ItemStack pick = new ItemStack(WorkshopItems.gear(t, GearType.PICKAXE).get());
			helper.assertTrue(pick.getMaxDamage() == t.durability(), t + " durability " + pick.getMaxDamage());
			// Speed is measured on plain stone and must equal the tier's speed value exactly.
			float speed = pick.getDestroySpeed(Blocks.STONE.defaultBlockState());
			helper.assertTrue(speed == t.speed(), t + " speed " + speed);
		}
		// Harvest ladder: T1 cannot take diamond ore, T2 takes iron but not diamond, T3 takes
		// diamond but not obsidian, and T4 to T6 take obsidian.
		helper.assertTrue(!mines(WorkshopTier.T1, Blocks.DIAMOND_ORE), "T1 diamond ore");
		helper.assertTrue(mines(WorkshopTier.T2, Blocks.IRON_ORE), "T2 iron ore");
		helper.assertTrue(!mines(WorkshopTier.T2, Blocks.DIAMOND_ORE), "T2 diamond ore");
		helper.assertTrue(mines(WorkshopTier.T3, Blocks.DIAMOND_ORE), "T3 diamond ore");
		helper.assertTrue(!mines(WorkshopTier.T3, Blocks.OBSIDIAN), "T3 obsidian");
		helper.assertTrue(mines(WorkshopTier.T4, Blocks.OBSIDIAN), "T4 obsidian");
		helper.assertTrue(mines(WorkshopTier.T5, Blocks.OBSIDIAN), "T5 obsidian");
		helper.assertTrue(mines(WorkshopTier.T6, Blocks.OBSIDIAN), "T6 obsidian");
		helper.succeed();
	}

	private static boolean mines(WorkshopTier t, Block block) {
		return new ItemStack(WorkshopItems.gear(t, GearType.PICKAXE).get())
				.isCorrectToolForDrops(block.defaultBlockState());
	}

	public static void repairIngredientsResolve(GameTestHelper helper) {
		for (WorkshopTier t : WorkshopTier.values()) {
			// The tool repair items and the armor repair ingredient must both be the same tag that
			// repairTag returns for the tier.
			for (TagKey<Item> tag : List.of(
					WorkshopMaterials.tool(t).repairItems(), WorkshopMaterials.armorMaterial(t).repairIngredient())) {
				helper.assertTrue(tag.equals(WorkshopMaterials.repairTag(t)), t + " repair tag " + tag.location());
				int n = 0;
				// getTagOrEmpty yields nothing for an unbound tag, so the n > 0 check below
				// catches a tag with no entries as well as an unbound one.
				for (Holder<Item> h : BuiltInRegistries.ITEM.getTagOrEmpty(tag)) {
					helper.assertTrue(h.value() != Items.AIR, t + " repair is air");
					n++;
				}
				helper.assertTrue(n > 0, t + " repair tag empty");
			}
			// The tier's refined item itself must be a member of its repair tag.
			helper.assertTrue(new ItemStack(WorkshopItems.refined(t).get()).is(WorkshopMaterials.repairTag(t)),
					t + " refined item not in its repair tag");
			ItemStack boots = new ItemStack(WorkshopItems.gear(t, GearType.BOOTS).get());
			// The EQUIPPABLE component is used as the test that boots are wearable armor.
			helper.assertTrue(boots.has(DataComponents.EQUIPPABLE), t + " boots are armor");
		}
		helper.succeed();
	}

	public static void fireResistanceOnlyOnEvenfall(GameTestHelper helper) {
		// Expected fire-resistant paths: the evenfall crystal, core and block, plus evenfall gear
		// of every type.
		List<String> fire = new ArrayList<>(List.of("evenfall_crystal", "evenfall_core", "evenfall_block"));
		for (GearType g : GearType.values())
			fire.add("evenfall_" + g.id());

		int seen = 0;
		for (Map.Entry<ResourceKey<Item>, Item> entry
				: BuiltInRegistries.ITEM.entrySet()) {
			Identifier id = entry.getKey().identifier();
			if (!id.getNamespace().equals("twilight_workshop"))
				continue;
			seen++;
			boolean resistant = new ItemStack(entry.getValue()).has(DataComponents.DAMAGE_RESISTANT);
			// Checks both directions, so each listed item must resist fire and each other workshop
			// item must not.
			helper.assertTrue(resistant == fire.contains(id.getPath()),
					id + " fire resistant = " + resistant);
		}
		// A floor on the number of items seen, so the loop cannot pass by finding no workshop
		// items.
		helper.assertTrue(seen >= 66, "expected all workshop items, saw " + seen);
		helper.succeed();
	}

	public static void gearIsEnchantable(GameTestHelper helper) {
		// A lookup built with getOrThrow, so an enchantment key missing from the registry throws
		// instead of returning nothing.
		Function<ResourceKey<Enchantment>, Holder<Enchantment>> ench =
				helper.getLevel().registryAccess().lookupOrThrow(Registries.ENCHANTMENT)::getOrThrow;
		for (WorkshopTier t : WorkshopTier.values())
			for (GearType g : GearType.values()) {
				ItemStack stack = new ItemStack(WorkshopItems.gear(t, g).get());
				helper.assertTrue(stack.supportsEnchantment(ench.apply(Enchantments.UNBREAKING)), t + " " + g + " unbreaking");
				helper.assertTrue(stack.supportsEnchantment(ench.apply(Enchantments.MENDING)), t + " " + g + " mending");
				// A gear item must be in the trimmable-armor tag exactly when its gear type is
				// armor.
				helper.assertTrue(stack.is(ItemTags.TRIMMABLE_ARMOR) == g.isArmor(), t + " " + g + " trimmable");
			}
		// Spot checks of type-specific enchantments: sharpness on a sword, protection on a
		// chestplate and efficiency on a pickaxe.
		helper.assertTrue(new ItemStack(WorkshopItems.gear(WorkshopTier.T1, GearType.SWORD).get())
				.supportsEnchantment(ench.apply(Enchantments.SHARPNESS)), "T1 sword sharpness");
		ItemStack chest = new ItemStack(WorkshopItems.gear(WorkshopTier.T6, GearType.CHESTPLATE).get());
		helper.assertTrue(chest.supportsEnchantment(ench.apply(Enchantments.MENDING)), "T6 chestplate mending");
		helper.assertTrue(chest.supportsEnchantment(ench.apply(Enchantments.PROTECTION)), "T6 chestplate protection");
		helper.assertTrue(new ItemStack(WorkshopItems.gear(WorkshopTier.T3, GearType.PICKAXE).get())
				.supportsEnchantment(ench.apply(Enchantments.EFFICIENCY)), "T3 pickaxe efficiency");
		helper.succeed();
	}
}
