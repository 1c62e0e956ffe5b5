// Stand-in for the JEI, REI and EMI hosts: finds the mod's plugins, plays them, records the layouts.
package host;

import java.lang.annotation.*;
import java.util.*;
import dev.emi.emi.api.*;
import dev.emi.emi.api.widget.*;
import me.shedaniel.math.*;
import me.shedaniel.rei.api.client.plugins.*;
import me.shedaniel.rei.api.client.registry.category.*;
import me.shedaniel.rei.api.client.registry.display.*;
import me.shedaniel.rei.api.common.display.*;
import me.shedaniel.rei.forge.*;
import mezz.jei.api.*;
import mezz.jei.api.gui.builder.*;
import mezz.jei.api.recipe.*;
import mezz.jei.api.recipe.category.*;
import mezz.jei.api.registration.*;
import net.minecraft.resources.*;
import net.minecraft.world.item.*;
import net.minecraft.world.item.crafting.*;

public final class Viewers {
    public record Result(String category, int recipes, List<Item> workstations, Map<Identifier, List<Slot>> layouts) {}
    public record Slot(boolean output, int x, int y, List<Item> items) {}

    private static <T> List<T> plugins(Class<? extends Annotation> marker, Class<T> type) throws Exception {
        StandInHost.load();
        List<T> found = new ArrayList<>();
        // Plugins are found among the scanned mod classes by annotation and built with a public
        // no-arg constructor, not discovered the way JEI, REI or EMI do it.
        for (Class<?> c : StandInHost.SCANNED)
            if (c.isAnnotationPresent(marker))
                found.add(type.cast(c.getConstructor().newInstance()));
        return found;
    }

    @SuppressWarnings("unchecked")
    public static Result jei() throws Exception {
        var categories = new IRecipeCategoryRegistration();
        var recipes = new IRecipeRegistration();
        var catalysts = new IRecipeCatalystRegistration();
        for (IModPlugin p : plugins(JeiPlugin.class, IModPlugin.class)) {
            p.registerCategories(categories);
            p.registerRecipes(recipes);
            p.registerRecipeCatalysts(catalysts);
        }
        // Here, as in rei() and emi(), only the first registered category is read.
        var category = (IRecipeCategory<Object>) categories.categories.get(0);
        var type = category.getRecipeType();
        Map<Identifier, List<Slot>> layouts = new LinkedHashMap<>();
        for (Object recipe : recipes.recipes.get(type)) {
            var b = new IRecipeLayoutBuilder();
            category.setRecipe(b, recipe, new IFocusGroup());
            layouts.put(((RecipeHolder<?>) recipe).id().identifier(), b.slots.stream()
                    .map(s -> new Slot(s.role() == RecipeIngredientRole.OUTPUT, s.x(), s.y(), s.items())).toList());
        }
        return new Result(type.getUid().toString(), layouts.size(), catalysts.stations.get(type), layouts);
    }

    @SuppressWarnings("unchecked")
    public static Result rei() throws Exception {
        var categories = new CategoryRegistry();
        var displays = new DisplayRegistry();
        for (REIClientPlugin p : plugins(REIPluginClient.class, REIClientPlugin.class)) {
            p.registerCategories(categories);
            p.registerDisplays(displays);
        }
        var category = (DisplayCategory<Display>) categories.categories.get(0);
        var id = category.getCategoryIdentifier();
        Map<Identifier, List<Slot>> layouts = new LinkedHashMap<>();
        for (Display d : displays.displays)
            if (d.getCategoryIdentifier().equals(id))
                layouts.put(d.getDisplayLocation().get(), category.setupDisplay(d, new Rectangle(40, 30)).stream()
                        .map(w -> new Slot(w.output, w.point.x() - 40, w.point.y() - 30, w.entries.items())).toList());
        return new Result(id.getIdentifier().toString(), layouts.size(), categories.workstations.get(id), layouts);
    }

    public static Result emi() throws Exception {
        var registry = new EmiRegistry();
        for (EmiPlugin p : plugins(EmiEntrypoint.class, EmiPlugin.class))
            p.register(registry);
        var category = registry.categories.get(0);
        Map<Identifier, List<Slot>> layouts = new LinkedHashMap<>();
        for (var r : registry.recipes)
            if (r.getCategory().equals(category)) {
                var w = new WidgetHolder();
                r.addWidgets(w);
                layouts.put(r.getId(), w.slots.stream().map(s -> new Slot(s.output, s.x, s.y, s.stack.items())).toList());
            }
        return new Result(category.getId().toString(), layouts.size(), registry.workstations.get(category), layouts);
    }
}
