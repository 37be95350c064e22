package com.alnovia;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.projectile.EntityThrowable;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.world.World;

//Entity that hellfiredynamite uses.
public class EntityHellFireDynamite extends EntityThrowable {

	public EntityHellFireDynamite(World par1World) {
		super(par1World);
	}

	public EntityHellFireDynamite(World par1World, EntityLivingBase par2EntityLiving) {
		super(par1World, par2EntityLiving);
	}

	public EntityHellFireDynamite(World par1World, double par2, double par4, double par6) {
		super(par1World, par2, par4, par6);
	}

	/**
	 * Every impact, whether or not an entity was hit, spawns flames, explodes at the current
	 * position where field_72995_K is false, and then removes the dynamite.
	 */
	protected void func_70184_a(MovingObjectPosition par1MovingObjectPosition) { //Defines what to do upon impact
		if(par1MovingObjectPosition.field_72308_g != null) { //The entity that the dynamite collided with
			byte b0 = 0; //The hit itself deals no damage
			par1MovingObjectPosition.field_72308_g.func_70097_a(DamageSource.func_76356_a(this, this.func_85052_h()), (float)b0);
		} for(int i=0; i < 8; i++) { //Spawns inside explosion some particles
            this.field_70170_p.func_175688_a(EnumParticleTypes.FLAME, this.field_70165_t, this.field_70163_u, this.field_70161_v, 0D, 0D, 0D, new int[0]);
		}
		float size = AlnoVia.HellFireDynamitesize;
        // Passes null as the exploding entity, unlike the primed TNT classes, which pass
        // themselves.
        if (!this.field_70170_p.field_72995_K) {
            ExplosionHellFireTNT2 explosion = new ExplosionHellFireTNT2(this.field_70170_p, (Entity)null, this.field_70165_t, this.field_70163_u, this.field_70161_v, size); //Creates the actual explosion
            explosion.doExplosionA();
            explosion.doExplosionB(true);
        }
        // Removal comes last, after the explosion has been built from this entity's position.
        this.func_70106_y();
	}

	@Override
	public void func_70071_h_() { //Continuously called tick, defines what the projectile does
		// The normal projectile tick runs first, so the flames below appear at the position after
		// this tick's move.
		super.func_70071_h_();  //Calls normal entity tick also
        // Six flames 0.3 above the projectile, each pushed 0.1 along one direction of one of the
        // three axes.
        this.field_70170_p.func_175688_a(EnumParticleTypes.FLAME, this.field_70165_t, this.field_70163_u + 0.3D, this.field_70161_v, 0.0D, 0.1D, 0.0D, new int[0]);
        this.field_70170_p.func_175688_a(EnumParticleTypes.FLAME, this.field_70165_t, this.field_70163_u + 0.3D, this.field_70161_v, 0.0D, -0.1D, 0.0D, new int[0]);
        this.field_70170_p.func_175688_a(EnumParticleTypes.FLAME, this.field_70165_t, this.field_70163_u + 0.3D, this.field_70161_v, 0.1D, 0.0D, 0.0D, new int[0]);
        this.field_70170_p.func_175688_a(EnumParticleTypes.FLAME, this.field_70165_t, this.field_70163_u + 0.3D, this.field_70161_v, -0.1D, 0.0D, 0.0D, new int[0]);
        this.field_70170_p.func_175688_a(EnumParticleTypes.FLAME, this.field_70165_t, this.field_70163_u + 0.3D, this.field_70161_v, 0.0D, 0.0D, 0.1D, new int[0]);
        this.field_70170_p.func_175688_a(EnumParticleTypes.FLAME, this.field_70165_t, this.field_70163_u + 0.3D, this.field_70161_v, 0.0D, 0.0D, -0.1D, new int[0]);
	}
}
