package com.alnovia;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

/**
 * What the primed charges built on it share: lit, it hops off, falls and bounces like TNT while its
 * fuse runs down and smokes, and when the fuse ends it is removed and, where field_72995_K is false,
 * explodes. Each charge changes only what its name asks for through the hooks below: the fuse, the
 * hop, the fall, what ends it, what it shows while it burns and its explosion.
 */
public abstract class EntityPrimedBase extends Entity
{
	/** How long the fuse is */
	public int fuse;
	private EntityLivingBase tntPlacedBy;

	public EntityPrimedBase(World world)
	{
		super(world);
		this.field_70156_m = true;
		this.func_70105_a(0.98F, 0.98F);
		this.field_70143_R = this.field_70131_O / 2.0F;
		this.fuse = this.fuseLength();
	}

	public EntityPrimedBase(World world, double x, double y, double z, EntityLivingBase placer)
	{
		this(world);
		this.func_70107_b(x, y, z);
		this.hop();
		this.field_70169_q = x;
		this.field_70167_r = y;
		this.field_70166_s = z;
		this.tntPlacedBy = placer;
	}

	/**
	 * The fuse in ticks; the 80 of TNT where no setting names one.
	 */
	protected int fuseLength()
	{
		return 80;
	}

	/**
	 * The motion it starts with: TNT's small hop in a random direction.
	 */
	protected void hop()
	{
		float f = (float)(Math.random() * Math.PI * 2.0D);
		this.field_70159_w = (double)(-((float)Math.sin((double)f)) * 0.02F);
		this.field_70181_x = 0.20000000298023224D;
		this.field_70179_y = (double)(-((float)Math.cos((double)f)) * 0.02F);
	}

	protected void func_70088_a() {}

	protected boolean func_70041_e_()
	{
		return false;
	}

	public boolean func_70067_L()
	{
		return !this.field_70128_L;
	}

	public void func_70071_h_()
	{
		this.field_70169_q = this.field_70165_t;
		this.field_70167_r = this.field_70163_u;
		this.field_70166_s = this.field_70161_v;
		this.fall();

		if (this.burnsOut())
		{
			this.func_70106_y();
			this.fuseEnds();
		}
		else
		{
			this.burn();
		}
	}

	/**
	 * One tick of falling, slowed by the air, bouncing where it lands.
	 */
	protected void fall()
	{
		this.field_70181_x -= 0.03999999910593033D;
		this.func_70091_d(this.field_70159_w, this.field_70181_x, this.field_70179_y);
		this.field_70159_w *= 0.9800000190734863D;
		this.field_70181_x *= 0.9800000190734863D;
		this.field_70179_y *= 0.9800000190734863D;

		if (this.field_70122_E)
		{
			this.field_70159_w *= 0.699999988079071D;
			this.field_70179_y *= 0.699999988079071D;
			this.field_70181_x *= -0.5D;
		}
	}

	/**
	 * Counts the fuse down; true when it has run out.
	 */
	protected boolean burnsOut()
	{
		return this.fuse-- <= 0;
	}

	/**
	 * Once it is removed at the end of its fuse.
	 */
	protected void fuseEnds()
	{
		if (!this.field_70170_p.field_72995_K)
		{
			this.explode();
		}
	}

	protected abstract void explode();

	/**
	 * The particles of each tick the fuse still runs.
	 */
	protected void burn()
	{
		this.field_70170_p.func_175688_a(EnumParticleTypes.SMOKE_NORMAL, this.field_70165_t, this.field_70163_u + 0.5D, this.field_70161_v, 0.0D, 0.0D, 0.0D, new int[0]);
	}

	protected void func_70014_b(NBTTagCompound compound)
	{
		compound.func_74768_a("Fuse", this.fuse);
	}

	protected void func_70037_a(NBTTagCompound compound)
	{
		this.fuse = compound.func_74762_e("Fuse");
	}

	@SideOnly(Side.CLIENT)
	public float getShadowSize()
	{
		return 0.0F;
	}

	/**
	 * returns null or the entityliving it was placed or ignited by
	 */
	public EntityLivingBase func_94083_c()
	{
		return this.tntPlacedBy;
	}
}
