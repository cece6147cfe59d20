/*
 * Event raised for one fuel stack taken from an inventory slot; listeners may cancel it, deny it,
 * or change newBurnTick and output, and canBurn combines all three into one answer.
 */
package fc.api;

import cpw.mods.fml.common.eventhandler.Cancelable;
import cpw.mods.fml.common.eventhandler.Event;

import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntityFurnace;

@Cancelable
public class FuelBurnedEvent extends Event {
    public final ItemStack input;
    public ItemStack output;
    public final int burnTick;
    public int newBurnTick;

    public FuelBurnedEvent(IInventory inv, int slotID){
        input = inv.func_70301_a(slotID).func_77946_l();
        burnTick=newBurnTick= TileEntityFurnace.func_145952_a(input);

        // Output stays null when the stack's count field is 1 or less.
        if (input.field_77994_a > 1) {
            output = input.func_77946_l();
            output.field_77994_a--;
        }
    }

    public boolean canBurn(){
        return newBurnTick > 0 && !isCanceled() && getResult() != Result.DENY;
    }
}
