// Stand-in for Minecraft 1.7.10's renderer: keeps the vertices of the quads drawn.
package net.minecraft.client.renderer;

import java.util.ArrayList;
import java.util.List;

public class Tessellator {
	public static final Tessellator field_78398_a = new Tessellator();
	/** x, y, z, u, v of each vertex. */
	public final List<double[]> vertices = new ArrayList<double[]>();

	public void func_78382_b() {
	}

	public void func_78374_a(double x, double y, double z, double u, double v) {
		vertices.add(new double[] { x, y, z, u, v });
	}

	public int func_78381_a() {
		return vertices.size();
	}
}
