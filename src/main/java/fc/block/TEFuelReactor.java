/*
 * Runs a machine block that burns fuel, consumes items and fluid by a shapeless recipe, and
 * produces items in slots 8 to 11 plus fluid in an output tank. Each server tick the update method
 * counts down fuel and, every 20 ticks, moves fluid between containers in slots 4 and 5 and the
 * two tanks. It then picks the first recipe whose inputs match slots 0 to 3 and the input tank,
 * and consumes them at once. Progress advances until matchOutput confirms there is room, and then
 * the results are placed. The recipe, progress and burn time are shared state saved to NBT, and
 * pipes reach the tanks and slots by side.
 */
package fc.block;

import cpw.mods.fml.common.FMLLog;
import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import fc.FuelCurrent;
import fc.api.FuelBurnedEvent;
import fc.api.ReactionRecipes;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.ISidedInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.network.NetworkManager;
import net.minecraft.network.Packet;
import net.minecraft.network.play.server.S35PacketUpdateTileEntity;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.tileentity.TileEntityFurnace;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.util.ForgeDirection;
import net.minecraftforge.fluids.Fluid;
import net.minecraftforge.fluids.FluidContainerRegistry;
import net.minecraftforge.fluids.FluidStack;
import net.minecraftforge.fluids.FluidTank;
import net.minecraftforge.fluids.FluidTankInfo;
import net.minecraftforge.fluids.IFluidContainerItem;
import net.minecraftforge.fluids.IFluidHandler;

public class TEFuelReactor extends TileEntity implements ISidedInventory, IFluidHandler {
	/**內部流體槽:輸入和輸出*/
	protected FluidTank inputTank = new FluidTank(8000), outputTank = new FluidTank(8000);
	/**[0-3]輸入,[4-5]流體容器,[6]成分,[7]燃料,[8-11]輸出*/
	protected ItemStack[] stacks = new ItemStack[12];
	/**能量值:燃料剩餘時間*/
	public int burnTime, currentBurnTime;
	/**能量值:配方需求時間*/
	public int maxProgress = 1;
	/**配方*/
	public ReactionRecipes recipe;
	/**配方所需時間*/
	public int progress;

	@Override
	public void func_145839_a(NBTTagCompound nbt) {
		super.func_145839_a(nbt);
		// Tag type 10 selects compound entries; each carries a SlotID byte giving its array index.
		NBTTagList list = nbt.func_150295_c("Items", 10);
		for (int i = 0; i < list.func_74745_c(); i++) {
			NBTTagCompound item = list.func_150305_b(i);
			stacks[item.func_74771_c("SlotID")] = ItemStack.func_77949_a(item);
		}
		inputTank.readFromNBT(nbt.func_74775_l("TankInput"));
		outputTank.readFromNBT(nbt.func_74775_l("TankOutput"));
		// Only burnTime is saved, so after a load currentBurnTime equals the remaining time rather
		// than the original fuel length.
		currentBurnTime = burnTime = nbt.func_74762_e("BurnTime");
		// A key that no longer resolves leaves the machine idle with maxProgress 1, and the saved
		// progress is not read.
		recipe = ReactionRecipes.getRecipe(nbt.func_74779_i("RecipeKey"));
		if (recipe != null) {
			maxProgress = recipe.progress;
			progress = nbt.func_74762_e("Progress");
		} else maxProgress = 1;
	}

	@Override
	public void func_145841_b(NBTTagCompound nbt) {
		super.func_145841_b(nbt);
		nbt.func_74782_a("TankInput", inputTank.writeToNBT(new NBTTagCompound()));
		nbt.func_74782_a("TankOutput", outputTank.writeToNBT(new NBTTagCompound()));

		NBTTagList list = new NBTTagList();
		for (int i = 0; i < stacks.length; ++i)
			if (stacks[i] != null) {
				NBTTagCompound item = stacks[i].func_77955_b(new NBTTagCompound());
				item.func_74774_a("SlotID", (byte) i);
				list.func_74742_a(item);
			}
		nbt.func_74782_a("Items", list);

		nbt.func_74768_a("BurnTime", burnTime);
		// The key is written only while a recipe runs, while Progress is written every time.
		if (recipe != null) nbt.func_74778_a("RecipeKey", recipe.getKey());
		nbt.func_74768_a("Progress", progress);
	}

