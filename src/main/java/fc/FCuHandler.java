/*
 * When a fuel-burned event's input item is one particular vanilla item, sets a new stack of
 * another vanilla item as the output and marks the event allowed.
 */
package fc;

import cpw.mods.fml.common.eventhandler.Event;
import cpw.mods.fml.common.eventhandler.SubscribeEvent;

import fc.api.FuelBurnedEvent;

import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;

public class FCuHandler 
{
	@SubscribeEvent
	public void onFuelBurning(FuelBurnedEvent evt)
	{
		if(evt.input.func_77973_b() == Items.field_151129_at)
		{
			evt.output = new ItemStack(Items.field_151133_ar);
			evt.setResult(Event.Result.ALLOW);
		}
	}
}
