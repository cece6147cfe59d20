// Stand-in for Minecraft 1.7.10's renderer: keeps the textured rectangles drawn.
package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.List;

public class Gui {
	protected float field_73735_i;
	/** x, y, u, v, width, height of each rectangle. */
	public final List<int[]> rects = new ArrayList<int[]>();

	public void func_73729_b(int x, int y, int u, int v, int width, int height) {
		rects.add(new int[] { x, y, u, v, width, height });
	}
}
