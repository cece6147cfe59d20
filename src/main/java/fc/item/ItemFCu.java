/*
 * Basic item: passes "fcu." plus the lowercased name to func_77655_b and registers itself with
 * GameRegistry under the unchanged name.
 */
package fc.item;

import cpw.mods.fml.common.registry.GameRegistry;

import net.minecraft.item.Item;

/**
 * The Basic Item of FC!
 */
public class ItemFCu extends Item{
	public ItemFCu(String name){
		super();
		this.func_77655_b("fcu."+name.toLowerCase());
		GameRegistry.registerItem(this, name);
	}
}
