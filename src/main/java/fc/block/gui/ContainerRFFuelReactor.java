package fc.block.gui;

import cofh.api.energy.IEnergyContainerItem;

import fc.block.TERFFuelReactor;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.ICrafting;
import net.minecraft.inventory.Slot;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraftforge.fluids.FluidContainerRegistry;
import net.minecraftforge.fluids.FluidStack;

/**
 * Screen container for TERFFuelReactor, with the same slot layout as the fuel reactor. Tracked
 * values are 3 and 0 the high and low 16 bits of stored energy, 1 progress and 2 maxProgress.
 */
public class ContainerRFFuelReactor extends Container{
	TERFFuelReactor tile;
	
	public ContainerRFFuelReactor(EntityPlayer player, TileEntity tile){
		super();
		this.tile = (TERFFuelReactor)tile;
		
		// inv
		this.func_75146_a(new Slot(this.tile, 0, 16, 23));
		this.func_75146_a(new Slot(this.tile, 1, 16, 41));
		this.func_75146_a(new Slot(this.tile, 2, 34, 23));
		this.func_75146_a(new Slot(this.tile, 3, 34, 41));
		this.func_75146_a(new Slot(this.tile, 4, 52, 23));
		this.func_75146_a(new Slot(this.tile, 5, 52, 41));
		this.func_75146_a(new Slot(this.tile, 6, 88, 23));
		this.func_75146_a(new Slot(this.tile, 7, 88, 41));
		this.func_75146_a(new SlotOutput(this.tile, 8, 124, 23));
		this.func_75146_a(new SlotOutput(this.tile, 9, 124, 41));
		this.func_75146_a(new SlotOutput(this.tile, 10, 142, 23));
		this.func_75146_a(new SlotOutput(this.tile, 11, 142, 41));
		
		// player inv
		for (int i = 0; i < 3; i++)
			for (int j = 0; j < 9; j++)
				this.func_75146_a(new Slot(player.field_71071_by, j + i * 9 + 9, 8 + j * 18, 84 + i * 18));

		// The rows above hold player slots 9-35 as container 12-38. This hotbar row holds player
		// slots 0-8 as container 39-47.
		for (int i = 0; i < 9; i++)
			this.func_75146_a(new Slot(player.field_71071_by, i, 8 + i * 18, 142));
	}
	
	@Override
	public void func_75132_a(ICrafting crafter){
		super.func_75132_a(crafter);
		// Sent once to a new listener. The ids 0-3 must match the switch in the receive method. A
		// value travels in 16 bits, so energy goes as its high half, then its low half.
		crafter.func_71112_a(this, 3, tile.getEnergyStored() >> 16);
		crafter.func_71112_a(this, 0, tile.getEnergyStored() & 0xFFFF);
		crafter.func_71112_a(this, 1, tile.progress);
		crafter.func_71112_a(this, 2, tile.maxProgress);
		
		if(crafter instanceof EntityPlayerMP){
			EntityPlayerMP player = (EntityPlayerMP) crafter;
			// Tank contents go in a separate packet from the tile, sent only on a server player's
			// connection.
			player.field_71135_a.func_147359_a(tile.sendFluidPacket());
		}
	}

	/**
	 * Values last broadcast. A value is re-sent only when it changes.
	 */
	private int lastEnergy;
	private int lastProgress;
	private int lastMaxProgress;
	
	private FluidStack lastInput;
	private FluidStack lastOutput;
	
