// Stand-in for Minecraft 1.8, written for the two mods here; not the game's code.
package net.minecraft.block.material;

public class Material {
	public static final Material field_151579_a = new Material(false, false, true); // air
	public static final Material field_151577_b = new Material(true, true, false); // grass
	public static final Material field_151576_e = new Material(true, true, false); // rock
	/**
	 * In the game, TNT's material is solid; here it is not, and only blocksMovement treats it as
	 * blocking.
	 */
	public static final Material field_151590_u = new Material(false, true, false); // tnt
	public static final Material field_151597_y = new Material(false, false, true); // snow layer
	public static final Material ground = new Material(true, true, false);
	public static final Material field_151575_d = new Material(true, true, false); // wood
	public static final Material water = new Material(false, false, true);
	public static final Material lava = new Material(false, false, true);
	public static final Material leaves = new Material(true, false, false);
	public static final Material plants = new Material(false, false, true);
	public static final Material fire = new Material(false, false, true);
	public static final Material glass = new Material(true, false, false);
	public static final Material ice = new Material(true, false, false);
	public static final Material thin = new Material(false, false, false);
	public static final Material portal = new Material(false, false, false);

	private final boolean solid, opaque, replaceable;

	private Material(boolean solid, boolean opaque, boolean replaceable) {
		this.solid = solid;
		this.opaque = opaque;
		this.replaceable = replaceable;
	}

	public boolean func_76220_a() { return solid; }

	public boolean isOpaque() { return opaque; }

	public boolean isReplaceable() { return replaceable; }

	/** Whether entities collide with blocks of this material. */
	public boolean blocksMovement() { return solid || this == field_151590_u; }
}
