// Stand-in for Minecraft 1.7.10: a living entity, with its position and look.
package net.minecraft.entity;

public class EntityLivingBase {
	public double field_70165_t, field_70163_u, field_70161_v;
	public float field_70177_z;

	public double func_70092_e(double x, double y, double z) {
		double dx = field_70165_t - x, dy = field_70163_u - y, dz = field_70161_v - z;
		return dx * dx + dy * dy + dz * dz;
	}
}
