package dev.zalleto;

import dev.zalleto.gametest.ModGameTests;
import dev.zalleto.item.WorkshopItems;
import dev.zalleto.recipe.WorkshopRecipes;

import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.Mod;
import net.neoforged.neoforge.common.NeoForge;

/**
 * Mod entrypoint. Registration only - registries hook up on the mod bus,
 * the recipe sync listener on the game bus.
 */
@Mod(ZalleTo.MOD_ID)
public class ZalleTo {

    public static final String MOD_ID = "twilight_workshop";

    public ZalleTo(IEventBus modBus, ModContainer container) {
        WorkshopItems.register(modBus);
        WorkshopRecipes.register(modBus);
        ModGameTests.register(modBus);

        // The game event this listens for is taken from the parameter type of sendToClients.
        // Changing that signature changes which game-bus event triggers the sync.
        NeoForge.EVENT_BUS.addListener(WorkshopRecipes::sendToClients);
    }
}
