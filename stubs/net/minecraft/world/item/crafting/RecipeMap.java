// Stand-in for Minecraft's RecipeMap: recipes looked up by type.
package net.minecraft.world.item.crafting;

import java.util.*;

public final class RecipeMap {
    public static final RecipeMap EMPTY = create(List.of());
    private final List<RecipeHolder<?>> recipes;
    private RecipeMap(List<RecipeHolder<?>> recipes) { this.recipes = recipes; }
    public static RecipeMap create(Collection<RecipeHolder<?>> recipes) { return new RecipeMap(List.copyOf(recipes)); }
    @SuppressWarnings("unchecked")
    public <T extends Recipe<?>> Collection<RecipeHolder<T>> byType(RecipeType<T> type) {
        return recipes.stream().filter(h -> h.value().getType() == type).map(h -> (RecipeHolder<T>) h).toList();
    }

    public Collection<RecipeHolder<?>> values() { return recipes; }
}
