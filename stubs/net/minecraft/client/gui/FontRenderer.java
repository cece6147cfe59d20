// Stand-in for Minecraft 1.7.10's renderer: keeps the strings drawn; 6 px a character.
package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.List;

public class FontRenderer {
	/** Text, x, y and colour of each string. */
	public final List<Object[]> drawn = new ArrayList<Object[]>();

	public int func_78276_b(String text, int x, int y, int color) {
		drawn.add(new Object[] { text, x, y, color });
		return x + func_78256_a(text);
	}

	public int func_78256_a(String text) {
		return 6 * text.length();
	}
}