	@Override
	public void func_75142_b(){
		super.func_75142_b();

		for (Object entry : this.field_75149_d) {
			ICrafting crafter = (ICrafting) entry;

			if (crafter instanceof EntityPlayerMP){
				// The fluid packet is sent only when a tank differs from its cached stack.
				// The cache is refreshed before sending.
				if(!ContainerFuelReactor.isSame(tile.getInputTank().getFluid(), lastInput)
						|| !ContainerFuelReactor.isSame(tile.getOutputTank().getFluid(), lastOutput)
						){
					
					lastInput = this.tile.getInputTank().getFluid();
					if (lastInput != null) {
						// copy so the cached stack does not change along with the tank's own stack
						lastInput = lastInput.copy();
					}
					
					lastOutput = this.tile.getOutputTank().getFluid();
					if (lastOutput != null) {
						lastOutput = lastOutput.copy();
					}
					
					EntityPlayerMP player = (EntityPlayerMP) crafter;
					player.field_71135_a.func_147359_a(tile.sendFluidPacket());
				}
			}
			
			// The cache is updated only after the loop, so every listener compares against the
			// same previous values.
			if (this.tile.getEnergyStored() != this.lastEnergy) {
				crafter.func_71112_a(this, 3, this.tile.getEnergyStored() >> 16);
				crafter.func_71112_a(this, 0, this.tile.getEnergyStored() & 0xFFFF);
			}
			if (this.tile.progress != this.lastProgress)
				crafter.func_71112_a(this, 1, this.tile.progress);
			if (this.tile.maxProgress != this.lastMaxProgress)
				crafter.func_71112_a(this, 2, this.tile.maxProgress);
		}

		this.lastEnergy = this.tile.getEnergyStored();
		this.lastProgress = this.tile.progress;
		this.lastMaxProgress = this.tile.maxProgress;
	}
	
	@Override
	public void func_75137_b(int id, int value){
		// On the client, the ids follow the send order above. Ids 3 and 0 set the high and low
		// halves of the energy through setEnergyStored, and unknown ids are ignored.
		switch (id) {
			case 0:
				this.tile.setEnergyStored(this.tile.getEnergyStored() & 0xFFFF0000 | value & 0xFFFF);
				break;
			case 3:
				this.tile.setEnergyStored(value << 16 | this.tile.getEnergyStored() & 0xFFFF);
				break;
			case 1:
				this.tile.progress = value;
				break;
			case 2:
				this.tile.maxProgress= value;
				break;
				default:
				// not accepted
			}
	}

	@Override
	public boolean func_75145_c(EntityPlayer player){
		return this.tile.func_70300_a(player);
	}
	
	@Override
	    public ItemStack func_82846_b(EntityPlayer player, int id)
	    {
	        ItemStack result = null;
	        // Null means no transfer happened. Otherwise the return value is a copy of the stack
	        // taken before moving.
	        Slot slot = (Slot)this.field_75151_b.get(id);

	        if (slot != null && slot.func_75216_d())
	        {
	            ItemStack stack = slot.func_75211_c();
	            result = stack.func_77946_l();

	            // Reactor slots 0-11 move to player slots 12-47. The merge end index is exclusive.
	            if (id < 12)
	            {
	                if (!this.func_75135_a(stack, 12, 48, false)) { return null; }
	            }
				else
	            {
	                // Filled fluid containers go only to slot 4, and empty ones only to slot 5.
	                if (FluidContainerRegistry.isFilledContainer(stack))
                {
	                    if (!this.func_75135_a(stack, 4, 5, false)) { return null; }
	                }
	                else if (FluidContainerRegistry.isEmptyContainer(stack))
	                {
	                    if (!this.func_75135_a(stack, 5, 6, false)) { return null; }
	                }
	                else if (stack.func_77973_b() instanceof IEnergyContainerItem)
	                {
	                    // Chargeable energy items prefer slot 7 and fall back to slots 0-3.
	                    if (!this.func_75135_a(stack, 7, 8, false) && !this.func_75135_a(stack, 0, 4, false)) { return null; }
	                }
	                else
	                {
                    // Other items go to slots 0-3. Any remainder swaps between main inventory
                    // 12-38 and hotbar 39-47.
                    if (!this.func_75135_a(stack, 0, 4, false)) { return null; }

	                    if (stack.field_77994_a > 0)
	                    {
	                        if (id < 39)
	                        {
                            if (!this.func_75135_a(stack, 39, 48, false)) { return null; }
	                        }
	                        else if (!this.func_75135_a(stack, 12, 39, false)) { return null; }	    				
			}	
	                }
	                
	            }
	            
	            if (stack.field_77994_a == 0)
	            {
	                slot.func_75215_d(null);
	            }
	            else
	            {
	                slot.func_75218_e();
	            }
	            
	            // An unchanged count means nothing moved, so null ends the shift-click.
	            if (stack.field_77994_a == result.field_77994_a) { return null; }
	            
	            slot.func_82870_a(player, stack);
	        }
	        
	        return result;
	    }
}
