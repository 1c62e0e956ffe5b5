/*
 * Declares the workshop recipe type and its serializer in deferred registers under the
 * twilight_workshop namespace. It attaches those registers to the mod bus and adds the type to the
 * datapack sync so clients receive it.
 */
package dev.zalleto.recipe;

import java.util.function.Supplier;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraft.world.item.crafting.RecipeType;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.event.OnDatapackSyncEvent;
import net.neoforged.neoforge.registries.DeferredRegister;

public final class WorkshopRecipes {

	private WorkshopRecipes() {}

	public static final DeferredRegister<RecipeType<?>> TYPES =
			DeferredRegister.create(Registries.RECIPE_TYPE, "twilight_workshop");

	public static final DeferredRegister<RecipeSerializer<?>> SERIALIZERS =
			DeferredRegister.create(Registries.RECIPE_SERIALIZER, "twilight_workshop");

	/**
	 * The type and serializer share the id workshop_crafting, and TYPE.get() is what ClientRecipes
	 * filters by.
	 */
	public static final Supplier<RecipeType<WorkshopRecipe>> TYPE = TYPES.register("workshop_crafting",
			() -> RecipeType.simple(Identifier.fromNamespaceAndPath("twilight_workshop", "workshop_crafting")));

	public static final Supplier<RecipeSerializer<WorkshopRecipe>> SERIALIZER = SERIALIZERS.register("workshop_crafting",
			() -> new RecipeSerializer<>(WorkshopRecipe.CODEC, WorkshopRecipe.STREAM_CODEC));

	/**
	 * Sends the workshop recipe type to clients when the server datapack syncs.
	 */
	public static void sendToClients(OnDatapackSyncEvent event) {
		// Adds workshop recipes to what the client gets in RecipesReceivedEvent, which fills
		// ClientRecipes.
		event.sendRecipes(TYPE.get());
	}

	/**
	 * Until this attaches both registers, TYPE and SERIALIZER have no registered entry to resolve.
	 */
	public static void register(IEventBus modBus) {
		TYPES.register(modBus);
		SERIALIZERS.register(modBus);
	}
}
