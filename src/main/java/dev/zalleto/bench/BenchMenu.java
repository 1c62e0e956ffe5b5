package dev.zalleto.bench;

import dev.zalleto.block.WorkshopBlocks;
import dev.zalleto.recipe.WorkshopRecipe;
import dev.zalleto.recipe.WorkshopRecipes;

import net.minecraft.core.NonNullList;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.Container;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.ContainerLevelAccess;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.CraftingInput;
import net.minecraft.world.item.crafting.RecipeHolder;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.player.PlayerEvent;

/**
 * The bench's menu: slot 0 holds the result, slots 1-9 the 3x3 grid, then come the player's 27
 * main slots and the hotbar. Only workshop recipes craft here, never vanilla ones.
 */
public class BenchMenu extends AbstractContainerMenu {

    private static final int RESULT = 0;
    private static final int GRID_END = 10;
    private static final int INVENTORY_END = 46;

    private final SimpleContainer craftSlots = new SimpleContainer(9);
    private final SimpleContainer resultSlots = new SimpleContainer(1);
    private final ContainerLevelAccess access;
    /** The recipe behind the current result, null while the result is empty. */
    private RecipeHolder<WorkshopRecipe> recipe;

    /** The client's copy; the server's menu decides the result. */
    public BenchMenu(int containerId, Inventory inventory) {
        this(containerId, inventory, ContainerLevelAccess.NULL);
    }

    public BenchMenu(int containerId, Inventory inventory, ContainerLevelAccess access) {
        super(WorkshopBlocks.BENCH_MENU.get(), containerId);
        this.access = access;
        addSlot(new Slot(resultSlots, 0, 124, 35) {
            @Override
            public boolean mayPlace(ItemStack stack) {
                return false;
            }

            @Override
            public void onTake(Player player, ItemStack stack) {
                craft(player, stack);
            }
        });
        for (int row = 0; row < 3; row++)
            for (int col = 0; col < 3; col++)
                addSlot(new Slot(craftSlots, col + row * 3, 30 + col * 18, 17 + row * 18));
        addStandardInventorySlots(inventory, 8, 84);
        craftSlots.addListener(this::slotsChanged);
    }

    private CraftingInput input() {
        return CraftingInput.of(3, 3, craftSlots.getItems());
    }

    /** On the server, the result is what the first matching workshop recipe assembles. */
    @Override
    public void slotsChanged(Container container) {
        access.execute((level, pos) -> {
            if (level instanceof ServerLevel server) {
                CraftingInput input = input();
                recipe = server.recipeAccess().getRecipeFor(WorkshopRecipes.TYPE.get(), input, level).orElse(null);
                resultSlots.setItem(0, recipe == null ? ItemStack.EMPTY : recipe.value().assemble(input));
            }
        });
    }

    /**
     * Posts the craft, then takes one item from each grid slot and puts back the recipe's
     * leftovers: into the emptied slot, or to the player when the slot still holds items.
     */
    private void craft(Player player, ItemStack crafted) {
        NeoForge.EVENT_BUS.post(new PlayerEvent.ItemCraftedEvent(player, crafted, craftSlots));
        NonNullList<ItemStack> remaining = recipe == null
                ? NonNullList.withSize(9, ItemStack.EMPTY) : recipe.value().getRemainingItems(input());
        for (int i = 0; i < 9; i++) {
            craftSlots.removeItem(i, 1);
            ItemStack left = remaining.get(i);
            if (left.isEmpty())
                continue;
            if (craftSlots.getItem(i).isEmpty())
                craftSlots.setItem(i, left);
            else
                player.getInventory().placeItemBackInInventory(left);
        }
    }

    /**
     * Shift-click: the result goes to the inventory (hotbar first) and is crafted; a grid stack
     * goes to the inventory, an inventory stack to the grid.
     */
    @Override
    public ItemStack quickMoveStack(Player player, int index) {
        Slot slot = slots.get(index);
        ItemStack stack = slot.getItem();
        if (stack.isEmpty())
            return ItemStack.EMPTY;
        ItemStack moved = stack.copy();
        if (index == RESULT) {
            if (!moveItemStackTo(stack, GRID_END, INVENTORY_END, true))
                return ItemStack.EMPTY;
            // What did not fit goes back as any stack does: the game drops it when the inventory is full.
            player.getInventory().placeItemBackInInventory(slot.remove(stack.getCount()));
            slot.onTake(player, moved);
            return moved;
        }
        boolean fromGrid = index < GRID_END;
        if (!moveItemStackTo(stack, fromGrid ? GRID_END : RESULT + 1, fromGrid ? INVENTORY_END : GRID_END, false))
            return ItemStack.EMPTY;
        slot.setChanged();
        return moved;
    }

    /** Closing hands the grid back to the player. */
    @Override
    public void removed(Player player) {
        super.removed(player);
        access.execute((level, pos) -> clearContainer(player, craftSlots));
    }

    @Override
    public boolean stillValid(Player player) {
        return stillValid(access, player, WorkshopBlocks.BENCH.get());
    }
}