	@Override
	public int func_70302_i_() {
		return stacks.length;
	}

	@Override
	public ItemStack func_70301_a(int slot) {
		return stacks[slot];
	}

	@Override
	public ItemStack func_70298_a(int slot, int size) {
		// Removes up to size items; with 5 in the slot and size 8, the slot is cleared and a copy
		// of 5 is returned.
		if (stacks[slot] == null) return null;
		ItemStack ret = stacks[slot].func_77946_l();
		stacks[slot].field_77994_a -= size;
		if (stacks[slot].field_77994_a <= 0) stacks[slot] = null;
		ret.field_77994_a = Math.min(size, ret.field_77994_a);
		return ret;
	}

	@Override
	public ItemStack func_70304_b(int slot) {
		// Asking for the stack limit of 64 empties the slot in one call.
		return func_70298_a(slot, func_70297_j_());
	}

	@Override
	public void func_70299_a(int slot, ItemStack stack) {
		// Stores a copy, so later changes to the caller's stack don't reach the inventory.
		if (stack == null) stacks[slot] = null;
		else stacks[slot] = stack.func_77946_l();
	}

	/**燃料內部檢查*/
	protected boolean checkEnergy() {
		// Refuels only once burnTime drops below 1 and slot 7 is occupied, and event listeners set
		// the new ticks and what stays in the slot. Example: 200 ticks are set, then decremented
		// to 199 on the same tick. Reaching 0 reports a change, and with no new fuel the next tick
		// takes it to -1, which stops burning.
		boolean flag = false;
		if (burnTime < 1 && stacks[7] != null) {
			FuelBurnedEvent evt = new FuelBurnedEvent(this, 7);
			MinecraftForge.EVENT_BUS.post(evt);
			if (evt.canBurn()) {
				burnTime = currentBurnTime = evt.newBurnTick;
				stacks[7] = evt.output;
				flag = true;
			}
		}
		if (isBurning() && --burnTime == 0) flag = true;
		return flag;
	}

	/**配方内部檢查*/
	protected boolean checkRecipe() {
		// Progress runs only while the recipe's condition on burning state and slot 6 holds, and
		// any tick it fails resets progress to 0.
		if (recipe.matchCondition(isBurning(), stacks[6])) {
			// On completion the output fluid and items are placed and the machine returns to idle;
			// if the output doesn't fit, progress is held at its maximum so it retries every tick.
			if (++progress >= recipe.progress) if (matchOutput(recipe.of, recipe.os)) {
				if (recipe.of != null) outputTank.fill(recipe.of.copy(), true);
				onOutputShapelessStacks(recipe.os);
				progress = 0;
				maxProgress = 1;
				recipe = null;
				return true;
			} else progress = recipe.progress;
		} else progress = 0;
		return false;
	}

	/**
	 * Counts ticks so the container slots are serviced once every 20 ticks.
	 */
	private int containerTicks;

	@Override
	public void func_145845_h() {
		boolean flag = false;
		// Runs before the client check so the burn countdown also happens on the client.
		flag |= checkEnergy();
		if (field_145850_b.field_72995_K) return;
		if (++containerTicks == 20) {
			containerTicks = 0;
			// Slot 4 both fills and drains against the input tank, while slot 5 only fills
			// containers from the output tank; both put results in slot 8.
			fillOrDrainInventoryTank(inputTank, 4, 8);
			fillOrDrainInventoryTank(outputTank, 5, 8, FDType.F);
		}
		// Inputs are consumed as soon as a recipe is chosen, so they can't be taken back while it
		// runs.
		search: if (recipe == null) for (ReactionRecipes r : ReactionRecipes.getRecipes())
			if (matchInput(r.is)) {
				onInput(r.is);
				recipe = r;
				maxProgress = recipe.progress;
				flag = true;
				break search;
			}

		if (recipe != null) flag |= checkRecipe();

		// Only a fuel change, a recipe start or a completion asks the world to refresh the block
		// at this position.
		if (flag) {
			field_145850_b.func_147471_g(field_145851_c, field_145848_d, field_145849_e);
			field_145850_b.func_147458_c(field_145851_c, field_145848_d, field_145849_e, field_145851_c, field_145848_d,
					field_145849_e);
		}
	}

