// Stand-in for REI's Widget, as the slot it is here.
package me.shedaniel.rei.api.client.gui.widgets;

import me.shedaniel.math.*;
import me.shedaniel.rei.api.common.entry.*;

public final class Widget {
    public final Point point;
    public EntryIngredient entries;
    public Boolean output;
    Widget(Point p) { point = p; }
    public Widget entries(EntryIngredient e) { entries = e; return this; }
    public Widget markInput() { output = false; return this; }
    public Widget markOutput() { output = true; return this; }
}
