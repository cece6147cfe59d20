/*
 * Connects a TEFuelReactor to a player's screen: it binds the tile's twelve slots and the player's
 * 36 inventory slots, keeps the client's copies of four tile counters and both tanks current, and
 * routes shift-clicked stacks. A new listener first gets every counter and a fluid packet from
 * func_75132_a. After that, func_75142_b sends only what differs from the last-seen values held in
 * the fields. On the client, func_75137_b writes each received value back into the tile, which is
 * where the screen reads it.
 */
package fc.block.gui;

import fc.block.TEFuelReactor;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.ICrafting;
import net.minecraft.inventory.Slot;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.tileentity.TileEntityFurnace;
import net.minecraftforge.fluids.FluidContainerRegistry;
import net.minecraftforge.fluids.FluidStack;

/**
 * Screen container for TEFuelReactor. Container indices 0-11 are the tile's slots, 12-38 the
 * player's main inventory and 39-47 the hotbar. Tracked values 0-3 are burnTime, currentBurnTime,
 * progress and maxProgress.
 */
public class ContainerFuelReactor extends Container{
	TEFuelReactor tile;
	
	public ContainerFuelReactor(EntityPlayer player, TileEntity tile){
		super();
		// A tile of any other class fails here with a ClassCastException.
		this.tile = (TEFuelReactor)tile;
		
		// inv
		this.func_75146_a(new Slot(this.tile, 0, 16, 23));
		this.func_75146_a(new Slot(this.tile, 1, 16, 41));
		this.func_75146_a(new Slot(this.tile, 2, 34, 23));
		this.func_75146_a(new Slot(this.tile, 3, 34, 41));
		this.func_75146_a(new Slot(this.tile, 4, 52, 23));
		this.func_75146_a(new Slot(this.tile, 5, 52, 41));
		this.func_75146_a(new Slot(this.tile, 6, 88, 23));
		this.func_75146_a(new Slot(this.tile, 7, 88, 41));
		// Slots 8-11 are SlotOutput. Container indices 0-11 equal the tile's slot indices, which
		// the id < 12 test in func_82846_b relies on.
		this.func_75146_a(new SlotOutput(this.tile, 8, 124, 23));
		this.func_75146_a(new SlotOutput(this.tile, 9, 124, 41));
		this.func_75146_a(new SlotOutput(this.tile, 10, 142, 23));
		this.func_75146_a(new SlotOutput(this.tile, 11, 142, 41));
		
		// player inv
		for (int i = 0; i < 3; i++)
			for (int j = 0; j < 9; j++)
				this.func_75146_a(new Slot(player.field_71071_by, j + i * 9 + 9, 8 + j * 18, 84 + i * 18));

		// The loop above maps to player slot 9 + j + 9i; for example i 1, j 2 gives player slot 20
		// at x 44, y 102, container index 23. The hotbar, player slots 0-8, follows at container
		// indices 39-47.
		for (int i = 0; i < 9; i++)
			this.func_75146_a(new Slot(player.field_71071_by, i, 8 + i * 18, 142));
	}
	
	@Override
	public void func_75132_a(ICrafting crafter){
		super.func_75132_a(crafter);
		crafter.func_71112_a(this, 0, tile.burnTime);
		crafter.func_71112_a(this, 1, tile.currentBurnTime);
		crafter.func_71112_a(this, 2, tile.progress);
		crafter.func_71112_a(this, 3, tile.maxProgress);
		
		// Only a server-side player has the network handler that carries the fluid packet.
		if(crafter instanceof EntityPlayerMP){
			EntityPlayerMP player = (EntityPlayerMP) crafter;
			player.field_71135_a.func_147359_a(tile.sendFluidPacket());
		}
	}

	/**
	 * These start at 0, so a counter still at 0 on the first pass is not resent; func_75132_a has
	 * already sent it to each new listener.
	 */
	private int lastBurnTime;
	private int lastCurrentBurnTime;
	private int lastProgress;
	private int lastMaxProgress;
	
	private FluidStack lastInput;
	private FluidStack lastOutput;
	