	public boolean matchOutput(int outputSlot, ItemStack output) {
		// True when the slot is empty, when output is null, or when both hold the same item and
		// tag and the combined count fits the max stack size; for a 64-stack item, 60 plus 4
		// passes and 60 plus 5 fails.
		return stacks[outputSlot] == null ? true : output == null ? true : ItemStack.func_77970_a(stacks[outputSlot], output)
				&& output.func_77969_a(stacks[outputSlot])
				&& stacks[outputSlot].field_77994_a + output.field_77994_a <= output.func_77976_d();
	}

	/**兩種行為的槽-流體交互模式*/
	public static enum FDType {
		/**
		 * F only fills containers from the tank, D only empties containers into it, and FD does
		 * both; the constructor takes fill first, then drain.
		 */
		F(true, false), D(false, true), FD(true, true);
		boolean drain;
		boolean fill;

		FDType(boolean doFill, boolean doDrain) {
			drain = doDrain;
			fill = doFill;
		}
	}

	public boolean fillOrDrainInventoryTank(FluidTank tank, int inputSlot, int outputSlot) {
		return fillOrDrainInventoryTank(tank, inputSlot, outputSlot, FDType.FD);
	}

	public boolean fillOrDrainInventoryTank(FluidTank tank, int inputSlot, int outputSlot, FDType type) {
		ItemStack input = stacks[inputSlot], output = stacks[outputSlot];
		// Returns true when there is nothing to do or a container was processed, and false when
		// the result can't enter the output slot or no branch applied.
		if (input == null) return true;
		if (FluidContainerRegistry.isContainer(input)) {
			if (FluidContainerRegistry.isEmptyContainer(input) && type.fill && tank.getFluidAmount() > 0) {
				// Registry containers are all or nothing, so the tank is drained by the
				// container's full capacity for this fluid.
				int drained = FluidContainerRegistry.getContainerCapacity(tank.getFluid(), input);

				ItemStack stack = FluidContainerRegistry.fillFluidContainer(tank.getFluid(), input);
				// no fluid
				if (stack == null) return true;
				// Each successful branch consumes one input item and either places the result in
				// an empty output slot or grows the existing output by one, which assumes one
				// result per item.
				if (output == null) {
					tank.drain(drained, true);
					func_70298_a(inputSlot, 1);
					stacks[outputSlot] = stack != null ? stack.func_77946_l() : null;
					return true;
				} else if (matchOutput(outputSlot, stack)) {
					tank.drain(drained, true);
					func_70298_a(inputSlot, 1);
					stacks[outputSlot].field_77994_a++;
					return true;
				} else return false;

			} else if (FluidContainerRegistry.isFilledContainer(input) && type.drain) {
				FluidStack contain = FluidContainerRegistry.getFluidForFilledItem(input);

				// The whole contents must fit, so a 1000 mB bucket is refused when the tank
				// already holds more than 7000 mB.
				if (tank.fill(contain, false) != 0 && tank.getFluidAmount() + contain.amount <= tank.getCapacity()) {
					ItemStack stack = FluidContainerRegistry.drainFluidContainer(input);

					if (output == null) {
						tank.fill(contain, true);
						func_70298_a(inputSlot, 1);
						stacks[outputSlot] = stack != null ? stack.func_77946_l() : null;
						return true;
					} else if (matchOutput(outputSlot, stack)) {
						tank.fill(contain, true);
						func_70298_a(inputSlot, 1);
						stacks[outputSlot].field_77994_a++;
						return true;
					} else return false;
				}
			}
		} else if (input.func_77973_b() instanceof IFluidContainerItem) {
			IFluidContainerItem item = (IFluidContainerItem) input.func_77973_b();
			// Works on a one-item copy, so the real slot changes only through the decrease that
			// follows a success.
			ItemStack aStack = input.func_77946_l();
			aStack.field_77994_a = 1;

			// An empty item is filled from the tank, and the tank is drained by exactly what the
			// item accepted.
			if (item.getFluid(input) == null) {
				if (item.fill(aStack, tank.getFluid(), false) != 0 && type.fill && tank.getFluidAmount() > 0) {
					int drained = item.fill(aStack, tank.getFluid(), true);

					if (output == null) {
						tank.drain(drained, true);
						func_70298_a(inputSlot, 1);
						stacks[outputSlot] = aStack != null ? aStack.func_77946_l() : null;
						return true;
					} else if (matchOutput(outputSlot, aStack)) {
						tank.drain(drained, true);
						func_70298_a(inputSlot, 1);
						stacks[outputSlot].field_77994_a++;
						return true;
					} else return false;
				}
			} else if (item.drain(aStack, tank.getCapacity() - tank.getFluidAmount(), false) != null
					&& tank.getFluidAmount() < tank.getCapacity() && type.drain) {
				FluidStack tStack = item.drain(aStack, tank.getCapacity() - tank.getFluidAmount(), true);
				if (tank.fill(tStack, false) != 0) if (output == null) {
					tank.fill(tStack, true);
					func_70298_a(inputSlot, 1);
					stacks[outputSlot] = aStack != null ? aStack.func_77946_l() : null;
					return true;
				} else if (matchOutput(outputSlot, aStack)) {
					tank.fill(tStack, true);
					func_70298_a(inputSlot, 1);
					stacks[outputSlot].field_77994_a++;
					return true;
				}
			} else if (tank.getFluidAmount() > 0 && item.fill(aStack, tank.getFluid(), false) != 0 && type.fill) {
				int drained = item.fill(aStack, tank.getFluid().copy(), true);

				if (output == null) {
					tank.drain(drained, true);
					func_70298_a(inputSlot, 1);
					stacks[outputSlot] = aStack != null ? aStack.func_77946_l() : null;
					return true;
				} else if (matchOutput(outputSlot, aStack)) {
					tank.drain(drained, true);
					func_70298_a(inputSlot, 1);
					stacks[outputSlot].field_77994_a++;
					return true;
				} else return false;
			}
		}
		return false;
	}

