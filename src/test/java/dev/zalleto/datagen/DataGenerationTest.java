/*
 * Runs the data generators once into a temporary directory before any test, then reads the JSON
 * they wrote. The tests check language strings, tags, recipe patterns, recipe counts per type, and
 * that each block and item has its loot, state and model files. Helpers resolve paths against that
 * output root, so tests name files as they sit under assets/ or data/.
 */
package dev.zalleto.datagen;

import static org.junit.jupiter.api.Assertions.*;

import com.google.gson.*;
import dev.zalleto.block.WorkshopBlocks;
import dev.zalleto.item.WorkshopItems;
import java.nio.file.*;
import java.util.*;
import java.util.stream.*;
import org.junit.jupiter.api.*;
import org.junit.jupiter.api.io.TempDir;

/** The data run (J6) as NeoForge's data run starts it, then the provider rules that can break. */
class DataGenerationTest {
	@TempDir
	static Path out;

	@BeforeAll
	static void runData() throws Exception {
		host.StandInHost.runData(out);
	}

	static JsonObject read(String path) throws Exception {
		return JsonParser.parseString(Files.readString(out.resolve(path))).getAsJsonObject();
	}

	static String lang(String locale, String key) throws Exception {
		return read("assets/twilight_workshop/lang/" + locale + ".json").get(key).getAsString();
	}

	static List<String> values(JsonObject json, String member) {
		return json.getAsJsonArray(member).asList().stream().map(JsonElement::getAsString).toList();
	}

	static JsonObject recipe(String name) throws Exception {
		return read("data/twilight_workshop/recipe/workshop_crafting/" + name + ".json");
	}

	@Test
	void languagesUsePolishGenitive() throws Exception {
		assertEquals("Gloamsteel Pickaxe", lang("en_us", "item.twilight_workshop.gloamsteel_pickaxe"));
		assertEquals("Kilof z gloamsteelu", lang("pl_pl", "item.twilight_workshop.gloamsteel_pickaxe"));
		assertEquals("Miecz z mossbone'u", lang("pl_pl", "item.twilight_workshop.mossbone_sword"));
		assertEquals("Blok evenfallu", lang("pl_pl", "block.twilight_workshop.evenfall_block"));
		// The two language files must define the same keys, so a key added to one locale only
		// fails here.
		assertEquals(read("assets/twilight_workshop/lang/en_us.json").keySet(),
				read("assets/twilight_workshop/lang/pl_pl.json").keySet());
	}

	@Test
	void tagsFollowTheTierSwitches() throws Exception {
		// The tier 3 tag holds nothing but a reference to the vanilla iron tag.
		assertEquals(List.of("#minecraft:incorrect_for_iron_tool"),
				values(read("data/twilight_workshop/tags/block/incorrect_for_t3.json"), "values"));
		// T4 is a gem, T6 gets no material tag, the others are ingots.
		assertEquals(List.of("twilight_workshop:aurorite_gem"), values(read("data/c/tags/item/gems/aurorite.json"), "values"));
		assertEquals(List.of("twilight_workshop:gloamsteel_ingot"), values(read("data/c/tags/item/ingots/gloamsteel.json"), "values"));
		// These absent files are the other half of the tier switches: evenfall gets no material
		// tag, and aurorite is a gem, not an ingot.
		for (String absent : List.of("ingots/evenfall", "gems/evenfall", "ingots/aurorite"))
			assertFalse(Files.exists(out.resolve("data/c/tags/item/" + absent + ".json")), absent);
	}

	@Test
	void gearPatternsWithAndWithoutBinding() throws Exception {
		JsonObject mossbone = recipe("mossbone_sword"), gloamsteel = recipe("gloamsteel_sword");
		assertEquals("twilight_workshop:workshop_crafting", gloamsteel.get("type").getAsString());
		assertTrue(gloamsteel.get("shaped").getAsBoolean());
		assertEquals("twilightforest:steeleaf_ingot", gloamsteel.getAsJsonObject("key").get("B").getAsString());
		// Gloamsteel's sword puts binding B beside the top M, while mossbone leaves that cell
		// blank and has no B key.
		assertEquals(List.of("MB", "M ", "S "), values(gloamsteel, "pattern"));
		assertFalse(mossbone.getAsJsonObject("key").has("B"));
		assertEquals(List.of("M ", "M ", "S "), values(mossbone, "pattern"));
		assertEquals(List.of("MMM", "M M"), values(recipe("mossbone_helmet"), "pattern"));
		assertEquals("twilightforest:fiery_ingot", recipe("evenfall_boots").getAsJsonObject("key").get("B").getAsString());
		assertFalse(recipe("raw_wyrm_from_heart").get("shaped").getAsBoolean());
	}

	@Test
	void recipeFilesPerKind() throws Exception {
		Map<String, Long> kinds = new TreeMap<>();
		// try-with-resources closes the directory stream. Each file's path relative to the root
		// goes back through read.
		try (Stream<Path> files = Files.walk(out.resolve("data/twilight_workshop/recipe"))) {
			for (Path file : files.filter(Files::isRegularFile).toList())
				kinds.merge(read(out.relativize(file).toString()).get("type").getAsString(), 1L, Long::sum);
		}
		// The match is exact, so a new recipe type or any changed count fails. That is 77 files in
		// all: 56+7+8+3+3.
		assertEquals(Map.of("twilight_workshop:workshop_crafting", 56L, "minecraft:crafting_shaped", 7L,
				"minecraft:crafting_shapeless", 8L, "minecraft:smelting", 3L, "minecraft:blasting", 3L), kinds);
	}

	@Test
	void everyBlockHasLootAndStateAndEveryItemAModel() throws Exception {
		assertEquals(7, WorkshopBlocks.BLOCKS.getEntries().size());
		for (var block : WorkshopBlocks.BLOCKS.getEntries()) {
			String id = block.getId().getPath();
			assertTrue(Files.exists(out.resolve("data/twilight_workshop/loot_table/blocks/" + id + ".json")), id);
			assertTrue(Files.exists(out.resolve("assets/twilight_workshop/blockstates/" + id + ".json")), id);
		}
		// The registry sizes are pinned too, so a block or item added without the matching
		// generated files still changes these counts.
		assertEquals(73, WorkshopItems.ITEMS.getEntries().size());
		for (var item : WorkshopItems.ITEMS.getEntries()) {
			String model = read("assets/twilight_workshop/items/" + item.getId().getPath() + ".json")
					.getAsJsonObject("model").get("model").getAsString();
			// The item definition names its model as namespace:path, and the part after the colon
			// must name an existing model file.
			assertTrue(Files.exists(out.resolve("assets/twilight_workshop/models/" + model.split(":")[1] + ".json")), model);
		}
	}
}
