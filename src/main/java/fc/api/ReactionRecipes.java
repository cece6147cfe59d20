/*
 * Holds reaction recipes in static storage, each with an optional output fluid, item outputs,
 * mixed inputs and a progress value: an ordered list serves iteration and a map keyed by getKey
 * serves lookup.
 */
package fc.api;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraftforge.fluids.Fluid;
import net.minecraftforge.fluids.FluidStack;

public class ReactionRecipes {
    private static List<ReactionRecipes> list;
    private static Map<String,ReactionRecipes> map;
    static{
        list=new ArrayList<ReactionRecipes>();
        map=new HashMap<String,ReactionRecipes>();
    }
    /**
     * Returns null when no recipe has this key.
     */
    public static ReactionRecipes getRecipe(String key){
        return map.containsKey(key)?map.get(key):null;
    }
    public static Iterable<ReactionRecipes> getRecipes(){
        return list;
    }
    public static void addRecipe(ReactionRecipes recipe){
        list.add(recipe);
        // Two recipes with the same key both stay in the list, but the map keeps only the later
        // one.
        map.put(recipe.getKey(),recipe);
    }

    public final FluidStack    of;
    public final ItemStack[]   os;
    public final Object[]      is;
    public final int           progress;

    /**
     * With these defaults the burn state is not checked; setNeedHeating turns the check on and
     * requires burning.
     */
    public boolean burnChecking=false;
    public boolean noBurn=true;

    public ReactionRecipes(ItemStack output,int progress, Object... inputs){
        this(new ItemStack[]{output},progress,inputs);
    }
    public ReactionRecipes(ItemStack[] outputs, int progress, Object... inputs){
        this(null,outputs,progress,inputs);
    }
    public ReactionRecipes(FluidStack fluid,int progress, Object... inputs){
        this(fluid, new ItemStack[0],progress,inputs);
    }
    public ReactionRecipes(FluidStack fluid,ItemStack output,int progress, Object... inputs){
        this(fluid,new ItemStack[]{output},progress,inputs);
    }
    public ReactionRecipes(FluidStack fluid,ItemStack[] outputs,int progress, Object... inputs){
        of=fluid;
        os=outputs;
        is=inputs;
        this.progress=progress;
    }

    /**
     * Built from the inputs' names and sizes, so the same inputs give the same key in every run.
     */
    public String getKey(){
        String key="recipe.reaction";
        // Example: an Item input followed by a FluidStack of 1000 units gives recipe.reaction.<the
        // item's func_77658_a value>.1000x<fluid name>; inputs of any other type add their string
        // form.
        for(Object o:is)key+="."+(o instanceof Item?((Item)o).func_77658_a():o instanceof Block?((Block)o).func_149739_a()
                :o instanceof Fluid?((Fluid)o).getName():o instanceof FluidStack?((FluidStack)o).amount+"x"+((FluidStack)o).getFluid().getName()
                :o instanceof OreStack?((OreStack)o).size+"x"+((OreStack)o).ore:o);
        return key;
    }
    public boolean matchCondition(boolean burning,ItemStack tool){
        // With checking on, the XOR holds only when burning differs from noBurn, so noBurn false
        // demands burning and noBurn true demands its absence.
        return burnChecking?burning^noBurn:true;
    }
    public ReactionRecipes setNeedHeating(){
        burnChecking=true;
        noBurn=false;
        return this;
    }
}
