// Stand-in for Minecraft's PlacementInfo: the ingredients a recipe places.
package net.minecraft.world.item.crafting;

import java.util.*;

public record PlacementInfo(List<Ingredient> ingredients) {}
