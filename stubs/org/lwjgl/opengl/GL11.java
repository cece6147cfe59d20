// Stand-in for LWJGL 2's OpenGL 1.1 binding (part of the renderer stand-in): keeps the colour set.
package org.lwjgl.opengl;

public class GL11 {
	public static float[] color;

	public static void glColor4f(float red, float green, float blue, float alpha) {
		color = new float[] { red, green, blue, alpha };
	}
}
