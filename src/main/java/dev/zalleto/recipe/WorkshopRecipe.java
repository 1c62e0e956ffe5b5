/*
 * Wraps a vanilla shaped or shapeless crafting recipe and forwards matching, assembly, remainders
 * and recipe-book data to it. It reports the workshop serializer and type, so the game files it
 * under the workshop recipe type. Both codecs choose the vanilla codec from one boolean taken from
 * the delegate, so the stored form is the vanilla form plus that flag.
 */
package dev.zalleto.recipe;

import com.mojang.serialization.Codec;
import com.mojang.serialization.MapCodec;

import net.minecraft.core.NonNullList;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.ByteBufCodecs;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.CraftingInput;
import net.minecraft.world.item.crafting.CraftingRecipe;
import net.minecraft.world.item.crafting.PlacementInfo;
import net.minecraft.world.item.crafting.Recipe;
import net.minecraft.world.item.crafting.RecipeBookCategory;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraft.world.item.crafting.RecipeType;
import net.minecraft.world.item.crafting.ShapedRecipe;
import net.minecraft.world.item.crafting.ShapelessRecipe;
import net.minecraft.world.level.Level;

/**
 * The one recipe type behind all workshop crafting. Rather than re-implementing
 * grid matching, it holds a real vanilla crafting recipe as a delegate and
 * forwards to it, so shaped and shapeless matching go through one code path.
 */
public record WorkshopRecipe(CraftingRecipe delegate) implements Recipe<CraftingInput> {

	/**
	 * Reuses the vanilla shaped map codec; on encode the delegate is cast back to ShapedRecipe,
	 * which CODEC only does when the flag computed from that same delegate is true.
	 */
	private static final MapCodec<WorkshopRecipe> SHAPED_BODY =
			ShapedRecipe.MAP_CODEC.xmap(WorkshopRecipe::new, r -> (ShapedRecipe) r.delegate);
	private static final MapCodec<WorkshopRecipe> SHAPELESS_BODY =
			ShapelessRecipe.MAP_CODEC.xmap(WorkshopRecipe::new, r -> (ShapelessRecipe) r.delegate);

	// Encode/decode the underlying vanilla recipe JSON behind a "shaped" flag,
	// reusing the exact vanilla codecs rather than reimplementing serialization.
	public static final MapCodec<WorkshopRecipe> CODEC = Codec.BOOL.dispatchMap(
			"shaped",
			r -> r.delegate instanceof ShapedRecipe,
			shaped -> shaped ? SHAPED_BODY : SHAPELESS_BODY);

	/**
	 * On the network one boolean is written first, then the vanilla shaped or shapeless payload; a
	 * reader that gets true decodes the rest with ShapedRecipe.STREAM_CODEC.
	 */
	public static final StreamCodec<RegistryFriendlyByteBuf, WorkshopRecipe> STREAM_CODEC =
			ByteBufCodecs.BOOL.<RegistryFriendlyByteBuf>cast()
					.dispatch(r -> r.delegate instanceof ShapedRecipe,
							shaped -> shaped ? ShapedRecipe.STREAM_CODEC.map(WorkshopRecipe::new, r -> (ShapedRecipe) r.delegate)
									: ShapelessRecipe.STREAM_CODEC.map(WorkshopRecipe::new, r -> (ShapelessRecipe) r.delegate));

	@Override
	public boolean matches(CraftingInput input, Level level) {
		return delegate.matches(input, level);
	}

	@Override
	public ItemStack assemble(CraftingInput input) {
		return delegate.assemble(input);
	}

	/**
	 * The delegate decides what is left in the grid after crafting.
	 */
	public NonNullList<ItemStack> getRemainingItems(CraftingInput input) {
		return delegate.getRemainingItems(input);
	}

	@Override
	public boolean isSpecial() {
		return delegate.isSpecial();
	}

	@Override
	public boolean showNotification() {
		return delegate.showNotification();
	}

	@Override
	public String group() {
		return delegate.group();
	}

	@Override
	public PlacementInfo placementInfo() {
		return delegate.placementInfo();
	}

	@Override
	public RecipeBookCategory recipeBookCategory() {
		return delegate.recipeBookCategory();
	}

	/**
	 * Both this and getType resolve holders in WorkshopRecipes, so they only work once those
	 * registers have been attached to the mod bus.
	 */
	@Override
	public RecipeSerializer<WorkshopRecipe> getSerializer() {
		return WorkshopRecipes.SERIALIZER.get();
	}

	@Override
	public RecipeType<WorkshopRecipe> getType() {
		return WorkshopRecipes.TYPE.get();
	}
}
