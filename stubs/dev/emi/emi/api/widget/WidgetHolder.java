// Stand-in for EMI's WidgetHolder: records the slots.
package dev.emi.emi.api.widget;

import java.util.*;
import dev.emi.emi.api.stack.*;

public final class WidgetHolder {
    public final List<SlotWidget> slots = new ArrayList<>();
    public SlotWidget addSlot(EmiIngredient i, int x, int y) { slots.add(new SlotWidget(i, x, y)); return slots.get(slots.size() - 1); }
}
