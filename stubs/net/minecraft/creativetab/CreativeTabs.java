// Stand-in for Minecraft 1.7.10: a creative inventory tab.
package net.minecraft.creativetab;

public class CreativeTabs {
	public static final CreativeTabs field_78031_c = new CreativeTabs(), field_78035_l = new CreativeTabs();
}
