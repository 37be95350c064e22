/*
 * Models a primed charge that drifts, counts down a fuse and then triggers an
 * ExplosionHellFireTNT. The constructors take the fuse length from AlnoVia.HellFireTNTfuse. Each
 * call of func_70071_h_ moves the entity and damps its motion. It plays a ghast scream on every
 * fourth fuse value from 32 down to 0, then either spawns lava and flame particles or removes the
 * entity and calls explode. explode reads the power from AlnoVia.HellFireTNTsize at that moment,
 * and the NBT methods persist only the fuse, under the key "Fuse".
 */
package com.alnovia;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

/**
 * This Entity is what actually does the exploding. It applies only to the
 * Hellfire TNT.
 * 
 */
public class EntityHellFireTNTPrimed extends Entity {

	/**
	 * Remaining fuse ticks, lowered by one in each func_70071_h_ call. Because the test in that
	 * method checks the value before decrementing, a fuse of N explodes on call N+1, and a fuse at
	 * or below zero explodes on the first call.
	 */
	public int fuse;
	/**
	 * Set only by the five-argument constructor and returned by func_94083_c. It stays null for
	 * the one-argument constructor, and the NBT methods never write or read it.
	 */
	private EntityLivingBase tntPlacedBy;

	public EntityHellFireTNTPrimed(World parWorld)
	{
		super(parWorld);
		// The fuse starts at AlnoVia.HellFireTNTfuse, read when the entity is created. A later
		// change to that setting does not affect it.
		fuse = AlnoVia.HellFireTNTfuse;
		field_70156_m = true;
		func_70105_a(0.98F, 0.98F);
		// Computed after the func_70105_a call, so it uses whatever value field_70131_O holds once
		// that call returns.
		field_70143_R = field_70131_O / 2.0F;
	}

	public EntityHellFireTNTPrimed(World parWorld, double parX, double parY, double parZ, EntityLivingBase parEntity)
	{
		this(parWorld);
		func_70107_b(parX, parY, parZ);
		// Random angle in [0, 2π) gives a horizontal push of magnitude 0.02 in a random direction.
		// For example, angle 0 yields field_70159_w = 0 and field_70179_y = -0.02, while
		// field_70181_x always starts at 0.2 upward.
		float angle = (float)(Math.random() * Math.PI * 2.0D);
		field_70159_w = (-(float)Math.sin(angle) * 0.02F);
		field_70181_x = 0.20000000298023224D;
		field_70179_y = (-(float)Math.cos(angle) * 0.02F);
		fuse = AlnoVia.HellFireTNTfuse;
		// The previous-position fields start at the spawn point, matching what func_70071_h_
		// copies into them at the start of every tick.
		field_70169_q = parX;
		field_70167_r = parY;
		field_70166_s = parZ;
		tntPlacedBy = parEntity;
	}

	/**
	 * Registers no extra data, so the fuse lives only in the plain Java field and NBT.
	 */
	protected void func_70088_a() {}

	protected boolean func_70041_e_()
	{
		return false;
	}

	public boolean func_70067_L()
	{
		// Returns true only while field_70128_L is false.
		return !field_70128_L;
	}

