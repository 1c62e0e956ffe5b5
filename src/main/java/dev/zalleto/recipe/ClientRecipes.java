/*
 * Stores the latest recipe map the client receives and filters it to workshop recipes on request,
 * so client code can read them without asking the server.
 */
package dev.zalleto.recipe;

import java.util.Collection;

import net.minecraft.world.item.crafting.RecipeHolder;
import net.minecraft.world.item.crafting.RecipeMap;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.EventPriority;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.RecipesReceivedEvent;

/**
 * Client-local recipe view, filled from the recipe set the client receives
 * through {@link RecipesReceivedEvent}.
 */
@EventBusSubscriber(modid = "twilight_workshop", value = Dist.CLIENT)
public final class ClientRecipes {

	private ClientRecipes() {}

	/**
	 * Starts as RecipeMap.EMPTY so workshop() can be called before any recipes arrive; each event
	 * replaces the whole map.
	 */
	private static RecipeMap received = RecipeMap.EMPTY;

	/**
	 * HIGHEST priority stores the map before lower-priority listeners of this event run, so they
	 * already see it.
	 */
	@SubscribeEvent(priority = EventPriority.HIGHEST)
	public static void onRecipesReceived(RecipesReceivedEvent event) {
		received = event.getRecipeMap();
	}

	public static Collection<RecipeHolder<WorkshopRecipe>> workshop() {
		return received.byType(WorkshopRecipes.TYPE.get());
	}
}
