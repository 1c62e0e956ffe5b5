/*
 * Runs bench crafting scenarios on a live game-test level. Each test builds a server player with a
 * packet listener, places a bench block and opens a BenchMenu on it, then fills grid slots and
 * checks the result slot, the player's inventory or the crafting event. Tests that craft the sword
 * first confirm its recipe loaded under the workshop recipe type. The result slot is read only
 * after slotsChanged has recomputed it, and count totals a matching item across the player's
 * non-equipment stacks.
 */
package dev.zalleto.gametest;

import com.mojang.authlib.GameProfile;

import dev.zalleto.bench.BenchMenu;
import dev.zalleto.block.WorkshopBlocks;
import dev.zalleto.recipe.WorkshopRecipes;

import java.util.Optional;
import java.util.UUID;
import java.util.function.Consumer;

import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.gametest.framework.GameTestHelper;
import net.minecraft.network.Connection;
import net.minecraft.network.protocol.PacketFlow;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ClientInformation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.server.network.CommonListenerCookie;
import net.minecraft.server.network.ServerGamePacketListenerImpl;
import net.minecraft.world.inventory.ContainerLevelAccess;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.crafting.Recipe;
import net.minecraft.world.item.crafting.RecipeHolder;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.player.PlayerEvent;

/**
 * Exercises the bench menu on a real server.
 * The grid occupies slots 1..9 and slot 0 holds the crafting result.
 */
public class BenchGameTest {

	/**
	 * Key of the sword recipe; requireRecipe looks it up in the level's recipe access before any
	 * test relies on it.
	 */
	private static final ResourceKey<Recipe<?>> SWORD_RECIPE = ResourceKey.create(
			Registries.RECIPE, Identifier.fromNamespaceAndPath("twilight_workshop", "workshop_crafting/gloamsteel_sword"));

	private static Item item(String namespace, String path) {
		// orElseThrow makes an unregistered id throw at once, so a test fails on a missing item
		// instead of going on with an empty value.
		return BuiltInRegistries.ITEM.getOptional(Identifier.fromNamespaceAndPath(namespace, path)).orElseThrow();
	}

	private static Item sword() {
		return item("twilight_workshop", "gloamsteel_sword");
	}

	private static void requireRecipe(GameTestHelper helper) {
		Optional<RecipeHolder<?>> holder = helper.getLevel().recipeAccess().byKey(SWORD_RECIPE);
		// Checks both that the key resolves and that the recipe's type is the workshop type, so a
		// recipe with this id but another type fails here.
		helper.assertTrue(holder.isPresent() && holder.get().value().getType() == WorkshopRecipes.TYPE.get(),
				"generated workshop sword recipe loaded: " + holder);
	}

	private static ServerPlayer mockPlayer(GameTestHelper helper) {
		// A random UUID per call gives every test its own player profile.
		GameProfile profile = new GameProfile(UUID.randomUUID(), "bench-test");
		MinecraftServer server = helper.getLevel().getServer();
		ServerPlayer player = new ServerPlayer(server, helper.getLevel(), profile, ClientInformation.createDefault());
		// the listener attaches itself to the player as its connection
		new ServerGamePacketListenerImpl(server, new Connection(PacketFlow.SERVERBOUND), player,
				CommonListenerCookie.createInitial(profile, false));
		return player;
	}

	private static BenchMenu open(GameTestHelper helper, ServerPlayer player) {
		BlockPos pos = helper.absolutePos(new BlockPos(1, 1, 1));
		// The relative position (1,1,1) is turned into a world position, and the menu's level
		// access is bound to that same block.
		helper.getLevel().setBlockAndUpdate(pos, WorkshopBlocks.BENCH.get().defaultBlockState());
		BenchMenu menu = new BenchMenu(1, player.getInventory(), ContainerLevelAccess.create(helper.getLevel(), pos));
		// Registers the menu as the player's open container.
		player.containerMenu = menu;
		return menu;
	}

