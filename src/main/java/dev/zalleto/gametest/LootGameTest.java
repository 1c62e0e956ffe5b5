package dev.zalleto.gametest;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.gametest.framework.GameTestHelper;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.storage.loot.LootParams;
import net.minecraft.world.level.storage.loot.LootTable;
import net.minecraft.world.level.storage.loot.parameters.LootContextParamSets;
import net.minecraft.world.level.storage.loot.parameters.LootContextParams;
import net.minecraft.world.phys.Vec3;

/**
 * Rolls every Twilight Forest loot table that Workshop items are injected into, asserting it
 * exists under the targeted path and drops the expected Workshop item.
 */
public class LootGameTest {

	/**
	 * Enough rolls to make a low-chance drop show up. The boss counts below also scale with this
	 * value.
	 */
	private static final int ROLLS = 500;

	/**
	 * The entity flag selects the entity or chest loot parameter set.
	 */
	private record Source(String table, boolean entity, String item) {}

	private static Source mob(String name, String item) {
		return new Source("twilightforest:entities/" + name, true, item);
	}

	private static Source chest(String name, String item) {
		return new Source("twilightforest:chests/" + name, false, item);
	}

	private static final List<Source> SOURCES = List.of(
			// mossbone shard sources
			mob("hedge_spider", "mossbone_shard"),
			mob("hostile_wolf", "mossbone_shard"),
			mob("redcap", "mossbone_shard"),
			mob("swarm_spider", "mossbone_shard"),
			chest("stronghold_cache", "mossbone_shard"),
			chest("stronghold_room", "mossbone_shard"),
			// raw cairnstone sources
			chest("hill_1", "raw_cairnstone"),
			chest("hill_2", "raw_cairnstone"),
			chest("hill_3", "raw_cairnstone"),
			// raw gloam sources
			mob("wraith", "raw_gloam"),
			mob("skeleton_druid", "raw_gloam"),
			mob("mist_wolf", "raw_gloam"),
			mob("mosquito_swarm", "raw_gloam"),
			mob("slime_beetle", "raw_gloam"),
			chest("darktower_cache", "raw_gloam"),
			// aurorite gem sources
			chest("aurora_cache", "aurorite_gem"),
			chest("aurora_room", "aurorite_gem"),
			mob("winter_wolf", "aurorite_gem"),
			mob("yeti", "aurorite_gem"),
			mob("snow_guardian", "aurorite_gem"),
			mob("ice_crystal", "aurorite_gem"),
			// other mobs that also drop raw cairnstone
			mob("kobold", "raw_cairnstone"),
			mob("pinch_beetle", "raw_cairnstone"),
			mob("fire_beetle", "raw_cairnstone"),
			// raw wyrm sources
			chest("troll_vault", "raw_wyrm"),
			chest("troll_garden", "raw_wyrm"),
			chest("troll_vault_with_lamp", "raw_wyrm"),
			// boss drops
			mob("hydra", "wyrm_heart"),
			mob("lich", "evenfall_crystal"),
			mob("ur_ghast", "evenfall_crystal"),
			mob("snow_queen", "evenfall_crystal"));

	private static LootTable table(GameTestHelper helper, String id) {
		ResourceKey<LootTable> key = ResourceKey.create(Registries.LOOT_TABLE, Identifier.parse(id));
		return helper.getLevel().getServer().reloadableRegistries().getLootTable(key);
	}

