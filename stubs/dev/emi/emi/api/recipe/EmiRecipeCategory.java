// Stand-in for EMI's EmiRecipeCategory.
package dev.emi.emi.api.recipe;

public record EmiRecipeCategory(net.minecraft.resources.Identifier getId, dev.emi.emi.api.stack.EmiStack icon) {}
