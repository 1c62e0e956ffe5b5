/*
 * Reads the mod's global loot modifier JSON from the test classpath and checks it against SOURCES.
 * For each table id, tablesFor uses holds to find the modifiers whose conditions all match. The
 * test then inspects the one table those modifiers add: one pool, one entry and the expected item.
 * hasChance tells apart the chance-rolled common drops from the fixed boss counts.
 */
package dev.zalleto;

import static org.junit.jupiter.api.Assertions.*;

import com.google.gson.*;
import java.io.*;
import java.nio.charset.StandardCharsets;
import java.util.*;
import org.junit.jupiter.api.Test;

/** Checks the loot modifier data against LootGameTest without a game. */
class LootDataTest {
	/**
	 * Prefixes for entity and chest table ids, used by SOURCES, FIXED and the negative controls.
	 */
	static final String E = "twilightforest:entities/", C = "twilightforest:chests/";
	// Copy of LootGameTest.SOURCES as (table id, item) pairs.
	static final String[][] SOURCES = {
			{E + "hedge_spider", "mossbone_shard"}, {E + "hostile_wolf", "mossbone_shard"},
			{E + "redcap", "mossbone_shard"}, {E + "swarm_spider", "mossbone_shard"},
			{C + "stronghold_cache", "mossbone_shard"}, {C + "stronghold_room", "mossbone_shard"},
			{C + "hill_1", "raw_cairnstone"}, {C + "hill_2", "raw_cairnstone"}, {C + "hill_3", "raw_cairnstone"},
			{E + "wraith", "raw_gloam"}, {E + "skeleton_druid", "raw_gloam"}, {E + "mist_wolf", "raw_gloam"},
			{E + "mosquito_swarm", "raw_gloam"}, {E + "slime_beetle", "raw_gloam"}, {C + "darktower_cache", "raw_gloam"},
			{C + "aurora_cache", "aurorite_gem"}, {C + "aurora_room", "aurorite_gem"}, {E + "winter_wolf", "aurorite_gem"},
			{E + "yeti", "aurorite_gem"}, {E + "snow_guardian", "aurorite_gem"}, {E + "ice_crystal", "aurorite_gem"},
			{E + "kobold", "raw_cairnstone"}, {E + "pinch_beetle", "raw_cairnstone"}, {E + "fire_beetle", "raw_cairnstone"},
			{C + "troll_vault", "raw_wyrm"}, {C + "troll_garden", "raw_wyrm"}, {C + "troll_vault_with_lamp", "raw_wyrm"},
			{E + "hydra", "wyrm_heart"}, {E + "lich", "evenfall_crystal"}, {E + "ur_ghast", "evenfall_crystal"},
			{E + "snow_queen", "evenfall_crystal"}};
	// Fixed crystals per boss roll; hydra is checked apart.
	static final Map<String, Integer> FIXED = Map.of(E + "lich", 3, E + "ur_ghast", 3, E + "snow_queen", 2);

	/**
	 * Splits "namespace:path" at the first colon only. For example,
	 * "neoforge:global_loot_modifiers" with dir loot_modifiers reads
	 * /data/neoforge/loot_modifiers/global_loot_modifiers.json. A missing resource fails with the
	 * id instead of a null-pointer error later.
	 */
	static JsonObject read(String id, String dir) {
		String[] p = id.split(":", 2);
		InputStream in = LootDataTest.class.getResourceAsStream("/data/" + p[0] + "/" + dir + "/" + p[1] + ".json");
		assertNotNull(in, "missing " + dir + " " + id);
		return JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
	}

	/**
	 * A loot_table_id condition matches on an exact id, and any_of matches if any term does,
	 * recursing into nested terms. Any other condition type fails the test.
	 */
	static boolean holds(JsonElement e, String id) {
		JsonObject c = e.getAsJsonObject();
		String type = c.get("condition").getAsString();
		if (type.equals("neoforge:loot_table_id")) return c.get("loot_table_id").getAsString().equals(id);
		assertEquals("minecraft:any_of", type);
		for (JsonElement t : c.getAsJsonArray("terms")) if (holds(t, id)) return true;
		return false;
	}

	/** Added tables of the listed modifiers whose conditions all hold for the given table id. */
	static List<String> tablesFor(String id) {
		List<String> out = new ArrayList<>();
		for (JsonElement m : read("neoforge:global_loot_modifiers", "loot_modifiers").getAsJsonArray("entries")) {
			JsonObject mod = read(m.getAsString(), "loot_modifiers");
			assertEquals("neoforge:add_table", mod.get("type").getAsString());
			boolean all = true;
			// Every condition must hold. A modifier with an empty conditions array would match
			// every id.
			for (JsonElement c : mod.getAsJsonArray("conditions")) all &= holds(c, id);
			if (all) out.add(mod.get("table").getAsString());
		}
		return out;
	}

	/**
	 * Looks only at the object's own conditions. No array means no chance.
	 */
	static boolean hasChance(JsonObject o) {
		JsonArray cs = o.getAsJsonArray("conditions");
		if (cs != null) for (JsonElement c : cs)
			if (c.getAsJsonObject().get("condition").getAsString().equals("minecraft:random_chance")) return true;
		return false;
	}

	@Test
	void everySourceGetsExactlyItsItem() {
		for (String[] s : SOURCES) {
			List<String> tables = tablesFor(s[0]);
			assertEquals(1, tables.size(), s[0] + " matched by " + tables);
			JsonArray pools = read(tables.get(0), "loot_table").getAsJsonArray("pools");
			assertEquals(1, pools.size(), s[0]);
			JsonObject pool = pools.get(0).getAsJsonObject();
			JsonArray entries = pool.getAsJsonArray("entries");
			assertEquals(1, entries.size(), s[0]);
			JsonObject entry = entries.get(0).getAsJsonObject();
			assertEquals("twilight_workshop:" + s[1], entry.get("name").getAsString(), s[0]);
			// Bosses are the FIXED sources plus the hydra's wyrm heart. They must carry no chance
			// condition, while every other source needs one on its pool or its entry.
			boolean boss = FIXED.containsKey(s[0]) || s[1].equals("wyrm_heart");
			assertEquals(!boss, hasChance(pool) || hasChance(entry), s[0] + " chance condition");
			if (!boss) continue;
			assertEquals(1, pool.get("rolls").getAsInt(), s[0]);
			JsonArray fs = entry.getAsJsonArray("functions");
			assertEquals(1, fs.size(), s[0]);
			JsonObject f = fs.get(0).getAsJsonObject();
			assertEquals("minecraft:set_count", f.get("function").getAsString(), s[0]);
			JsonElement count = f.get("count");
			// JsonElement equality compares the whole count, so FIXED sources need an exact number
			// and the hydra needs a uniform count from 1 to 2.
			assertEquals(FIXED.containsKey(s[0]) ? new JsonPrimitive(FIXED.get(s[0]))
					: JsonParser.parseString("{'type':'minecraft:uniform','min':1,'max':2}"), count, s[0]);
		}
	}

	@Test
	void negativeControlsAreNotMatched() {
		// Vanilla tables, an entity missing from SOURCES, an id without the chests/ segment and
		// unknown tables must all add nothing.
		for (String id : List.of("minecraft:chests/simple_dungeon", "minecraft:entities/zombie", E + "naga",
				"twilightforest:hill_1", C + "hill_nonexistent", "twilight_workshop:no_such_table"))
			assertEquals(List.of(), tablesFor(id), id);
	}
}
