// Stand-in for Minecraft 1.8, written for the two mods here; not the game's code.
package net.minecraft.util;

public class AxisAlignedBB {
	public final double field_72340_a, field_72338_b, field_72339_c, field_72336_d, field_72337_e, field_72334_f;

	public AxisAlignedBB(double x1, double y1, double z1, double x2, double y2, double z2) {
		field_72340_a = Math.min(x1, x2);
		field_72338_b = Math.min(y1, y2);
		field_72339_c = Math.min(z1, z2);
		field_72336_d = Math.max(x1, x2);
		field_72337_e = Math.max(y1, y2);
		field_72334_f = Math.max(z1, z2);
	}

	/** Grows the box by the given amounts on every side. */
	public AxisAlignedBB func_72314_b(double x, double y, double z) {
		return new AxisAlignedBB(field_72340_a - x, field_72338_b - y, field_72339_c - z, field_72336_d + x, field_72337_e + y, field_72334_f + z);
	}

	public AxisAlignedBB func_72317_d(double x, double y, double z) {
		return new AxisAlignedBB(field_72340_a + x, field_72338_b + y, field_72339_c + z, field_72336_d + x, field_72337_e + y, field_72334_f + z);
	}

	/** Stretches the box towards the given motion. */
	public AxisAlignedBB func_72321_a(double x, double y, double z) {
		return new AxisAlignedBB(field_72340_a + Math.min(x, 0), field_72338_b + Math.min(y, 0), field_72339_c + Math.min(z, 0), field_72336_d + Math.max(x, 0), field_72337_e + Math.max(y, 0), field_72334_f + Math.max(z, 0));
	}

	/** Overlap with some volume; touching faces do not count. */
	public boolean func_72326_a(AxisAlignedBB o) {
		return o.field_72336_d > field_72340_a && o.field_72340_a < field_72336_d && o.field_72337_e > field_72338_b && o.field_72338_b < field_72337_e && o.field_72334_f > field_72339_c && o.field_72339_c < field_72334_f;
	}

	/** The motion along one axis (0 x, 1 y, 2 z) that o can make before it runs into this box. */
	public double clip(AxisAlignedBB o, int axis, double d) {
		double[] a = {field_72340_a, field_72338_b, field_72339_c, field_72336_d, field_72337_e, field_72334_f};
		double[] b = {o.field_72340_a, o.field_72338_b, o.field_72339_c, o.field_72336_d, o.field_72337_e, o.field_72334_f};
		for (int i = 0; i < 3; i++) {
			if (i != axis && (b[i + 3] <= a[i] || b[i] >= a[i + 3])) return d;
		}
		if (d > 0 && b[axis + 3] <= a[axis]) return Math.min(d, a[axis] - b[axis + 3]);
		if (d < 0 && b[axis] >= a[axis + 3]) return Math.max(d, a[axis + 3] - b[axis]);
		return d;
	}
}
