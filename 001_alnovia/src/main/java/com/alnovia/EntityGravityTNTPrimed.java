/*
 * Keeps a fused charge whose count drops by one on each func_70071_h_ call, moving itself by its
 * own damped velocity as it goes. While the count runs it fires a train of ExplosionGravityTNT
 * blasts two units above itself, and when the count runs out it fires one ExplosionGravityTNT2
 * blast at its own position. AlnoVia.GravityTNTfuse and AlnoVia.GravityTNTsize are read
 * again at each use, so the blast schedule is always measured against the configured starting
 * count. On each step that does not end the charge it gives off eight smoke puffs around itself.
 * The count is saved to and restored from NBT under the key "Fuse".
 */
package com.alnovia;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class EntityGravityTNTPrimed extends Entity
{
    /**
     * Remaining count. Each func_70071_h_ call tests it and then decrements it, and the charge
     * ends on the step that tests zero or below. It starts at AlnoVia.GravityTNTfuse and the
     * positioned constructor sets it to that value again.
     */
    public int fuse = AlnoVia.GravityTNTfuse;
    /**
     * Entity handed to the positioned constructor and returned by func_94083_c. It stays null when
     * only the World constructor is used.
     */
    private EntityLivingBase tntPlacedBy;

    /**
     * World-only constructor, which the positioned constructor calls first. It leaves tntPlacedBy
     * null. field_70143_R is taken from field_70131_O only after func_70105_a has been called with
     * 0.98 by 0.98.
     */
    public EntityGravityTNTPrimed(World world) {
        super(world);
        field_70156_m = true;
        func_70105_a(0.98F, 0.98F);
        field_70143_R = field_70131_O / 2.0f;
    }

    /**
     * angle is uniform in [0, 2π). The two components built from it form a push of length 0.02 in
     * that direction; for example, angle 0 gives 0 and -0.02. The middle component starts at 0.2.
     * field_70169_q, field_70167_r and field_70166_s get the same x, y, z that each step later
     * copies into them from the current coordinates.
     */
    public EntityGravityTNTPrimed(final World world, final double x, final double y, final double z, final EntityLivingBase placedBy) {
        this(world);
        func_70107_b(x, y, z);
        final float angle = (float)(Math.random() * 3.141592653589793 * 2.0);
        field_70159_w = -(float)Math.sin(angle) * 0.02f;
        field_70181_x = 0.20000000298023224;
        field_70179_y = -(float)Math.cos(angle) * 0.02f;
        fuse = AlnoVia.GravityTNTfuse;
        field_70169_q = x;
        field_70167_r = y;
        field_70166_s = z;
        tntPlacedBy = placedBy;
    }

    @Override
    protected void func_70088_a() {
    }

    @Override
    protected boolean func_70041_e_() {
        return true;
    }

    /**
     * True until field_70128_L is set.
     */
    public boolean func_70067_L() {
        return !field_70128_L;
    }

    /**
     * Runs one step in a fixed order: save the coordinates, apply and damp the velocity, fire any
     * pulse scheduled for the current count, then either end the charge or emit smoke. Every pulse
     * check sees fuse before the decrement at the end of the step.
     */
    public void func_70071_h_() {
        // Copies the current coordinates into field_70169_q, field_70167_r and field_70166_s
        // before func_70091_d can change them.
        field_70169_q = field_70165_t;
        field_70167_r = field_70163_u;
        field_70166_s = field_70161_v;
        // Takes about 1.04 off the middle component before it is applied, far more than the 0.2 it
        // starts with. On the first step 0.2 - 1.04 = -0.84 is passed to func_70091_d and then
        // damped to about -0.823. On the next step about -1.863 is passed.
        field_70181_x -= 1.0399999991059303;
        func_70091_d(field_70159_w, field_70181_x, field_70179_y);
        // All three components lose 2% after the move, so the next step starts from the damped
        // values.
        field_70159_w *= 0.9800000190734863;
        field_70181_x *= 0.9800000190734863;
        field_70179_y *= 0.9800000190734863;
        // When field_70122_E is set, the two outer components drop further to 70%, and the middle
        // one is reversed and halved; for example, -0.8232 becomes 0.4116 for the next step.
        if (field_70122_E) {
            field_70159_w *= 0.699999988079071;
            field_70179_y *= 0.699999988079071;
            field_70181_x *= -0.5;
        }

		//Gravity TNT explosions go here

		float f1;
		// Each block below fires one pulse when fuse equals GravityTNTfuse minus an offset, with
		// offsets running from 100 to 196 in steps of 3, 33 pulses in all. Every pulse is an
		// ExplosionGravityTNT of size GravityTNTsize with no source entity, centred two units
		// above the current y, and it runs doExplosionA before doExplosionB(true). With
		// GravityTNTfuse at 200, step k sees fuse 201 - k, so the first pulse fires on step 101
		// (fuse 100) and the last on step 197 (fuse 4).
		ExplosionGravityTNT explosionG;

		if (!field_70170_p.field_72995_K)
		{
			// Each test is an exact match on a value that drops by one per step, so during one
			// countdown each block fires at most once. If GravityTNTfuse is smaller than an offset,
			// that block's target is negative, below the zero at which the end branch runs.
			if (fuse == (AlnoVia.GravityTNTfuse - 100))
			{
				f1 = AlnoVia.GravityTNTsize;
				explosionG = new ExplosionGravityTNT(field_70170_p, (Entity)null, field_70165_t, field_70163_u + 2, field_70161_v, f1);
				explosionG.doExplosionA();
				explosionG.doExplosionB(true);
			}
			if (fuse == (AlnoVia.GravityTNTfuse - 103))
			{
				f1 = AlnoVia.GravityTNTsize;
				explosionG = new ExplosionGravityTNT(field_70170_p, (Entity)null, field_70165_t, field_70163_u + 2, field_70161_v, f1);
				explosionG.doExplosionA();
				explosionG.doExplosionB(true);
			}
			if (fuse == (AlnoVia.GravityTNTfuse - 106))
			{
				f1 = AlnoVia.GravityTNTsize;
				explosionG = new ExplosionGravityTNT(field_70170_p, (Entity)null, field_70165_t, field_70163_u + 2, field_70161_v, f1);
				explosionG.doExplosionA();
				explosionG.doExplosionB(true);
			}
			if (fuse == (AlnoVia.GravityTNTfuse - 109))
			{
				f1 = AlnoVia.GravityTNTsize;
				explosionG = new ExplosionGravityTNT(field_70170_p, (Entity)null, field_70165_t, field_70163_u + 2, field_70161_v, f1);
				explosionG.doExplosionA();
				explosionG.doExplosionB(true);
			}
			if (fuse == (AlnoVia.GravityTNTfuse - 112))
			{
				f1 = AlnoVia.GravityTNTsize;
				explosionG = new ExplosionGravityTNT(field_70170_p, (Entity)null, field_70165_t, field_70163_u + 2, field_70161_v, f1);
				explosionG.doExplosionA();
				explosionG.doExplosionB(true);
			}
			if (fuse == (AlnoVia.GravityTNTfuse - 115))
			{
				f1 = AlnoVia.GravityTNTsize;
				explosionG = new ExplosionGravityTNT(field_70170_p, (Entity)null, field_70165_t, field_70163_u + 2, field_70161_v, f1);
				explosionG.doExplosionA();
				explosionG.doExplosionB(true);
			}
			if (fuse == (AlnoVia.GravityTNTfuse - 118))
			{
				f1 = AlnoVia.GravityTNTsize;
				explosionG = new ExplosionGravityTNT(field_70170_p, (Entity)null, field_70165_t, field_70163_u + 2, field_70161_v, f1);
				explosionG.doExplosionA();
				explosionG.doExplosionB(true);
			}
			if (fuse == (AlnoVia.GravityTNTfuse - 121))
			{
				f1 = AlnoVia.GravityTNTsize;
				explosionG = new ExplosionGravityTNT(field_70170_p, (Entity)null, field_70165_t, field_70163_u + 2, field_70161_v, f1);
				explosionG.doExplosionA();
				explosionG.doExplosionB(true);
			}
			if (fuse == (AlnoVia.GravityTNTfuse - 124))
			{
				f1 = AlnoVia.GravityTNTsize;
				explosionG = new ExplosionGravityTNT(field_70170_p, (Entity)null, field_70165_t, field_70163_u + 2, field_70161_v, f1);
				explosionG.doExplosionA();
				explosionG.doExplosionB(true);
			}
			if (fuse == (AlnoVia.GravityTNTfuse - 127))
			{
				f1 = AlnoVia.GravityTNTsize;
				explosionG = new ExplosionGravityTNT(field_70170_p, (Entity)null, field_70165_t, field_70163_u + 2, field_70161_v, f1);
				explosionG.doExplosionA();
				explosionG.doExplosionB(true);
			}
			if (fuse == (AlnoVia.GravityTNTfuse - 130))
			{
				f1 = AlnoVia.GravityTNTsize;
				explosionG = new ExplosionGravityTNT(field_70170_p, (Entity)null, field_70165_t, field_70163_u + 2, field_70161_v, f1);
				explosionG.doExplosionA();
				explosionG.doExplosionB(true);
			}
			if (fuse == (AlnoVia.GravityTNTfuse - 133))
			{
				f1 = AlnoVia.GravityTNTsize;
				explosionG = new ExplosionGravityTNT(field_70170_p, (Entity)null, field_70165_t, field_70163_u + 2, field_70161_v, f1);
				explosionG.doExplosionA();
				explosionG.doExplosionB(true);
			}
			if (fuse == (AlnoVia.GravityTNTfuse - 136))
			{
				f1 = AlnoVia.GravityTNTsize;
				explosionG = new ExplosionGravityTNT(field_70170_p, (Entity)null, field_70165_t, field_70163_u + 2, field_70161_v, f1);
				explosionG.doExplosionA();
				explosionG.doExplosionB(true);
			}
			if (fuse == (AlnoVia.GravityTNTfuse - 139))
			{
				f1 = AlnoVia.GravityTNTsize;
				explosionG = new ExplosionGravityTNT(field_70170_p, (Entity)null, field_70165_t, field_70163_u + 2, field_70161_v, f1);
				explosionG.doExplosionA();
				explosionG.doExplosionB(true);
			}
			if (fuse == (AlnoVia.GravityTNTfuse - 142))
			{
				f1 = AlnoVia.GravityTNTsize;
				explosionG = new ExplosionGravityTNT(field_70170_p, (Entity)null, field_70165_t, field_70163_u + 2, field_70161_v, f1);
				explosionG.doExplosionA();
				explosionG.doExplosionB(true);
			}
			if (fuse == (AlnoVia.GravityTNTfuse - 145))
			{
				f1 = AlnoVia.GravityTNTsize;
				explosionG = new ExplosionGravityTNT(field_70170_p, (Entity)null, field_70165_t, field_70163_u + 2, field_70161_v, f1);
				explosionG.doExplosionA();
				explosionG.doExplosionB(true);
			}
			if (fuse == (AlnoVia.GravityTNTfuse - 148))
			{
				f1 = AlnoVia.GravityTNTsize;
				explosionG = new ExplosionGravityTNT(field_70170_p, (Entity)null, field_70165_t, field_70163_u + 2, field_70161_v, f1);
				explosionG.doExplosionA();
				explosionG.doExplosionB(true);
			}
			if (fuse == (AlnoVia.GravityTNTfuse - 151))
			{
				f1 = AlnoVia.GravityTNTsize;
				explosionG = new ExplosionGravityTNT(field_70170_p, (Entity)null, field_70165_t, field_70163_u + 2, field_70161_v, f1);
				explosionG.doExplosionA();
				explosionG.doExplosionB(true);
			}
			if (fuse == (AlnoVia.GravityTNTfuse - 154))
			{
				f1 = AlnoVia.GravityTNTsize;
				explosionG = new ExplosionGravityTNT(field_70170_p, (Entity)null, field_70165_t, field_70163_u + 2, field_70161_v, f1);
				explosionG.doExplosionA();
				explosionG.doExplosionB(true);
			}
			if (fuse == (AlnoVia.GravityTNTfuse - 157))
			{
				f1 = AlnoVia.GravityTNTsize;
				explosionG = new ExplosionGravityTNT(field_70170_p, (Entity)null, field_70165_t, field_70163_u + 2, field_70161_v, f1);
				explosionG.doExplosionA();
				explosionG.doExplosionB(true);
			}
			if (fuse == (AlnoVia.GravityTNTfuse - 160))
			{
				f1 = AlnoVia.GravityTNTsize;
				explosionG = new ExplosionGravityTNT(field_70170_p, (Entity)null, field_70165_t, field_70163_u + 2, field_70161_v, f1);
				explosionG.doExplosionA();
				explosionG.doExplosionB(true);
			}
			if (fuse == (AlnoVia.GravityTNTfuse - 163))
			{
				f1 = AlnoVia.GravityTNTsize;
				explosionG = new ExplosionGravityTNT(field_70170_p, (Entity)null, field_70165_t, field_70163_u + 2, field_70161_v, f1);
				explosionG.doExplosionA();
				explosionG.doExplosionB(true);
			}
			if (fuse == (AlnoVia.GravityTNTfuse - 166))
			{
				f1 = AlnoVia.GravityTNTsize;
				explosionG = new ExplosionGravityTNT(field_70170_p, (Entity)null, field_70165_t, field_70163_u + 2, field_70161_v, f1);
				explosionG.doExplosionA();
				explosionG.doExplosionB(true);
			}
			if (fuse == (AlnoVia.GravityTNTfuse - 169))
			{
				f1 = AlnoVia.GravityTNTsize;
				explosionG = new ExplosionGravityTNT(field_70170_p, (Entity)null, field_70165_t, field_70163_u + 2, field_70161_v, f1);
				explosionG.doExplosionA();
				explosionG.doExplosionB(true);
			}
			if (fuse == (AlnoVia.GravityTNTfuse - 172))
			{
				f1 = AlnoVia.GravityTNTsize;
				explosionG = new ExplosionGravityTNT(field_70170_p, (Entity)null, field_70165_t, field_70163_u + 2, field_70161_v, f1);
				explosionG.doExplosionA();
				explosionG.doExplosionB(true);
			}
			if (fuse == (AlnoVia.GravityTNTfuse - 175))
			{
				f1 = AlnoVia.GravityTNTsize;
				explosionG = new ExplosionGravityTNT(field_70170_p, (Entity)null, field_70165_t, field_70163_u + 2, field_70161_v, f1);
				explosionG.doExplosionA();
				explosionG.doExplosionB(true);
			}
			if (fuse == (AlnoVia.GravityTNTfuse - 178))
			{
				f1 = AlnoVia.GravityTNTsize;
				explosionG = new ExplosionGravityTNT(field_70170_p, (Entity)null, field_70165_t, field_70163_u + 2, field_70161_v, f1);
				explosionG.doExplosionA();
				explosionG.doExplosionB(true);
			}
			if (fuse == (AlnoVia.GravityTNTfuse - 181))
			{
				f1 = AlnoVia.GravityTNTsize;
				explosionG = new ExplosionGravityTNT(field_70170_p, (Entity)null, field_70165_t, field_70163_u + 2, field_70161_v, f1);
				explosionG.doExplosionA();
				explosionG.doExplosionB(true);
			}
			if (fuse == (AlnoVia.GravityTNTfuse - 184))
			{
				f1 = AlnoVia.GravityTNTsize;
				explosionG = new ExplosionGravityTNT(field_70170_p, (Entity)null, field_70165_t, field_70163_u + 2, field_70161_v, f1);
				explosionG.doExplosionA();
				explosionG.doExplosionB(true);
			}
			if (fuse == (AlnoVia.GravityTNTfuse - 187))
			{
				f1 = AlnoVia.GravityTNTsize;
				explosionG = new ExplosionGravityTNT(field_70170_p, (Entity)null, field_70165_t, field_70163_u + 2, field_70161_v, f1);
				explosionG.doExplosionA();
				explosionG.doExplosionB(true);
			}
			if (fuse == (AlnoVia.GravityTNTfuse - 190))
			{
				f1 = AlnoVia.GravityTNTsize;
				explosionG = new ExplosionGravityTNT(field_70170_p, (Entity)null, field_70165_t, field_70163_u + 2, field_70161_v, f1);
				explosionG.doExplosionA();
				explosionG.doExplosionB(true);
			}
			if (fuse == (AlnoVia.GravityTNTfuse - 193))
			{
				f1 = AlnoVia.GravityTNTsize;
				explosionG = new ExplosionGravityTNT(field_70170_p, (Entity)null, field_70165_t, field_70163_u + 2, field_70161_v, f1);
				explosionG.doExplosionA();
				explosionG.doExplosionB(true);
			}
			if (fuse == (AlnoVia.GravityTNTfuse - 196))
			{
				f1 = AlnoVia.GravityTNTsize;
				explosionG = new ExplosionGravityTNT(field_70170_p, (Entity)null, field_70165_t, field_70163_u + 2, field_70161_v, f1);
				explosionG.doExplosionA();
				explosionG.doExplosionB(true);
			}
		}

		// The count is tested before it is decremented, so a start of N reaches this branch on
		// step N + 1; for example, 200 reaches it on step 201. A count restored from NBT as zero
		// or below ends on the next step. func_70106_y runs before explode, and explode reads the
		// coordinates left by this step's move.
		if(fuse-- <= 0)
		{
			func_70106_y();
			if (!field_70170_p.field_72995_K)
			{
				explode();
			}
		}else{

			//Custom Smoke
			field_70170_p.func_175688_a(EnumParticleTypes.SMOKE_NORMAL, field_70165_t + 1.0D, field_70163_u + 0.5D, field_70161_v, -0.1D, 0.0D, 0.0D, new int[0]);
			// This puff and the three around it sit one unit out along each horizontal axis, half
			// a unit above y, each with 0.1 of motion pointing back toward the centre.
			field_70170_p.func_175688_a(EnumParticleTypes.SMOKE_NORMAL, field_70165_t - 1.0D, field_70163_u + 0.5D, field_70161_v, 0.1D, 0.0D, 0.0D, new int[0]);
			field_70170_p.func_175688_a(EnumParticleTypes.SMOKE_NORMAL, field_70165_t, field_70163_u + 0.5D, field_70161_v + 1.0D, 0.0D, 0.0D, -0.1D, new int[0]);
			field_70170_p.func_175688_a(EnumParticleTypes.SMOKE_NORMAL, field_70165_t, field_70163_u + 0.5D, field_70161_v - 1.0D, 0.0D, 0.0D, 0.1D, new int[0]);


			// Four more puffs sit at the diagonals, 0.7 out on both horizontal axes, each drifting
			// 0.07 per axis back toward the centre.
			field_70170_p.func_175688_a(EnumParticleTypes.SMOKE_NORMAL, field_70165_t + 0.7D, field_70163_u + 0.5D, field_70161_v + 0.7D, -0.07D, 0.0D, -0.07D, new int[0]);
			field_70170_p.func_175688_a(EnumParticleTypes.SMOKE_NORMAL, field_70165_t - 0.7D, field_70163_u + 0.5D, field_70161_v + 0.7D, 0.07D, 0.0D, -0.07D, new int[0]);
			field_70170_p.func_175688_a(EnumParticleTypes.SMOKE_NORMAL, field_70165_t + 0.7D, field_70163_u + 0.5D, field_70161_v - 0.7D, -0.07D, 0.0D, 0.07D, new int[0]);
			field_70170_p.func_175688_a(EnumParticleTypes.SMOKE_NORMAL, field_70165_t - 0.7D, field_70163_u + 0.5D, field_70161_v - 0.7D, 0.07D, 0.0D, 0.07D, new int[0]);

		}
    }

    /**
     * Final blast, an ExplosionGravityTNT2 of size GravityTNTsize with no source entity, centred
     * at the exact coordinates rather than raised by two like the pulses.
     */
    private void explode() {
        float f1 = AlnoVia.GravityTNTsize;
        ExplosionGravityTNT2 explosionG = new ExplosionGravityTNT2(field_70170_p, (Entity)null, field_70165_t, field_70163_u, field_70161_v, f1);
        explosionG.doExplosionA();
        explosionG.doExplosionB(true);
    }

    @Override
    protected void func_70014_b(NBTTagCompound tagCompound) {
        // Writes the remaining count under "Fuse", the same key the read method uses.
        tagCompound.func_74768_a("Fuse", fuse);
    }

    @Override
    protected void func_70037_a(NBTTagCompound tagCompound) {
        // Replaces the count the constructors set, so a restored charge resumes from the saved
        // point. Pulses still compare against the current GravityTNTfuse.
        fuse = tagCompound.func_74762_e("Fuse");
    }

    /**
     * Client-only, and always returns 0.
     */
    @SideOnly(Side.CLIENT)
    public float getShadowSize() {
        return 0.0f;
    }

    /**
     * Returns tntPlacedBy, which is null for a charge built with only a World.
     */
    public EntityLivingBase func_94083_c() {
        return tntPlacedBy;
    }
}