	/**
	 * Rolls the table ROLLS times, adds the Workshop item counts to {@code counts} and returns
	 * the set of Workshop item paths it produced.
	 */
	private static Set<String> workshopItemsFrom(GameTestHelper helper, LootTable table, boolean entity,
			Map<String, Integer> counts) {
		ServerLevel level = helper.getLevel();
		// Entity tables need a killed entity and a damage source, so a pig stands in as the
		// victim. It is discarded after rolling.
		Mob mob = helper.spawnWithNoFreeWill(EntityType.PIG, 1, 1, 1);
		LootParams.Builder b = new LootParams.Builder(level)
				.withParameter(LootContextParams.ORIGIN, Vec3.ZERO);
		LootParams params = entity
				? b.withParameter(LootContextParams.THIS_ENTITY, mob)
						.withParameter(LootContextParams.DAMAGE_SOURCE, level.damageSources().generic())
						.create(LootContextParamSets.ENTITY)
				: b.create(LootContextParamSets.CHEST);

		Set<String> seen = new HashSet<>();
		// A fixed seed keeps the 500 rolls identical across runs, and each roll draws its own seed
		// from it.
		Random seeds = new Random(42L);
		for (int i = 0; i < ROLLS; i++) {
			for (ItemStack s : table.getRandomItems(params, seeds.nextLong())) {
				Identifier id = BuiltInRegistries.ITEM.getKey(s.getItem());
				if (id.getNamespace().equals("twilight_workshop")) {
					seen.add(id.getPath());
					counts.merge(id.getPath(), s.getCount(), Integer::sum);
				}
			}
		}
		mob.discard();
		return seen;
	}

	public static void injectedTablesDropExpectedItem(GameTestHelper helper) {
		for (Source s : SOURCES) {
			LootTable table = table(helper, s.table());
			// An unknown key yields LootTable.EMPTY, so this catches a table path that no longer
			// exists.
			helper.assertTrue(table != LootTable.EMPTY,
					s.table() + " does not exist in Twilight Forest");
			Set<String> seen = workshopItemsFrom(helper, table, s.entity(), new HashMap<>());
			helper.assertTrue(seen.contains(s.item()),
					s.table() + " never dropped " + s.item() + ", saw " + seen);
			// Each table must give exactly its one expected workshop item, with no leakage from
			// other injections.
			helper.assertTrue(seen.size() == 1, s.table() + " dropped unexpected Workshop items " + seen);
		}
		helper.succeed();
	}

	/** Boss tables must drop their fixed crystal amount on every roll. */
	public static void bossDropsAreGuaranteed(GameTestHelper helper) {
		Map<String, Integer> counts = new HashMap<>();
		for (var boss : List.of(Map.entry("lich", 3), Map.entry("ur_ghast", 3), Map.entry("snow_queen", 2))) {
			// One map is reused across bosses, so it is cleared before each boss.
			counts.clear();
			workshopItemsFrom(helper, table(helper, "twilightforest:entities/" + boss.getKey()), true, counts);
			// A fixed amount per roll, e.g. the lich gives 3 × 500 = 1500 crystals.
			helper.assertTrue(counts.getOrDefault("evenfall_crystal", 0) == boss.getValue() * ROLLS,
					boss.getKey() + " crystals " + counts);
		}
		// Hydra: one or two hearts per roll.
		counts.clear();
		workshopItemsFrom(helper, table(helper, "twilightforest:entities/hydra"), true, counts);
		int hearts = counts.getOrDefault("wyrm_heart", 0);
		// One or two hearts per roll means between 500 and 1000 in total.
		helper.assertTrue(hearts >= ROLLS && hearts <= ROLLS * 2, "hydra hearts " + hearts);
		helper.succeed();
	}

	/** Negative controls: these tables must stay free of Workshop items. */
	public static void unrelatedAndNonexistentTablesGetNoWorkshopItems(GameTestHelper helper) {
		for (String id : List.of(
				"minecraft:chests/simple_dungeon", // vanilla table, untouched
				"minecraft:entities/zombie", // vanilla entity, untouched
				"twilightforest:entities/naga", // Twilight Forest table without an injection
				"twilightforest:hill_1", // hill chest path without the chests/ prefix
				"twilightforest:chests/hill_nonexistent", // unknown hill chest must not match
				"twilight_workshop:no_such_table")) { // missing table must stay empty
			// The parameter set is chosen from the id text, so "twilightforest:hill_1" is rolled
			// as a chest table.
			boolean entity = id.contains("entities");
			Set<String> seen = workshopItemsFrom(helper, table(helper, id), entity, new HashMap<>());
			helper.assertTrue(seen.isEmpty(), id + " got Workshop items " + seen);
		}
		helper.succeed();
	}
}
