// Stand-in for REI's REIClientPlugin.
package me.shedaniel.rei.api.client.plugins;

import me.shedaniel.rei.api.client.registry.category.*;
import me.shedaniel.rei.api.client.registry.display.*;

/**
 * Both methods are abstract here; REI declares them as default methods.
 */
public interface REIClientPlugin {
    void registerCategories(CategoryRegistry r);
    void registerDisplays(DisplayRegistry r);
}
