// Stand-in for Minecraft 1.7.10's renderer: a named icon covering its whole sheet.
package net.minecraft.client.renderer.texture;

import net.minecraft.util.IIcon;

public class TextureAtlasSprite implements IIcon {
	public final String name;

	public TextureAtlasSprite(String name) {
		this.name = name;
	}

	public float func_94209_e() {
		return 0;
	}

	public float func_94212_f() {
		return 1;
	}

	public float func_94206_g() {
		return 0;
	}

	public float func_94210_h() {
		return 1;
	}
}
