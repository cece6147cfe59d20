/*
 * Shows fuel reactor reactions in NEI, one reaction per page. Lookups by transfer ID, output item,
 * output fluid or ingredient fill arecipes with CachedIORecipe entries built from
 * ReactionRecipes.getRecipes(). Item lookups on fluid containers also run the matching FluidStack
 * overload with the contained fluid. Each CachedIORecipe lays out its inputs in a two-row grid
 * from x 11 and its outputs from x 119, and shows fluids as their block in the row at y 48.
 */
package fc.compact;

import codechicken.nei.PositionedStack;
import codechicken.nei.recipe.TemplateRecipeHandler;

import fc.FuelCurrent;
import fc.api.OreStack;
import fc.api.ReactionRecipes;
import fc.block.gui.GuiFuelReactor;
import fc.block.gui.GuiRFFuelReactor;

import java.awt.Rectangle;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.init.Blocks;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraftforge.fluids.Fluid;
import net.minecraftforge.fluids.FluidContainerRegistry;
import net.minecraftforge.fluids.FluidStack;
import net.minecraftforge.fluids.IFluidContainerItem;
import net.minecraftforge.oredict.OreDictionary;

public class ReactionRecipeHandler extends TemplateRecipeHandler{
	/**
	 * Returns copies of the given stacks, every one with the same size; the given stacks stay as
	 * they are.
	 */
	private static List<ItemStack> toSize(List<ItemStack> list, int size){
		List<ItemStack> sized = new ArrayList<ItemStack>();
		for(ItemStack i : list){
			ItemStack copy = i.func_77946_l();
			copy.field_77994_a = size;
			sized.add(copy);
		}
		return sized;
	}
	private int ticks;
	/** Whether a page of arecipes already shows this reaction. */
	private boolean listed(ReactionRecipes r){
		// Compares input arrays by reference, so two reactions with equal but separate input
		// arrays count as different; every entry is cast to CachedIORecipe.
		for(CachedRecipe c : arecipes)if(((CachedIORecipe)c).inputs==r.is)return true;
		return false;
	}
	protected void drawText(int x, int y, String text,int color){
		Minecraft.func_71410_x().field_71466_p.func_78276_b(text, x, y, color);
	}
	@Override
	public void drawExtras(int recipe){
		CachedIORecipe r=(CachedIORecipe) arecipes.get(recipe);
		this.drawText(10, 73, ("Tick : "+r.burnTick),0x404040);
		// burnType 0 draws no second line, 1 draws the heating-required text and 2 draws the
		// no-heating text.
		if(r.burnType!=0){
			this.drawText(10, 83,(r.burnType==1?"Require Heating.":"Without heating."), 0x404040);
		}

	}
	@Override
	public void onUpdate(){
		super.onUpdate();
		this.ticks++;
	}
	public class CachedIORecipe extends TemplateRecipeHandler.CachedRecipe{
		private final List<PositionedStack> ingredients= new ArrayList<PositionedStack>();
		private PositionedStack output;
		private final List<PositionedStack> otherStacks = new ArrayList<PositionedStack>();
		private final Object inputs[];
		private final ItemStack outputs[];
		private final FluidStack outputFluid;
        final byte burnType;
        final int burnTick;
		public List<PositionedStack> getIngredients()
		{
			// Dividing cycleticks by 20 switches the shown ore dictionary alternative once every
			// 20 ticks.
			return this.getCycledIngredients(cycleticks/20, ingredients);
		}


