// Stand-in for REI's BasicDisplay.
package me.shedaniel.rei.api.common.display.basic;

import java.util.*;
import me.shedaniel.rei.api.common.display.*;
import me.shedaniel.rei.api.common.entry.*;
import net.minecraft.resources.*;

public abstract class BasicDisplay implements Display {
    private final List<EntryIngredient> in, out;
    private final Optional<Identifier> at;
    protected BasicDisplay(List<EntryIngredient> in, List<EntryIngredient> out, Optional<Identifier> at) { this.in = in; this.out = out; this.at = at; }
    public List<EntryIngredient> getInputEntries() { return in; }
    public List<EntryIngredient> getOutputEntries() { return out; }
    @Override public Optional<Identifier> getDisplayLocation() { return at; }
}
