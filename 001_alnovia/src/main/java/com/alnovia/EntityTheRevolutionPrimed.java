package com.alnovia;

import java.util.Iterator;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.play.server.S27PacketExplosion;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.Vec3;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

/**
 * Primed charge of The Revolution: falls and bounces like TNT, then sets off one
 * ExplosionTheRevolution of SpiralTNTsize at its own position when the fuse ends, only where
 * field_72995_K is false. It is that blast's exploder, so the 24 charges it spawns are credited to
 * this entity's placer.
 */
public class EntityTheRevolutionPrimed extends Entity
{
	public int fuse = AlnoVia.SpiralTNTfuse;

	/** Entity's Owner */
	private EntityLivingBase tntPlacedBy;

	public ExplosionTheRevolution createExplosion(Entity entity, double x, double y, double z, float strength, boolean smoking)
	{
		return newExplosion(entity, x, y, z, strength, smoking, smoking);
	}

	public ExplosionTheRevolution newExplosion(Entity entity, double x, double y, double z, float strength, boolean flaming, boolean smoking)
	{
		ExplosionTheRevolution explosion = new ExplosionTheRevolution(this.field_70170_p, entity, x, y, z, strength);
		explosion.isSmoking = smoking;
		explosion.doExplosionA();
		explosion.doExplosionB(true);

		if (!smoking)
		{
			explosion.affectedBlockPositions.clear();
		}

		for (Iterator iterator = this.field_70170_p.field_73010_i.iterator(); iterator.hasNext(); )
		{
			EntityPlayer player = (EntityPlayer)iterator.next();

			if (player.func_70092_e(x, y, z) < 4096.0D)
			{
				((EntityPlayerMP)player).field_71135_a.func_147359_a(new S27PacketExplosion(x, y, z, strength, explosion.affectedBlockPositions, (Vec3)explosion.func_77277_b().get(player)));
			}
		}

		return explosion;
	}

	public EntityTheRevolutionPrimed(World world)
	{
		super(world);
		this.field_70156_m = true;
		this.func_70105_a(0.98F, 0.98F);
		this.field_70143_R = this.field_70131_O / 2.0F;
	}

	public EntityTheRevolutionPrimed(World world, double x, double y, double z, EntityLivingBase placer)
	{
		this(world);
		this.func_70107_b(x, y, z);
		float f = (float)(Math.random() * Math.PI * 2.0D);
		this.field_70159_w = (double)(-((float)Math.sin((double)f)) * 0.02F);
		this.field_70181_x = 0.20000000298023224D;
		this.field_70179_y = (double)(-((float)Math.cos((double)f)) * 0.02F);
		this.fuse = AlnoVia.SpiralTNTfuse;
		this.field_70169_q = x;
		this.field_70167_r = y;
		this.field_70166_s = z;
		this.tntPlacedBy = placer;
	}

	@Override
	protected void func_70088_a() {}

	@Override
	protected boolean func_70041_e_()
	{
		return false;
	}

	/**
	 * Returns true if other Entities should be prevented from moving through this Entity.
	 */
	@Override
	public boolean func_70067_L()
	{
		return !this.field_70128_L;
	}

	/**
	 * Called to update the entity's position/logic.
	 */
	@Override
	public void func_70071_h_()
	{
		this.field_70169_q = this.field_70165_t;
		this.field_70167_r = this.field_70163_u;
		this.field_70166_s = this.field_70161_v;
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

		if (this.fuse-- <= 0)
		{
			this.func_70106_y();

			if (!this.field_70170_p.field_72995_K)
			{
				this.explode();
			}
		}
		else
		{
			this.field_70170_p.func_175688_a(EnumParticleTypes.SMOKE_NORMAL, this.field_70165_t, this.field_70163_u + 0.5D, this.field_70161_v, 0.0D, 0.0D, 0.0D, new int[0]);
		}
	}

	private void explode()
	{
		float size = AlnoVia.SpiralTNTsize;
		this.createExplosion(this, this.field_70165_t, this.field_70163_u, this.field_70161_v, size, true);
	}

	/**
	 * (abstract) Protected helper method to write subclass entity data to NBT.
	 */
	@Override
	protected void func_70014_b(NBTTagCompound tagCompound)
	{
		tagCompound.func_74774_a("Fuse", (byte)this.fuse);
	}

	/**
	 * (abstract) Protected helper method to read subclass entity data from NBT.
	 */
	@Override
	protected void func_70037_a(NBTTagCompound tagCompound)
	{
		this.fuse = tagCompound.func_74771_c("Fuse");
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