	/**檢查輸入槽與輸入流體是否符合配方*/
	public boolean matchInput(Object[] recipe) {
		// Tank fluid that matches an entry removes every such entry, and the recipe matches only
		// when all entries are used; entries A, B and water, with slots holding A and B and water
		// in the tank, leave an empty list.
		List list = new ArrayList<>();
		list.addAll(Arrays.asList(recipe));
		// Shapeless match: every occupied slot from 0 to 3 must use up one recipe entry, so an
		// item matching nothing fails the recipe. Empty slots are skipped.
		scan: for (int i = 0; i < 4; ++i) {
			ItemStack stack = stacks[i];
			if (stack != null) {
				for (Object checker : new ArrayList<>(list))
					if (FuelCurrent.matchEqual(checker, stack, true)) {
						list.remove(checker);
						continue scan;
					}
				return false;
			}
		}

		if (inputTank.getFluid() != null) for (Object checker : new ArrayList<>(list))
			if (FuelCurrent.matchEqual(checker, inputTank.getFluid(), true)) list.remove(checker);
		return list.isEmpty();
	}

	/**消耗配方所需的物品與流體*/
	public void onInput(Object[] recipe) {
		// Repeats the matchInput scan but removes matchSize items from each matched slot and
		// drains matchSize from the input tank; the update loop calls it only after matchInput
		// succeeded.
		List list = new ArrayList<>();
		list.addAll(Arrays.asList(recipe));
		scan: for (int i = 0; i < 4; ++i) {
			ItemStack stack = stacks[i];
			if (stack != null) for (Object checker : new ArrayList<>(list))
				if (FuelCurrent.matchEqual(checker, stack, true)) {
					func_70298_a(i, FuelCurrent.matchSize(checker, stack));
					list.remove(checker);
					continue scan;
				}
		}

		// Entries left after the slot scan are checked against the tank fluid.
		if (!list.isEmpty()) for (Object checker : new ArrayList<>(list))
			if (FuelCurrent.matchEqual(checker, inputTank.getFluid(), true)) {
				inputTank.drain(FuelCurrent.matchSize(checker), true);
				list.remove(checker);
			}
	}

