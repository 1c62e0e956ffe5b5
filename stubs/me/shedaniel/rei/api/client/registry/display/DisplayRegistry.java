// Stand-in for REI's DisplayRegistry: records the displays.
package me.shedaniel.rei.api.client.registry.display;

import java.util.*;
import me.shedaniel.rei.api.common.display.*;

public final class DisplayRegistry {
    public final List<Display> displays = new ArrayList<>();
    public void add(Display d) { displays.add(d); }
}
