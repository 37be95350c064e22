package com.alnovia;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

/**
 * Primed block that, when its fuse runs out, sets off two ExplosionFireTNT blasts stacked on one
 * column and sprays flame particles while it waits.
 */
public class EntityFireTNTPrimed extends Entity {
    /** How long the fuse is */
    public int fuse = AlnoVia.FireTNTfuse;
    private EntityLivingBase tntPlacedBy;

    public EntityFireTNTPrimed(World worldIn) {
        super(worldIn);
        this.field_70156_m = true;
        this.func_70105_a(0.98F, 0.98F);
        this.field_70143_R = this.field_70131_O / 2.0F;
    }
  

    public EntityFireTNTPrimed(World worldIn, double x, double y, double z, EntityLivingBase placer) {
        this(worldIn);
        this.func_70107_b(x, y, z);
        // field_70159_w and field_70179_y take the sine and cosine of one random angle, so
        // together they have length 0.02 in a random direction. field_70181_x starts at 0.2.
        float angle = (float)(Math.random() * Math.PI * 2.0D);
        this.field_70159_w = (double)(-((float)Math.sin((double)angle)) * 0.02F);
        this.field_70181_x = 0.20000000298023224D;
        this.field_70179_y = (double)(-((float)Math.cos((double)angle)) * 0.02F);
        this.fuse = AlnoVia.FireTNTfuse;
        this.field_70169_q = x;
        this.field_70167_r = y;
        this.field_70166_s = z;
        this.tntPlacedBy = placer;
    }

    protected void func_70088_a() {}

    protected boolean func_70041_e_() {
        return false;
    }

    /**
     * Returns true if other Entities should be prevented from moving through this Entity.
     */
    public boolean func_70067_L() {
        return !this.field_70128_L;
    }

    /**
     * Called to update the entity's position/logic.
     */
    public void func_70071_h_() {
        this.field_70169_q = this.field_70165_t;
        this.field_70167_r = this.field_70163_u;
        this.field_70166_s = this.field_70161_v;
        // Each tick field_70181_x drops by 0.04 before func_70091_d runs. After that all three
        // values are scaled by 0.98.
        this.field_70181_x -= 0.03999999910593033D;
        this.func_70091_d(this.field_70159_w, this.field_70181_x, this.field_70179_y);
        this.field_70159_w *= 0.9800000190734863D;
        this.field_70181_x *= 0.9800000190734863D;
        this.field_70179_y *= 0.9800000190734863D;

        // While field_70122_E is set, the two sideways values are scaled by 0.7 and field_70181_x
        // is flipped and halved, e.g. -0.3 becomes 0.15.
        if (this.field_70122_E) {
            this.field_70159_w *= 0.699999988079071D;
            this.field_70179_y *= 0.699999988079071D;
            this.field_70181_x *= -0.5D;
        }

        // The test reads fuse before the decrement, so a fuse of 3 gives three particle ticks and
        // explodes on the fourth.
        if (this.fuse-- <= 0) {
            this.func_70106_y();
            if (!this.field_70170_p.field_72995_K) {
                this.explode();
            }
        } else {
		// First flame particle
		this.field_70170_p.func_175688_a(EnumParticleTypes.FLAME, this.field_70165_t, this.field_70163_u + 1, this.field_70161_v, 0, 0.2, 0);
		// Four more
		this.field_70170_p.func_175688_a(EnumParticleTypes.FLAME, this.field_70165_t, this.field_70163_u + 1, this.field_70161_v, 0.05, 0.05, 0.05);
		// All five flames start 1 above the entity. The first rises at 0.2, and these four spread
		// diagonally at ±0.05.
		this.field_70170_p.func_175688_a(EnumParticleTypes.FLAME, this.field_70165_t, this.field_70163_u + 1, this.field_70161_v, -0.05, 0.05, 0.05);
		this.field_70170_p.func_175688_a(EnumParticleTypes.FLAME, this.field_70165_t, this.field_70163_u + 1, this.field_70161_v, 0.05, 0.05, -0.05);
		this.field_70170_p.func_175688_a(EnumParticleTypes.FLAME, this.field_70165_t, this.field_70163_u + 1, this.field_70161_v, -0.05, 0.05, -0.05);
        }
    }

	/**
	 * Both blasts use AlnoVia.FireTNTsize and no exploding entity. The upper one finishes both
	 * phases before the lower one, 6 below, starts, so the lower one acts on blocks the upper one
	 * already changed.
	 */
	private void explode() {
	float size = AlnoVia.FireTNTsize;
	
	// Explosion one, top
	{
		ExplosionFireTNT explosion = new ExplosionFireTNT(this.field_70170_p, (Entity)null, this.field_70165_t, this.field_70163_u, this.field_70161_v, size);
		explosion.doExplosionA();
		explosion.doExplosionB(true);
	}

	// Explosion two, bottom
	{
		ExplosionFireTNT explosion = new ExplosionFireTNT(this.field_70170_p, (Entity)null, this.field_70165_t, this.field_70163_u - 6, this.field_70161_v, size);
		explosion.doExplosionA();
		explosion.doExplosionB(true);
	}
	}

    /**
     * (abstract) Protected helper method to write subclass entity data to NBT.
     */
    protected void func_70014_b(NBTTagCompound tagCompound) {
        tagCompound.func_74768_a("Fuse", this.fuse);
    }

    /**
     * (abstract) Protected helper method to read subclass entity data from NBT.
     */
    protected void func_70037_a(NBTTagCompound tagCompound) {
        this.fuse = tagCompound.func_74762_e("Fuse");
    }

    /**
     * Client only; no shadow is drawn.
     */
    @SideOnly(Side.CLIENT)
    public float getShadowSize() {
        return 0.0F;
    }

    /**
     * This returns the placer given to the five-argument constructor. It is null after the
     * World-only constructor, because tntPlacedBy is not written to NBT.
     */
    public EntityLivingBase func_94083_c() {
        return this.tntPlacedBy;
    }
}
