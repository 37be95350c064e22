/*
 * Defines a thrown projectile that blows up when it hits a block or entity, or when its fuse runs
 * out. Both paths fire three explosions at its position, stacked one block apart vertically. Each
 * explosion goes through createExplosion, which forwards to newExplosion. newExplosion runs both
 * phases of the explosion on this entity's world and then sends an explosion packet to each nearby
 * player. Explosions are only created where field_72995_K is false.
 */
package com.alnovia;

import java.util.Iterator;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.entity.projectile.EntityThrowable;
import net.minecraft.network.play.server.S27PacketExplosion;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.util.Vec3;
import net.minecraft.world.World;

public class EntityDiggingDynamite extends EntityThrowable {

	/**
	 * Ticks left before detonation. Every constructor seeds it from AlnoVia.DiggingDynamitefuse,
	 * and each update decrements it once.
	 */
	public int fuse;

	public ExplosionDiggingDynamite createExplosion(Entity entity, double x, double y, double z, float strength, boolean smoking)
	{
		return newExplosion(entity, x, y, z, strength, smoking, smoking);
	}

	public ExplosionDiggingDynamite newExplosion(Entity entity, double x, double y, double z, float strength, boolean flaming, boolean smoking)
	{
		// Both phases run before the player loop, so the packet carries the explosion's block list
		// as it stands after the explosion.
		ExplosionDiggingDynamite explosion = new ExplosionDiggingDynamite(this.field_70170_p, entity, x, y, z, strength);
		explosion.isSmoking = smoking;
		explosion.doExplosionA();
		explosion.doExplosionB(true);

		// Every call in this class passes true, so the block list is kept and sent with the
		// packet.
		if (!smoking)
		{
			explosion.affectedBlockPositions.clear();
		}

		for (Iterator iterator = this.field_70170_p.field_73010_i.iterator(); iterator.hasNext(); )
		{
			EntityPlayer player = (EntityPlayer)iterator.next();

			// The distance compared here is squared, so 4096 means a radius of 64 blocks; players
			// farther away get no packet.
			if (player.func_70092_e(x, y, z) < 4096.0D)
			{
				((EntityPlayerMP)player).field_71135_a.func_147359_a(new S27PacketExplosion(x, y, z, strength, explosion.affectedBlockPositions, (Vec3)explosion.func_77277_b().get(player)));
			}
		}

		return explosion;
	}

	public EntityDiggingDynamite(World par1World)
	{
		super(par1World);
		fuse = AlnoVia.DiggingDynamitefuse;
	}

	public EntityDiggingDynamite(World par1World, EntityLivingBase par2EntityLiving)
	{
		super(par1World, par2EntityLiving);
		fuse = AlnoVia.DiggingDynamitefuse;
	}

	public EntityDiggingDynamite(World par1World, double par2, double par4, double par6)
	{
		super(par1World, par2, par4, par6);
		fuse = AlnoVia.DiggingDynamitefuse;
	}
	
	
	/**
	 * Called when this EntityThrowable hits a block or entity.
	 */
	@Override
	protected void func_70184_a(MovingObjectPosition par1MovingObjectPosition)
	{
	
	
	    // If the projectile hit an entity, that entity is hit for b0, which is 0 here. The damage
	    // source is built from this projectile and func_85052_h.
	    byte b0 = 0;

        if (par1MovingObjectPosition.field_72308_g != null)
        {
            b0 = 0;
            par1MovingObjectPosition.field_72308_g.func_70097_a(DamageSource.func_76356_a(this, this.func_85052_h()), (float)b0);
        }

        // Eight smoke particles, all at the impact position and with zero velocity.
        for (int i = 0; i < 8; ++i)
        {
            this.field_70170_p.func_175688_a(EnumParticleTypes.SMOKE_NORMAL, this.field_70165_t, this.field_70163_u, this.field_70161_v, 0.0D, 0.0D, 0.0D, new int[0]);
        }

        // Explosions happen only when field_72995_K is false; the smoke above runs on both sides.
        if (!this.field_70170_p.field_72995_K)
        {
        	
        	// All three blasts share the CubicTNTsize strength and are centred at y, y+1 and y-1.
        	float size = AlnoVia.CubicTNTsize;
        	this.createExplosion(this, this.field_70165_t, this.field_70163_u, this.field_70161_v, size, true);
        	this.createExplosion(this, this.field_70165_t, this.field_70163_u + 1.0D, this.field_70161_v, size, true);
        	this.createExplosion(this, this.field_70165_t, this.field_70163_u - 1.0D, this.field_70161_v, size, true);
        }
        
        return;
	}

	/**
	 * Called to update the entity's position/logic.
	 */
	@Override
	public void func_70071_h_()
	{
		super.func_70071_h_();

		// The old value is compared before the decrement. With fuse 2, the first two ticks see 2
		// and 1 and emit smoke. The third tick sees 0, calls func_70106_y and explodes.
		if (this.fuse-- <= 0)
		{
			this.func_70106_y();
			if (!this.field_70170_p.field_72995_K)
			{
				
				float size = AlnoVia.CubicTNTsize;
				this.createExplosion(this, this.field_70165_t, this.field_70163_u, this.field_70161_v, size, true);
				this.createExplosion(this, this.field_70165_t, this.field_70163_u + 1.0D, this.field_70161_v, size, true);
				this.createExplosion(this, this.field_70165_t, this.field_70163_u - 1.0D, this.field_70161_v, size, true);
			}
		}
		else
		{
			// One smoke particle 0.3 above the projectile each tick until detonation.
			this.field_70170_p.func_175688_a(EnumParticleTypes.SMOKE_NORMAL, this.field_70165_t, this.field_70163_u + 0.3D, this.field_70161_v, 0.0D, 0.0D, 0.0D, new int[0]);
		}
		// This runs after the base update on every tick, including the tick that explodes. The
		// added func_70185_h value therefore affects vertical motion from the next move onward.
		float f = this.func_70185_h();
		this.field_70181_x += (double)(f * 1.0F);


		return;
	}

	/**
	 * Gets the speed the entity is thrown with.
	 */
	@Override
	protected float func_70182_d()
	{
		// Fixed at 0.5 whoever throws it.
		return 0.5F;
	}
	
}
