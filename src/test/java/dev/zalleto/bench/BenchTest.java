/*
 * Exercises the bench through a server player. Before each test a bench is placed at a fixed spot,
 * and a player standing one block east uses it with an empty hand. The BenchMenu that opens is
 * then clicked and shift-clicked directly. The tests cover crafting once with the grid consumed,
 * shift-click moves in both directions, and the menu turning invalid once the player walks away.
 */
package dev.zalleto.bench;

import static org.junit.jupiter.api.Assertions.*;

import com.mojang.authlib.GameProfile;

import dev.zalleto.block.WorkshopBlocks;

import java.io.IOException;
import java.util.List;
import java.util.UUID;

import host.StandInHost;

import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ClientInformation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.inventory.ClickType;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.phys.BlockHitResult;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.player.PlayerEvent;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/** J3: the bench as a player uses it, beyond what its game tests cover. */
class BenchTest {

    private static final BlockPos POS = new BlockPos(100, 1, 0);
    private ServerLevel level;
    private ServerPlayer player;
    private BenchMenu menu;

    private static Item item(String id) {
        return BuiltInRegistries.ITEM.getOptional(Identifier.parse(id)).orElseThrow();
    }

    /** Places a bench, stands a player next to it and uses the bench with an empty hand. */
    @BeforeEach
    void openBench() throws IOException {
        MinecraftServer server = StandInHost.server();
        level = server.overworld();
        level.setBlockAndUpdate(POS, WorkshopBlocks.BENCH.get().defaultBlockState());
        player = new ServerPlayer(server, level, new GameProfile(UUID.randomUUID(), "tester"), ClientInformation.createDefault());
        // x 101 puts the player right beside the bench at x 100, so stillValid holds. The level is
        // a server level, so useWithoutItem really opens the menu.
        player.x = 101;
        level.getBlockState(POS).useWithoutItem(level, player, new BlockHitResult(POS));
        menu = assertInstanceOf(BenchMenu.class, player.containerMenu);
    }

    @Test
    void clickingTheResultCraftsOnceAndConsumesTheGrid() {
        Item ingot = item("twilight_workshop:gloamsteel_ingot");
        // Slots 1 and 4 are grid cells 0 and 3 (column 0, rows 0 and 1). Steeleaf in slot 2 and a
        // stick in slot 7 complete the sword pattern MB / M / S.
        for (int slot : List.of(1, 4))
            menu.getSlot(slot).set(new ItemStack(ingot, 2));
        menu.getSlot(2).set(new ItemStack(item("twilightforest:steeleaf_ingot")));
        menu.getSlot(7).set(new ItemStack(Items.STICK));
        int[] crafted = {0};
        // Counts only this player's sword crafts, so a doubled event shows up as 2.
        java.util.function.Consumer<PlayerEvent.ItemCraftedEvent> listener = e -> {
            if (e.getEntity() == player && e.getCrafting().is(item("twilight_workshop:gloamsteel_sword")))
                crafted[0]++;
        };
        NeoForge.EVENT_BUS.addListener(listener);
        try {
            // The listener is removed in finally so it cannot leak into later tests even when the
            // click throws.
            menu.clicked(0, 0, ClickType.PICKUP, player);
        } finally {
            NeoForge.EVENT_BUS.unregister(listener);
        }
        assertTrue(menu.getCarried().is(item("twilight_workshop:gloamsteel_sword")));
        assertEquals(1, crafted[0]);
        // Each ingot slot held 2 and loses 1. Slot 1 keeps 1, steeleaf slot 2 is emptied, and what
        // remains matches no recipe.
        assertEquals(1, menu.getSlot(1).getItem().getCount());
        assertTrue(menu.getSlot(2).getItem().isEmpty());
        // the steeleaf is gone, so what is left crafts nothing
        assertTrue(menu.getSlot(0).getItem().isEmpty());
    }

    @Test
    void shiftClickMovesStacksBetweenInventoryAndGrid() {
        player.getInventory().setItem(0, new ItemStack(Items.STICK, 5));
        // Index 37 is the first hotbar slot (1 result + 9 grid + 27 main). A shift-click from it
        // fills the grid starting at slot 1.
        menu.quickMoveStack(player, 37);
        assertEquals(5, menu.getSlot(1).getItem().getCount());
        // Shift-clicking the grid stack sends it back to the inventory, so all five sticks are
        // still there.
        menu.quickMoveStack(player, 1);
        assertTrue(menu.getSlot(1).getItem().isEmpty());
        assertEquals(5, player.getInventory().getNonEquipmentItems().stream().mapToInt(ItemStack::getCount).sum());
    }

    @Test
    void menuStaysValidOnlyNearTheBench() {
        assertTrue(menu.stillValid(player));
        // At x 120 the player is 20 blocks from the bench, out of the distance stillValid accepts.
        player.x = 120;
        assertFalse(menu.stillValid(player));
    }
}
