// Stand-in for REI's Display.
package me.shedaniel.rei.api.common.display;

import java.util.*;
import me.shedaniel.rei.api.common.category.*;
import net.minecraft.resources.*;

/**
 * Lacks REI's getInputEntries and getOutputEntries.
 */
public interface Display {
    CategoryIdentifier<?> getCategoryIdentifier();
    DisplaySerializer<? extends Display> getSerializer();
    Optional<Identifier> getDisplayLocation();
}
