// Stand-in for REI's DisplayCategory.
package me.shedaniel.rei.api.client.registry.display;

import java.util.*;
import me.shedaniel.math.*;
import me.shedaniel.rei.api.client.gui.widgets.*;
import me.shedaniel.rei.api.common.category.*;
import me.shedaniel.rei.api.common.entry.*;
import net.minecraft.network.chat.*;

/**
 * Lacks REI's defaults such as getDisplayHeight and getDisplayWidth.
 */
public interface DisplayCategory<T> {
    CategoryIdentifier<? extends T> getCategoryIdentifier();
    Component getTitle();
    EntryStack<?> getIcon();
    List<Widget> setupDisplay(T display, Rectangle bounds);
}
