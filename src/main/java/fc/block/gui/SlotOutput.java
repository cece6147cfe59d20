package fc.block.gui;

import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.Slot;
import net.minecraft.item.ItemStack;

/**
 * An output slot: the player takes from it, and nothing is put into it.
 */
public class SlotOutput extends Slot{
	public SlotOutput(IInventory inv, int index, int x, int y){
		super(inv, index, x, y);
	}
	
	@Override
	public boolean func_75214_a(ItemStack stack){
		return false;
	}
}