	public void func_70071_h_()
	{
		// The current position is saved into the previous-position fields before moving, so they
		// always hold the position from one tick earlier.
		field_70169_q = field_70165_t;
		field_70167_r = field_70163_u;
		field_70166_s = field_70161_v;
		// Velocity is lowered by 0.04 before the move and scaled by 0.98 after it. Starting from
		// 0.2, the first tick moves by 0.16 and leaves 0.1568.
		field_70181_x -= 0.03999999910593033D;
		func_70091_d(field_70159_w, field_70181_x, field_70179_y);
		field_70159_w *= 0.9800000190734863D;
		field_70181_x *= 0.9800000190734863D;
		field_70179_y *= 0.9800000190734863D;
		// When field_70122_E is set, horizontal speed drops by a further factor of 0.7. Vertical
		// speed is halved and its sign flipped, so 0.1 downward becomes 0.05 upward.
		if (field_70122_E)
		{
			field_70159_w *= 0.699999988079071D;
			field_70179_y *= 0.699999988079071D;
			field_70181_x *= -0.5D;
		}
		// Ghast scream every four ticks at the end of the fuse
		if (this.fuse == 32)
		{
			// With the default checks every four values from 32 to 0, a fuse of at least 32 gives
			// nine screams, the last on the same tick as the explosion. A shorter fuse skips the
			// higher values.
			this.field_70170_p.func_72908_a(this.field_70165_t, this.field_70163_u, this.field_70161_v, "mob.ghast.scream", 6.0F, 1.0F);
		}
		if (this.fuse == 28)
		{
			this.field_70170_p.func_72908_a(this.field_70165_t, this.field_70163_u, this.field_70161_v, "mob.ghast.scream", 6.0F, 1.0F);
		}
		if (this.fuse == 24)
		{
			this.field_70170_p.func_72908_a(this.field_70165_t, this.field_70163_u, this.field_70161_v, "mob.ghast.scream", 6.0F, 1.0F);
		}
		if (this.fuse == 20)
		{
			this.field_70170_p.func_72908_a(this.field_70165_t, this.field_70163_u, this.field_70161_v, "mob.ghast.scream", 6.0F, 1.0F);
		}
		if (this.fuse == 16)
		{
			this.field_70170_p.func_72908_a(this.field_70165_t, this.field_70163_u, this.field_70161_v, "mob.ghast.scream", 6.0F, 1.0F);
		}
		if (this.fuse == 12)
		{
			this.field_70170_p.func_72908_a(this.field_70165_t, this.field_70163_u, this.field_70161_v, "mob.ghast.scream", 6.0F, 1.0F);
		}
		if (this.fuse == 8)
		{
			this.field_70170_p.func_72908_a(this.field_70165_t, this.field_70163_u, this.field_70161_v, "mob.ghast.scream", 6.0F, 1.0F);
		}
		if (this.fuse == 4)
		{
			this.field_70170_p.func_72908_a(this.field_70165_t, this.field_70163_u, this.field_70161_v, "mob.ghast.scream", 6.0F, 1.0F);
		}
		if (this.fuse == 0)
		{
			this.field_70170_p.func_72908_a(this.field_70165_t, this.field_70163_u, this.field_70161_v, "mob.ghast.scream", 6.0F, 1.0F);
		}
		
		// Compares before decrementing, so the tick that sees fuse 0 both plays the final scream
		// and explodes.
		if (fuse-- <= 0)
		{
			// func_70106_y runs before the field_72995_K check, so it runs whatever that flag
			// holds, while explode runs only when the flag is false.
			func_70106_y();
			if (!field_70170_p.field_72995_K)
			{
				explode();
			}
		} else 
		{
			//General Flame Effects
			field_70170_p.func_175688_a(EnumParticleTypes.LAVA, this.field_70165_t, this.field_70163_u + 1.00D, this.field_70161_v, 0, 0, 0);
			// Each flame call varies only the last three arguments. The first two values trace a
			// square outline of sixteen points at ±0.2, and the three blocks repeat it with 0,
			// 0.15 and -0.15 as the middle value, giving 48 flame particles plus one lava particle
			// per tick.
			field_70170_p.func_175688_a(EnumParticleTypes.FLAME, this.field_70165_t, this.field_70163_u + 0.50D, this.field_70161_v, 0.2, 0, 0);
			field_70170_p.func_175688_a(EnumParticleTypes.FLAME, this.field_70165_t, this.field_70163_u + 0.50D, this.field_70161_v, 0.2, 0, 0.1);
			field_70170_p.func_175688_a(EnumParticleTypes.FLAME, this.field_70165_t, this.field_70163_u + 0.50D, this.field_70161_v, 0.2, 0, 0.2);
			field_70170_p.func_175688_a(EnumParticleTypes.FLAME, this.field_70165_t, this.field_70163_u + 0.50D, this.field_70161_v, 0.1, 0, 0.2);
			field_70170_p.func_175688_a(EnumParticleTypes.FLAME, this.field_70165_t, this.field_70163_u + 0.50D, this.field_70161_v, 0, 0, 0.2);
			field_70170_p.func_175688_a(EnumParticleTypes.FLAME, this.field_70165_t, this.field_70163_u + 0.50D, this.field_70161_v, -0.1, 0, 0.2);
			field_70170_p.func_175688_a(EnumParticleTypes.FLAME, this.field_70165_t, this.field_70163_u + 0.50D, this.field_70161_v, -0.2, 0, 0.2);
			field_70170_p.func_175688_a(EnumParticleTypes.FLAME, this.field_70165_t, this.field_70163_u + 0.50D, this.field_70161_v, -0.2, 0, 0.1);
			field_70170_p.func_175688_a(EnumParticleTypes.FLAME, this.field_70165_t, this.field_70163_u + 0.50D, this.field_70161_v, -0.2, 0, 0);
			field_70170_p.func_175688_a(EnumParticleTypes.FLAME, this.field_70165_t, this.field_70163_u + 0.50D, this.field_70161_v, -0.2, 0, -0.1);
			field_70170_p.func_175688_a(EnumParticleTypes.FLAME, this.field_70165_t, this.field_70163_u + 0.50D, this.field_70161_v, -0.2, 0, -0.2);
			field_70170_p.func_175688_a(EnumParticleTypes.FLAME, this.field_70165_t, this.field_70163_u + 0.50D, this.field_70161_v, -0.1, 0, -0.2);
			field_70170_p.func_175688_a(EnumParticleTypes.FLAME, this.field_70165_t, this.field_70163_u + 0.50D, this.field_70161_v, 0, 0, -0.2);
			field_70170_p.func_175688_a(EnumParticleTypes.FLAME, this.field_70165_t, this.field_70163_u + 0.50D, this.field_70161_v, 0.1, 0, -0.2);
			field_70170_p.func_175688_a(EnumParticleTypes.FLAME, this.field_70165_t, this.field_70163_u + 0.50D, this.field_70161_v, 0.2, 0, -0.2);
			field_70170_p.func_175688_a(EnumParticleTypes.FLAME, this.field_70165_t, this.field_70163_u + 0.50D, this.field_70161_v, 0.2, 0, -0.1);
			
			field_70170_p.func_175688_a(EnumParticleTypes.FLAME, this.field_70165_t, this.field_70163_u + 0.50D, this.field_70161_v, 0.2, 0.15, 0);
			field_70170_p.func_175688_a(EnumParticleTypes.FLAME, this.field_70165_t, this.field_70163_u + 0.50D, this.field_70161_v, 0.2, 0.15, 0.1);
			field_70170_p.func_175688_a(EnumParticleTypes.FLAME, this.field_70165_t, this.field_70163_u + 0.50D, this.field_70161_v, 0.2, 0.15, 0.2);
			field_70170_p.func_175688_a(EnumParticleTypes.FLAME, this.field_70165_t, this.field_70163_u + 0.50D, this.field_70161_v, 0.1, 0.15, 0.2);
			field_70170_p.func_175688_a(EnumParticleTypes.FLAME, this.field_70165_t, this.field_70163_u + 0.50D, this.field_70161_v, 0, 0.15, 0.2);
			field_70170_p.func_175688_a(EnumParticleTypes.FLAME, this.field_70165_t, this.field_70163_u + 0.50D, this.field_70161_v, -0.1, 0.15, 0.2);
			field_70170_p.func_175688_a(EnumParticleTypes.FLAME, this.field_70165_t, this.field_70163_u + 0.50D, this.field_70161_v, -0.2, 0.15, 0.2);
			field_70170_p.func_175688_a(EnumParticleTypes.FLAME, this.field_70165_t, this.field_70163_u + 0.50D, this.field_70161_v, -0.2, 0.15, 0.1);
			field_70170_p.func_175688_a(EnumParticleTypes.FLAME, this.field_70165_t, this.field_70163_u + 0.50D, this.field_70161_v, -0.2, 0.15, 0);
			field_70170_p.func_175688_a(EnumParticleTypes.FLAME, this.field_70165_t, this.field_70163_u + 0.50D, this.field_70161_v, -0.2, 0.15, -0.1);
			field_70170_p.func_175688_a(EnumParticleTypes.FLAME, this.field_70165_t, this.field_70163_u + 0.50D, this.field_70161_v, -0.2, 0.15, -0.2);
			field_70170_p.func_175688_a(EnumParticleTypes.FLAME, this.field_70165_t, this.field_70163_u + 0.50D, this.field_70161_v, -0.1, 0.15, -0.2);
			field_70170_p.func_175688_a(EnumParticleTypes.FLAME, this.field_70165_t, this.field_70163_u + 0.50D, this.field_70161_v, 0, 0.15, -0.2);
			field_70170_p.func_175688_a(EnumParticleTypes.FLAME, this.field_70165_t, this.field_70163_u + 0.50D, this.field_70161_v, 0.1, 0.15, -0.2);
			field_70170_p.func_175688_a(EnumParticleTypes.FLAME, this.field_70165_t, this.field_70163_u + 0.50D, this.field_70161_v, 0.2, 0.15, -0.2);
			field_70170_p.func_175688_a(EnumParticleTypes.FLAME, this.field_70165_t, this.field_70163_u + 0.50D, this.field_70161_v, 0.2, 0.15, -0.1);
			
			field_70170_p.func_175688_a(EnumParticleTypes.FLAME, this.field_70165_t, this.field_70163_u + 0.50D, this.field_70161_v, 0.2, -0.15, 0);
			field_70170_p.func_175688_a(EnumParticleTypes.FLAME, this.field_70165_t, this.field_70163_u + 0.50D, this.field_70161_v, 0.2, -0.15, 0.1);
			field_70170_p.func_175688_a(EnumParticleTypes.FLAME, this.field_70165_t, this.field_70163_u + 0.50D, this.field_70161_v, 0.2, -0.15, 0.2);
			field_70170_p.func_175688_a(EnumParticleTypes.FLAME, this.field_70165_t, this.field_70163_u + 0.50D, this.field_70161_v, 0.1, -0.15, 0.2);
			field_70170_p.func_175688_a(EnumParticleTypes.FLAME, this.field_70165_t, this.field_70163_u + 0.50D, this.field_70161_v, 0, -0.15, 0.2);
			field_70170_p.func_175688_a(EnumParticleTypes.FLAME, this.field_70165_t, this.field_70163_u + 0.50D, this.field_70161_v, -0.1, -0.15, 0.2);
			field_70170_p.func_175688_a(EnumParticleTypes.FLAME, this.field_70165_t, this.field_70163_u + 0.50D, this.field_70161_v, -0.2, -0.15, 0.2);
			field_70170_p.func_175688_a(EnumParticleTypes.FLAME, this.field_70165_t, this.field_70163_u + 0.50D, this.field_70161_v, -0.2, -0.15, 0.1);
			field_70170_p.func_175688_a(EnumParticleTypes.FLAME, this.field_70165_t, this.field_70163_u + 0.50D, this.field_70161_v, -0.2, -0.15, 0);
			field_70170_p.func_175688_a(EnumParticleTypes.FLAME, this.field_70165_t, this.field_70163_u + 0.50D, this.field_70161_v, -0.2, -0.15, -0.1);
			field_70170_p.func_175688_a(EnumParticleTypes.FLAME, this.field_70165_t, this.field_70163_u + 0.50D, this.field_70161_v, -0.2, -0.15, -0.2);
			field_70170_p.func_175688_a(EnumParticleTypes.FLAME, this.field_70165_t, this.field_70163_u + 0.50D, this.field_70161_v, -0.1, -0.15, -0.2);
			field_70170_p.func_175688_a(EnumParticleTypes.FLAME, this.field_70165_t, this.field_70163_u + 0.50D, this.field_70161_v, 0, -0.15, -0.2);
			field_70170_p.func_175688_a(EnumParticleTypes.FLAME, this.field_70165_t, this.field_70163_u + 0.50D, this.field_70161_v, 0.1, -0.15, -0.2);
			field_70170_p.func_175688_a(EnumParticleTypes.FLAME, this.field_70165_t, this.field_70163_u + 0.50D, this.field_70161_v, 0.2, -0.15, -0.2);
			field_70170_p.func_175688_a(EnumParticleTypes.FLAME, this.field_70165_t, this.field_70163_u + 0.50D, this.field_70161_v, 0.2, -0.15, -0.1);
			
			// Called on every tick the fuse is still running, so the value 15 is reapplied each
			// time instead of being set once.
			this.func_70015_d(15);
		}
	}

