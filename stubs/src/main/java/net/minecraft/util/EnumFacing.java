// Stand-in for Minecraft 1.8, written for the two mods here; not the game's code.
package net.minecraft.util;

public enum EnumFacing {
	DOWN(0, -1, 0, -1), UP(0, 1, 0, -1), NORTH(0, 0, -1, 2), SOUTH(0, 0, 1, 0), WEST(-1, 0, 0, 1), EAST(1, 0, 0, 3);

	private static final EnumFacing[] HORIZONTALS = {SOUTH, WEST, NORTH, EAST};
	public final int dx, dy, dz;
	private final int horizontalIndex;

	EnumFacing(int dx, int dy, int dz, int horizontalIndex) {
		this.dx = dx;
		this.dy = dy;
		this.dz = dz;
		this.horizontalIndex = horizontalIndex;
	}

	/** Horizontal facing by index 0..3: south, west, north, east. */
	public static EnumFacing func_176731_b(int i) { return HORIZONTALS[Math.abs(i % 4)]; }

	public int func_176736_b() { return horizontalIndex; }

	public EnumFacing func_176734_d() { return values()[ordinal() ^ 1]; }

	public Axis func_176740_k() { return dx != 0 ? Axis.X : dy != 0 ? Axis.Y : Axis.Z; }

	@Override
	public String toString() { return name().toLowerCase(); }

	public enum Axis {
		X, Y, Z;

		@Override
		public String toString() { return name().toLowerCase(); }
	}

	public enum Plane {
		HORIZONTAL, VERTICAL;

		public boolean apply(EnumFacing f) { return (f.func_176740_k() == Axis.Y) == (this == VERTICAL); }
	}
}