	public boolean matchOutput(FluidStack fluid, ItemStack[] output) {
		combine: {

			// Simulates on copies of slots 8 to 11 so nothing changes unless every output fits,
			// and earlier outputs take room that later ones then see. Example: slot 8 holds 60 of
			// a 64-stack item and the output is 10, so slot 8 takes 4 and empty slot 9 takes 6.
			ItemStack[] copy = new ItemStack[4];
			for (int i = 0; i < 4; ++i) copy[i] = stacks[8 + i] == null ? null : stacks[8 + i].func_77946_l();
			for (ItemStack rawStack : output)
				if (rawStack != null) {
					ItemStack stack = rawStack.func_77946_l();
					int j = 0;
					for (; j < 4; ++j) {
						int added = addIn(true, copy, j, stack);
						stack.field_77994_a -= added;
						if (stack.field_77994_a == 0) break;
					}
					// Leftover items mean there is no room, so the labelled block exits and the
					// method returns false.
					if (stack.field_77994_a != 0) break combine;
				}

			// The fluid check passes when there is no fluid or the output tank would take all of it.
			if (fluid == null || outputTank.fill(fluid, false) == fluid.amount) return true;
		}
		return false;
	}

	/** @return 消耗[0,output.field_77994_a]个物品 */
	private int addIn(boolean doAdd, ItemStack[] copy, int outputSlot, ItemStack output) {
		// With doAdd, an empty slot takes the whole stack and a matching slot takes up to its
		// remaining room; without it, the same count is returned and nothing changes.
		if (output == null) return 0;
		if (doAdd) if (copy[outputSlot] == null) {
			copy[outputSlot] = output.func_77946_l();
			return output.field_77994_a;
		} else if (ItemStack.func_77970_a(copy[outputSlot], output) && output.func_77969_a(copy[outputSlot])) {
			int add = Math.min(output.field_77994_a, copy[outputSlot].func_77976_d() - copy[outputSlot].field_77994_a);
			copy[outputSlot].field_77994_a += add;
			return add;
		} else return 0;
		else return copy[outputSlot] == null ? output.field_77994_a : ItemStack.func_77970_a(copy[outputSlot], output)
				&& output.func_77969_a(copy[outputSlot]) ? Math.min(output.field_77994_a, copy[outputSlot].func_77976_d()
				- copy[outputSlot].field_77994_a) : 0;

	}

	public void onOutputShapelessStacks(ItemStack[] os) {
		for (int i = 0; i < os.length; ++i) {
			// A null entry ends the list, and items go into the real output slots, relying on
			// matchOutput having confirmed room.
			if (os[i] == null) return;
			ItemStack stack = os[i].func_77946_l();
			for (int j = 8; j < 12; ++j) {
				int a = addIn(true, stacks, j, stack);
				stack.field_77994_a -= a;
				if (stack.field_77994_a == 0) break;
			}
		}
	}

	public boolean isBurning() {
		return burnTime > -1;
	}

	public boolean isWorking() {
		// A recipe whose progress is 1 therefore also reads as not working.
		return maxProgress != 1;
	}

	public Packet sendFluidPacket() {
		// Carries only the two tanks, not items, fuel or progress.
		NBTTagCompound nbt = new NBTTagCompound();
		nbt.func_74782_a("Input", inputTank.writeToNBT(new NBTTagCompound()));
		nbt.func_74782_a("Output", outputTank.writeToNBT(new NBTTagCompound()));
		return new S35PacketUpdateTileEntity(this.field_145851_c, this.field_145848_d, this.field_145849_e,
				this.func_145831_w().field_73011_w.field_76574_g, nbt);
	}

	@Override
	public void onDataPacket(NetworkManager net, S35PacketUpdateTileEntity pkt) {
		// Any failure while reading the tanks is logged instead of thrown.
		if (pkt.func_148857_g() != null) try {
			NBTTagCompound nbt = pkt.func_148857_g();
			inputTank.readFromNBT(nbt.func_74775_l("Input"));
			outputTank.readFromNBT(nbt.func_74775_l("Output"));
		} catch (Throwable e) {
			FMLLog.getLogger().warn("FCu : Fail to load data packet, is it fail to connect network or bug?", e);
		}
	}

