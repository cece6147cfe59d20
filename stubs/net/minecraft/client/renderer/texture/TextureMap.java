// Stand-in for Minecraft 1.7.10's renderer: the block texture sheet.
package net.minecraft.client.renderer.texture;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.util.IIcon;
import net.minecraft.util.ResourceLocation;

public class TextureMap implements IIconRegister {
	public static final ResourceLocation field_110575_b = new ResourceLocation("minecraft", "textures/atlas/blocks.png");
	public final Map<String, IIcon> field_110574_e = new HashMap<String, IIcon>();

	/** "domain:name" needs assets/domain/textures/blocks/name.png on the classpath. */
	public IIcon func_94245_a(String name) {
		String[] at = name.split(":", 2);
		String path = "/assets/" + at[0] + "/textures/blocks/" + at[1] + ".png";
		// A missing file throws here; Minecraft logs it and uses its missing texture.
		if (getClass().getResource(path) == null) throw new IllegalStateException("No texture " + path);
		IIcon icon = new TextureAtlasSprite(name);
		field_110574_e.put(name, icon);
		return icon;
	}
}