	/** Places the gloamsteel sword ingredients in the grid and refreshes the result. */
	private static void fillSword(BenchMenu menu) {
		ItemStack ingot = new ItemStack(item("twilight_workshop", "gloamsteel_ingot"));
		// Slot n sits at row (n-1)/3, column (n-1)%3, so slots 1 and 4 put ingots in the left
		// column's top two cells, slot 2 puts steeleaf top-middle and slot 7 puts the stick
		// bottom-left; each ingot slot gets its own copy so they share no stack.
		menu.getSlot(1).set(ingot.copy());
		menu.getSlot(2).set(new ItemStack(item("twilightforest", "steeleaf_ingot")));
		menu.getSlot(4).set(ingot.copy());
		menu.getSlot(7).set(new ItemStack(Items.STICK));
		// Setting slots alone leaves slot 0 stale; this call recomputes the result from the grid.
		menu.slotsChanged(menu.getSlot(1).container);
	}

	public static void gridProducesResult(GameTestHelper helper) {
		requireRecipe(helper);
		ServerPlayer player = mockPlayer(helper);
		BenchMenu menu = open(helper, player);
		fillSword(menu);
		helper.assertTrue(menu.getSlot(0).getItem().is(sword()), "result slot holds the sword");
		helper.succeed();
	}

	public static void shiftClickMovesOneAndConsumesGrid(GameTestHelper helper) {
		requireRecipe(helper);
		ServerPlayer player = mockPlayer(helper);
		BenchMenu menu = open(helper, player);
		fillSword(menu);

		// Quick-moving slot 0 is the shift-click on the result.
		menu.quickMoveStack(player, 0);

		int count = count(player, sword());
		// One set of ingredients must yield exactly one sword, and every grid slot 1..9 must then
		// be empty.
		helper.assertTrue(count == 1, "exactly one sword in inventory, got " + count);
		for (int i = 1; i <= 9; i++)
			helper.assertTrue(menu.getSlot(i).getItem().isEmpty(), "grid slot " + i + " consumed");
		helper.succeed();
	}

	public static void closingReturnsGridItems(GameTestHelper helper) {
		ServerPlayer player = mockPlayer(helper);
		BenchMenu menu = open(helper, player);
		menu.getSlot(2).set(new ItemStack(Items.STICK, 3));

		// removed is the close path, which must hand the grid contents back to the player.
		menu.removed(player);

		int sticks = count(player, Items.STICK);
		// All 3 sticks from slot 2 must come back as inventory items.
		helper.assertTrue(sticks == 3, "sticks returned: " + sticks);
		helper.assertTrue(menu.getSlot(2).getItem().isEmpty(), "grid emptied");
		helper.succeed();
	}

	public static void vanillaRecipeGivesNoResult(GameTestHelper helper) {
		ServerPlayer player = mockPlayer(helper);
		BenchMenu menu = open(helper, player);
		// Slot 5 is the grid centre; the assertion requires a lone log there to leave the result
		// slot empty.
		menu.getSlot(5).set(new ItemStack(Items.OAK_LOG));
		menu.slotsChanged(menu.getSlot(5).container);
		helper.assertTrue(menu.getSlot(0).getItem().isEmpty(), "log in the grid must not craft planks in the bench");
		helper.succeed();
	}

	public static void takingResultFiresCraftingEvent(GameTestHelper helper) {
		requireRecipe(helper);
		ServerPlayer player = mockPlayer(helper);
		BenchMenu menu = open(helper, player);
		fillSword(menu);
		// A one-element array lets the lambda increment a counter that the test reads afterwards.
		int[] fired = {0};
		Consumer<PlayerEvent.ItemCraftedEvent> l = e -> fired[0]++;
		NeoForge.EVENT_BUS.addListener(l);
		try {
			menu.quickMoveStack(player, 0);
		}
		finally {
			// Unregistering in finally keeps the listener off the shared event bus even when the
			// move throws, so later tests are not counted.
			NeoForge.EVENT_BUS.unregister(l);
		}
		helper.assertTrue(fired[0] == 1, "ItemCraftedEvent fired " + fired[0] + " times");
		helper.succeed();
	}

	private static int count(ServerPlayer p, Item item) {
		int n = 0;
		// Only non-equipment stacks are summed, so armor and offhand contents are not counted.
		for (ItemStack s : p.getInventory().getNonEquipmentItems())
			if (s.is(item))
				n += s.getCount();
		return n;
	}
}