	@SideOnly(Side.CLIENT)
	public int getWorkingProgress(int length) {
		// Scales progress to a bar length; progress 30 of 120 with length 24 gives 6.
		return maxProgress == 0 ? 0 : (int) ((double) progress * length / maxProgress);
	}

	// Start :------- compact helper -------//
	@Override
	public String func_145825_b() {
		return "inventory.fuel.reactor";
	}

	@Override
	public boolean func_145818_k_() {
		return false;
	}

	@Override
	public int func_70297_j_() {
		return 64;
	}

	@Override
	public boolean func_70300_a(EntityPlayer player) {
		// A squared distance under 64 means the player is within 8 blocks of the block centre.
		return player.func_70092_e(this.field_145851_c + 0.5F, this.field_145848_d + 0.5F, this.field_145849_e + 0.5F) < 64.0;
	}

	@Override
	public void func_70295_k_() {}

	@Override
	public void func_70305_f() {}

	// Start :------- ISidedInventory -------//
	@Override
	public boolean func_94041_b(int slot, ItemStack stack) {
		// Slots 0 to 3 and 6 take anything, 4 and 5 only registered fluid containers, 7 only
		// furnace fuel, and the output slots nothing.
		return slot < 4 ? true : slot < 6 ? FluidContainerRegistry.isContainer(stack) : slot < 7 ? true
				: slot < 8 ? TileEntityFurnace.func_145954_b(stack) : false;
	}

	private int[] inSlot = new int[] { 0, 1, 2, 3, 4, 5 }, fuelSlot = new int[] { 7 }, extraSlot = new int[] { 6 };
	private int[] outSlot = new int[] { 8, 9, 10, 11 };

	@Override
	public int[] func_94128_d(int side) {
		// The bottom reaches outputs and the top reaches slots 0 to 5; the side opposite the
		// block's metadata direction reaches fuel, and other sides reach slot 6.
		return side == 0 ? outSlot : side == 1 ? inSlot : ForgeDirection.OPPOSITES[func_145832_p()] == side ? fuelSlot
				: extraSlot;
	}

	@Override
	public boolean func_102007_a(int slot, ItemStack stack, int side) {
		return func_94041_b(slot, stack);
	}

	@Override
	public boolean func_102008_b(int slot, ItemStack stack, int side) {
		// The fuel slot gives up only items that are no longer furnace fuel, such as what a burned
		// item leaves; otherwise only slots above 7 allow extraction.
		return slot == 7 ? !TileEntityFurnace.func_145954_b(stack) : slot > 7;
	}

	// Start :------- IFluidHandler -------//

	@Override
	public int fill(ForgeDirection from, FluidStack resource, boolean doFill) {
		// Pipes below cannot fill, and all other sides feed the input tank.
		return from != ForgeDirection.DOWN ? inputTank.fill(resource, doFill) : 0;
	}

	@Override
	public FluidStack drain(ForgeDirection from, FluidStack resource, boolean doDrain) {
		// Below drains the output tank and other sides the input tank, only when the requested
		// fluid matches, else null.
		return from == ForgeDirection.DOWN ? resource.isFluidEqual(outputTank.getFluid()) ? outputTank.drain(resource.amount,
				doDrain) : null : resource.isFluidEqual(inputTank.getFluid()) ? inputTank.drain(resource.amount, doDrain) : null;
	}

	@Override
	public FluidStack drain(ForgeDirection from, int maxDrain, boolean doDrain) {
		return from == ForgeDirection.DOWN ? outputTank.drain(maxDrain, doDrain) : inputTank.drain(maxDrain, doDrain);
	}

	@Override
	public boolean canFill(ForgeDirection from, Fluid fluid) {
		return from != ForgeDirection.DOWN;
	}

	@Override
	public boolean canDrain(ForgeDirection from, Fluid fluid) {
		return true;
	}

	@Override
	public FluidTankInfo[] getTankInfo(ForgeDirection from) {
		return new FluidTankInfo[] { from == ForgeDirection.DOWN ? outputTank.getInfo() : inputTank.getInfo() };
	}

	// Start :------- Getter -------//

	public FluidTank getInputTank() {
		return inputTank;
	}

	public FluidTank getOutputTank() {
		return outputTank;
	}
}
