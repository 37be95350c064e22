/*
 * Thrown charge that, on hitting a block or entity, splashes water particles, deals zero damage to
 * any entity it struck, and sets off an ExplosionOceanTNT of size AlnoVia.OceanDynamitesize where
 * it stands. The explosion step only runs when field_72995_K is false, and only that step reaches
 * newExplosion, which detonates and then sends the result to nearby players. Every tick it also
 * leaves a short column of splash particles above itself.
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

/**
 * Thrown charge that sets off an ExplosionOceanTNT of size AlnoVia.OceanDynamitesize where it
 * hits.
 */
public class EntityOceanDynamite extends EntityThrowable
{   
	/**
	 * Forwards isSmoking as both the flaming and smoking arguments of newExplosion.
	 */
	public ExplosionOceanTNT createExplosion(Entity entity, double x, double y, double z, float size, boolean isSmoking)
    {
        return this.newExplosion(entity, x, y, z, size, isSmoking, isSmoking);
    }
	
	/**
	 * Runs doExplosionA then doExplosionB(true) before anything is sent, so each packet carries
	 * the block list and per-player Vec3 as those calls leave them.
	 */
	public ExplosionOceanTNT newExplosion(Entity entity, double x, double y, double z, float size, boolean flaming, boolean smoking)
	{
		ExplosionOceanTNT explosion = new ExplosionOceanTNT(this.field_70170_p, entity, x, y, z, size);
        explosion.isSmoking = smoking;
        explosion.doExplosionA();
        explosion.doExplosionB(true);

        // Clearing happens before the send loop, so when smoking is false the players receive an
        // empty block list.
        if (!smoking)
        {
            explosion.affectedBlockPositions.clear();
        }

        // Send the explosion to every player within 64 blocks
        Iterator iterator = this.field_70170_p.field_73010_i.iterator();
        while (iterator.hasNext())
        {
            // Each entry of field_73010_i is cast to EntityPlayerMP, which requires a list of
            // those; the only caller here reaches this method under !field_72995_K.
            EntityPlayer entityplayer = (EntityPlayer)iterator.next();

            // The bound 4096.0 is 64 × 64, the 64 of the comment above.
            if (entityplayer.func_70092_e(x, y, z) < 4096.0D)
            {
                ((EntityPlayerMP)entityplayer).field_71135_a.func_147359_a(new S27PacketExplosion(x, y, z, size, explosion.affectedBlockPositions, (Vec3)explosion.func_77277_b().get(entityplayer)));
            }
        }

        return explosion;
	}
	
    public EntityOceanDynamite(World world)
    {
        super(world);
    }

    public EntityOceanDynamite(World world, EntityLivingBase thrower)
    {
        super(world, thrower);
    }

    public EntityOceanDynamite(World world, double x, double y, double z)
    {
        super(world, x, y, z);
    }

    /**
     * Called when this EntityThrowable hits a block or entity.
     */
    protected void func_70184_a(MovingObjectPosition hit)
    {
        if (hit.field_72308_g != null)
        {
            // The damage amount is 0, so the hit entity is only passed the DamageSource, with no
            // damage taken.
            byte b0 = 0;
            hit.field_72308_g.func_70097_a(DamageSource.func_76356_a(this, this.func_85052_h()), (float)b0);
        }

        // The eight splash particles are spawned whatever field_72995_K is, before the gated
        // explosion.
        for (int i = 0; i < 8; ++i)
        {
            this.field_70170_p.func_175688_a(EnumParticleTypes.WATER_SPLASH, this.field_70165_t, this.field_70163_u, this.field_70161_v, 0.0D, 0.0D, 0.0D, new int[0]);
        }

        if (!this.field_70170_p.field_72995_K)
        {
        	float explosionSize = AlnoVia.OceanDynamitesize;
        	// isSmoking is true on this path, so the explosion's block list is kept and sent;
        	// func_70106_y follows only after the explosion is created.
        	createExplosion(this, field_70165_t, field_70163_u, field_70161_v, explosionSize, true);
            this.func_70106_y();
        }
    }
    
	@Override
	public void func_70071_h_()
    {
		// The base tick runs first, so the four splash particles, at 0.3 to 0.425 above, are
		// placed at the position that call leaves.
		super.func_70071_h_();
		
		this.field_70170_p.func_175688_a(EnumParticleTypes.WATER_SPLASH, this.field_70165_t, this.field_70163_u + 0.3D, this.field_70161_v, 0.0D, 0.0D, 0.0D, new int[0]);
		this.field_70170_p.func_175688_a(EnumParticleTypes.WATER_SPLASH, this.field_70165_t, this.field_70163_u + 0.35D, this.field_70161_v, 0.0D, 0.0D, 0.0D, new int[0]);
		this.field_70170_p.func_175688_a(EnumParticleTypes.WATER_SPLASH, this.field_70165_t, this.field_70163_u + 0.375D, this.field_70161_v, 0.0D, 0.0D, 0.0D, new int[0]);
		this.field_70170_p.func_175688_a(EnumParticleTypes.WATER_SPLASH, this.field_70165_t, this.field_70163_u + 0.425D, this.field_70161_v, 0.0D, 0.0D, 0.0D, new int[0]);
    }
}