	private void explode() {
		float power;
		// The explosion power comes straight from AlnoVia.HellFireTNTsize each time, so a
		// changed setting affects entities already primed.
		power = AlnoVia.HellFireTNTsize;
			
		// The exploder argument is null, not tntPlacedBy, so the entity from the five-argument
		// constructor is not passed to the explosion.
		ExplosionHellFireTNT explosion = new ExplosionHellFireTNT(this.field_70170_p, (Entity) null, this.field_70165_t, this.field_70163_u, this.field_70161_v, power);
		// Both phases are called on the same explosion object, doExplosionA first and then
		// doExplosionB with true.
		explosion.doExplosionA();
		explosion.doExplosionB(true);
	}

	protected void func_70014_b(NBTTagCompound tag)
	{
		// Only the fuse is written, under "Fuse", and func_70037_a reads back the same key.
		tag.func_74768_a("Fuse", fuse);
	}

	protected void func_70037_a(NBTTagCompound tag)
	{
		// Overwrites the fuse set by the constructor with the stored value.
		fuse = tag.func_74762_e("Fuse");
	}

	/**
	 * Marked client-only and returns zero, so this entity reports no shadow size.
	 */
	@SideOnly(Side.CLIENT)
	public float getShadowSize()
	{
		return 0.0F;
	}

	/**
	 * Returns the entity given to the five-argument constructor, or null when the one-argument
	 * constructor was used.
	 */
	public EntityLivingBase func_94083_c()
	{
		return tntPlacedBy;
	}
}