	/** Both null, or the same fluid, tag and amount. */
	static boolean isSame(FluidStack fluid, FluidStack last){
		// Static and package-visible so that ContainerRFFuelReactor can reuse it.
		return fluid == null ? last == null : fluid.isFluidStackIdentical(last);
	}
	
	@Override
	public void func_75142_b(){
		super.func_75142_b();

		for (Object entry : this.field_75149_d) {
			ICrafting crafter = (ICrafting) entry;

			if (crafter instanceof EntityPlayerMP){
				// The fluid packet is sent only when a tank differs from its cached stack.
				// The cache is then refreshed inside the listener loop.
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
			
			// A changed counter goes to every listener in this pass, because all of them are
			// compared against the values saved at the end of the previous call.
			if (this.tile.burnTime != this.lastBurnTime)
				crafter.func_71112_a(this, 0, this.tile.burnTime);
			if (this.tile.currentBurnTime != this.lastCurrentBurnTime)
				crafter.func_71112_a(this, 1, this.tile.currentBurnTime);
			if (this.tile.progress != this.lastProgress)
				crafter.func_71112_a(this, 2, this.tile.progress);
			if (this.tile.maxProgress != this.lastMaxProgress)
				crafter.func_71112_a(this, 3, this.tile.maxProgress);
		}

		// These are saved only after the loop, so saving them never hides a change from a later
		// listener.
		this.lastBurnTime = this.tile.burnTime;
		this.lastCurrentBurnTime = this.tile.currentBurnTime;
		this.lastProgress = this.tile.progress;
		this.lastMaxProgress = this.tile.maxProgress;
	}
	
	@Override
	public void func_75137_b(int id, int value){
		switch (id) {
			case 0:
				// Runs on the client; values go straight into the tile's fields, which the screen
				// reads for its gauges.
				this.tile.burnTime = value;
				break;
			case 1:
				this.tile.currentBurnTime = value;
				break;
			case 2:
				this.tile.progress = value;
				break;
			case 3:
				this.tile.maxProgress= value;
				break;
				default:
				// not accepted
			}
	}

	@Override
	public boolean func_75145_c(EntityPlayer player){
		// The container stays open only while the tile's own check accepts the player.
		return this.tile.func_70300_a(player);
	}
	
	@Override
	    public ItemStack func_82846_b(EntityPlayer player, int id)
	    {
	        ItemStack result = null;
	        Slot slot = (Slot)this.field_75151_b.get(id);

	        if (slot != null && slot.func_75216_d())
	        {
	            ItemStack stack = slot.func_75211_c();
	            // The copy keeps the starting size for the comparison after the moves.
	            result = stack.func_77946_l();

	            if (id < 12)
	            {
	                // func_75135_a treats the end index as exclusive, so stacks from the tile go
	                // to container slots 12-47.
	                if (!this.func_75135_a(stack, 12, 48, false)) { return null; }
	            }
				else
	            {
	                // From the player's side, filled fluid containers go to slot 4, empty ones to
	                // slot 5, furnace fuel to slot 7 or else slots 0-3, and anything else to slots
	                // 0-3.
	                if (FluidContainerRegistry.isFilledContainer(stack))
                {
	                    if (!this.func_75135_a(stack, 4, 5, false)) { return null; }
	                }
	                else if (FluidContainerRegistry.isEmptyContainer(stack))
	                {
	                    if (!this.func_75135_a(stack, 5, 6, false)) { return null; }
	                }
	                else if (TileEntityFurnace.func_145954_b(stack))
	                {
	                    if (!this.func_75135_a(stack, 7, 8, false) && !this.func_75135_a(stack, 0, 4, false)) { return null; }
	                }
	                else
	                {
                    // If nothing fits in slots 0-3, the click ends here; only a partly placed
                    // stack moves on between main inventory and hotbar. For example, 64 items from
                    // container slot 20 with room for 10 leaves 54 to try in slots 39-47.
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
	            
	            // An unchanged size means nothing moved, and returning null reports that.
	            if (stack.field_77994_a == result.field_77994_a) { return null; }
	            
	            // The slot is told of the removal, with the stack that remains in it.
	            slot.func_82870_a(player, stack);
	        }
	        
	        return result;
	    }
}
