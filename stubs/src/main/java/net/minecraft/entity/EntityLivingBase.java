// Stand-in for Minecraft 1.8, written for the two mods here; not the game's code.
package net.minecraft.entity;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.DamageSource;
import net.minecraft.world.World;

/** A living entity: health, potion effects, and walking physics (gravity, landing, friction). */
public abstract class EntityLivingBase extends Entity {
	private float health = 20.0F;
	private final List<PotionEffect> effects = new ArrayList<PotionEffect>();

	public EntityLivingBase(World world) { super(world); }

	protected void func_70088_a() {}

	protected void func_70037_a(NBTTagCompound tag) { health = tag.func_74760_g("Health"); }

	protected void func_70014_b(NBTTagCompound tag) { tag.func_74776_a("Health", health); }

	public float func_110143_aJ() { return health; }

	public void func_70606_j(float health) { this.health = health; }

	public boolean func_70097_a(DamageSource source, float amount) {
		if (field_70128_L || amount <= 0.0F) return false;
		health -= amount;
		if (health <= 0.0F) func_70106_y();
		return true;
	}

	public void func_70690_d(PotionEffect effect) { effects.add(effect); }

	public List<PotionEffect> getActivePotionEffects() { return effects; }

	public boolean func_70067_L() { return !field_70128_L; }

	/** Moves it there; the game would also send a player the new place. */
	public void func_70634_a(double x, double y, double z) { func_70107_b(x, y, z); }

	public void func_70071_h_() {
		super.func_70071_h_();
		field_70181_x -= 0.08D;
		func_70091_d(field_70159_w, field_70181_x, field_70179_y);
		field_70181_x *= 0.98D;
		double friction = field_70122_E ? 0.546D : 0.91D;
		field_70159_w *= friction;
		field_70179_y *= friction;
	}
}