		public PositionedStack getResult()
		{
			return output;
		}
		public List< PositionedStack > getOtherStacks()
		{
			return otherStacks;
		}
		public CachedIORecipe(ReactionRecipes r){
			this.inputs=r.is;
			this.outputs=r.os;
			this.outputFluid=r.of;
			// burnChecking false gives 0; burnChecking true gives 2 with noBurn and 1 without it.
			this.burnType=(byte) (r.burnChecking?(r.noBurn?2:1):0);
			this.burnTick=r.progress;
			int i=0;
			// Slot i sits at x = 11 + (i/2)*18 and y = 12 + (i%2)*18, so the column moves right
			// after every two inputs; for example, i = 3 gives x 29, y 30.
			for(Object o:inputs){
				if(o instanceof Item){
					ingredients.add(new PositionedStack(new ItemStack((Item)o), 11+i/2*18, 12+(i&1)*18));
				}
				if(o instanceof Block)ingredients.add(new PositionedStack(new ItemStack((Block)o), 11+i/2*18, 12+(i&1)*18));
				if(o instanceof ItemStack)ingredients.add(new PositionedStack(o, 11+i/2*18, 12+(i&1)*18));
				if(o instanceof String)ingredients.add(new PositionedStack(OreDictionary.getOres((String)o,true), 11+i/2*18, 12+(i&1)*18));
				if(o instanceof OreStack){
					ingredients.add(new PositionedStack(toSize(OreDictionary.getOres(((OreStack) o).ore,true),((OreStack) o).size), 11+i/2*18, 12+(i&1)*18));
				}
				// Fluids go to the fixed spot (47, 48) and do not advance i, so the next input
				// takes the free grid slot; any non-fluid object advances i even if no branch
				// above matched it. A fluid without a block is shown as Blocks.field_150355_j.
				if(o instanceof Fluid){
					ingredients.add(new PositionedStack(new ItemStack(((Fluid) o).getBlock()!=null?((Fluid) o).getBlock():Blocks.field_150355_j),47,48));
				}else if(o instanceof FluidStack){
					// The FluidStack amount becomes the stack size of the shown block.
					ingredients.add(new PositionedStack(((FluidStack) o).getFluid().getBlock()!=null?new ItemStack(((FluidStack) o).getFluid().getBlock(), ((FluidStack) o).amount):new ItemStack(Blocks.field_150355_j),47,48));
				}else{
					i++;
				}
			}
			i=0;
			boolean flag=false;
			// The first output is the result at (119, 12). Later outputs use i starting at 1, so
			// the second lands at (119, 30) and the third at (137, 12).
			for(ItemStack is:outputs){
				if(!flag){
					flag=true;
					output=new PositionedStack(is, 119, 12);
				}else{
					otherStacks.add(new PositionedStack(is,119+i/2*18, 12+(i&1)*18));
				}
				i++;
			}
			// A fluid output is shown only if it can be placed in the world. It becomes the result
			// when there are no item outputs, and an extra stack at (119, 48) otherwise.
			if(outputFluid!=null&&outputFluid.getFluid().canBePlacedInWorld()){
				if(flag){
					otherStacks.add(new PositionedStack(new ItemStack(outputFluid.getFluid().getBlock(),outputFluid.amount), 119, 48));
				}else{
					output=new PositionedStack(new ItemStack(outputFluid.getFluid().getBlock(),outputFluid.amount), 119, 48);
				}
			}
		}
	}
	@Override
	public void loadTransferRects(){
		// Clicking this 18 by 14 area in either reactor GUI opens the full list under ID.
		super.transferRects.add(new TemplateRecipeHandler.RecipeTransferRect(new Rectangle(100, 13, 18, 14), ID));
	}
	private static final String ID="fcu reaction";
	@Override
    public void loadCraftingRecipes(String outputId, Object... results) {
        // The ID lookup adds every reaction without a listed() check.
        if (ID.equals(outputId)) {
            for (ReactionRecipes irecipe: ReactionRecipes.getRecipes())
            {
                arecipes.add(new CachedIORecipe(irecipe));
            }
        } else {
            super.loadCraftingRecipes(outputId, results);
        }
    }
	@Override
	public void loadCraftingRecipes(ItemStack result){
		for (ReactionRecipes irecipe: ReactionRecipes.getRecipes())
		{
			for(ItemStack is:irecipe.os){
				// The break adds a reaction at most once even if several of its outputs match.
				if(is.func_77969_a(result)&&!listed(irecipe)){
					arecipes.add(new CachedIORecipe(irecipe));
					break;
				}
			}
		}
		// A container result also pulls in reactions that output its fluid; listed() there skips
		// reactions the item match already added.
		if(FluidContainerRegistry.isContainer(result))this.loadCraftingRecipes(FluidContainerRegistry.getFluidForFilledItem(result));
		else if(result.func_77973_b() instanceof IFluidContainerItem)this.loadCraftingRecipes(((IFluidContainerItem) result.func_77973_b()).getFluid(result));
	}
	public void loadCraftingRecipes(FluidStack result){
		// An empty container yields a null fluid, and nothing is added.
		if(result==null)return;
		for (ReactionRecipes irecipe: ReactionRecipes.getRecipes())
		{
			if(irecipe.of!=null&&irecipe.of.isFluidEqual(result)&&!listed(irecipe)){
				arecipes.add(new CachedIORecipe(irecipe));
			}
		}
	}
	@Override
	public void loadUsageRecipes(ItemStack ingredient){
		for (ReactionRecipes irecipe: ReactionRecipes.getRecipes())
		{
			for(Object isob:irecipe.is){
				if(FuelCurrent.matchEqual(isob, ingredient, false)){
					// The break stops after the first matching input, so a reaction is added once
					// per item lookup.
					arecipes.add(new CachedIORecipe(irecipe));
					break;
				}
			}
		}
		if(FluidContainerRegistry.isContainer(ingredient))this.loadUsageRecipes(FluidContainerRegistry.getFluidForFilledItem(ingredient));
		else if(ingredient.func_77973_b() instanceof IFluidContainerItem)this.loadUsageRecipes(((IFluidContainerItem) ingredient.func_77973_b()).getFluid(ingredient));
	}
	public void loadUsageRecipes(FluidStack ingredient){
		for (ReactionRecipes irecipe: ReactionRecipes.getRecipes())
		{
			for(Object isob:irecipe.is){
				// listed() keeps reactions already added by the item pass of
				// loadUsageRecipes(ItemStack) from appearing twice.
				if(FuelCurrent.matchEqual(isob, ingredient, false)&&!listed(irecipe)){
					arecipes.add(new CachedIORecipe(irecipe));
					break;
				}
			}
		}
	}
	@Override
	public int recipiesPerPage(){
		// A page is filled by one recipe, because the grid and the two text lines at y 73 and 83
		// use the whole area.
		return 1;
	}

	@Override
	public String getRecipeName(){
		return "Fuel Reactor";
	}

	@Override
	public List<Class<? extends GuiContainer>> getRecipeTransferRectGuis(){
		// The transfer rectangle is active in both the fuel reactor and the RF fuel reactor GUIs.
		ArrayList<Class<? extends GuiContainer>> list=new ArrayList<Class<? extends GuiContainer>>();
		list.add(GuiFuelReactor.class);
		list.add(GuiRFFuelReactor.class);
		return list;
	}
	@Override
	public String getGuiTexture(){
		return "fcu:textures/gui/gui1_nei.png";
	}
}
