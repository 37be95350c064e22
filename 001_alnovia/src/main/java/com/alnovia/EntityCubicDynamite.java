/*
 * Implements a thrown charge that, on impact, covers a 3x3x3 grid around its position with 27
 * separate ExplosionCubicDynamite blasts of AlnoVia.CubicTNTsize. func_70184_a makes a zero-amount
 * damage call on any struck entity and puffs smoke. Only while field_72995_K is false does it
 * issue the blasts through createExplosion and newExplosion, which run each explosion and send it
 * to every player within 64 blocks. In flight, each tick adds one smoke particle above the charge.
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

public class EntityCubicDynamite extends EntityThrowable {

	public ExplosionCubicDynamite createExplosion(Entity source, double x, double y, double z, float explosionSize, boolean hasFire) {
		// hasFire doubles as hasSmoke; the impact code always passes true, so every grid blast
		// keeps its block list.
		return newExplosion(source, x, y, z, explosionSize, hasFire, hasFire);
	}

	public ExplosionCubicDynamite newExplosion(Entity source, double x, double y, double z, float explosionSize, boolean hasFire, boolean hasSmoke) {
		// Each call builds a fresh explosion object, so the 27 grid blasts share nothing but
		// field_70170_p and their size.
		ExplosionCubicDynamite explosion = new ExplosionCubicDynamite(this.field_70170_p, source, x, y, z, explosionSize);
		explosion.isSmoking = hasSmoke;
		explosion.doExplosionA();
		explosion.doExplosionB(true);
		// The list is cleared after doExplosionB has run, so clearing only changes what the
		// packets report, not the work already done.
		if (!hasSmoke) explosion.affectedBlockPositions.clear();

		// Send the explosion to every player within 64 blocks
		Iterator iterator = this.field_70170_p.field_73010_i.iterator();
		while (iterator.hasNext()) {
			EntityPlayer entityPlayer = (EntityPlayer) iterator.next();
			// 4096 is 64 squared, matching the radius above; the Vec3 for each player is looked up
			// in the func_77277_b map.
			if (entityPlayer.func_70092_e(x, y, z) < 4096.0D) {
				((EntityPlayerMP) entityPlayer).field_71135_a.func_147359_a(new S27PacketExplosion(x, y, z, explosionSize, explosion.affectedBlockPositions, (Vec3) explosion.func_77277_b().get(entityPlayer)));
			}
		}
		return explosion;
	}

	public EntityCubicDynamite(World world) {
		super(world);
	}

	public EntityCubicDynamite(World world, EntityLivingBase thrower) {
		super(world, thrower);
	}

	public EntityCubicDynamite(World world, double x, double y, double z) {
		super(world, x, y, z);
	}

	@Override
	protected void func_70184_a(MovingObjectPosition hit) {
		if (hit.field_72308_g != null) {
			byte b0 = 0;
			// The amount is the 0 held in b0, so the struck entity gets a DamageSource built from
			// this charge and func_85052_h, but no damage.
			hit.field_72308_g.func_70097_a(DamageSource.func_76356_a(this, this.func_85052_h()), (float) b0);
		}

		for (int i = 0; i < 8; ++i)
			this.field_70170_p.func_175688_a(EnumParticleTypes.SMOKE_NORMAL, this.field_70165_t, this.field_70163_u, this.field_70161_v, 0.0D, 0.0D, 0.0D, new int[0]);

		// Everything below runs only while field_72995_K is false; the smoke above is spawned
		// either way.
		if (!this.field_70170_p.field_72995_K) {
			// The size is read once, so all 27 blasts use the same size.
			float size = AlnoVia.CubicTNTsize;
			// One explosion on each point of a 3x3x3 grid around the impact
			this.createExplosion(this, this.field_70165_t + 0,  this.field_70163_u + 0,  this.field_70161_v + 0, size, true);
			// Each call runs its explosion to the end, packets included, before the next begins,
			// so nearby players receive 27 packets in this line order.
			this.createExplosion(this, this.field_70165_t + 1,  this.field_70163_u + 0,  this.field_70161_v + 0, size, true);
			this.createExplosion(this, this.field_70165_t + 0,  this.field_70163_u + 1,  this.field_70161_v + 0, size, true);
			this.createExplosion(this, this.field_70165_t + 0,  this.field_70163_u + 0,  this.field_70161_v + 1, size, true);
			this.createExplosion(this, this.field_70165_t - 1,  this.field_70163_u + 0,  this.field_70161_v + 0, size, true);
			this.createExplosion(this, this.field_70165_t + 0,  this.field_70163_u - 1,  this.field_70161_v + 0, size, true);
			this.createExplosion(this, this.field_70165_t + 0,  this.field_70163_u + 0,  this.field_70161_v - 1, size, true);

			// These are the twelve edge neighbours, offset by 1 on exactly two axes.
			this.createExplosion(this, this.field_70165_t + 1,  this.field_70163_u + 1,  this.field_70161_v + 0, size, true);
			this.createExplosion(this, this.field_70165_t + 1,  this.field_70163_u + 0,  this.field_70161_v + 1, size, true);
			this.createExplosion(this, this.field_70165_t + 0,  this.field_70163_u + 1,  this.field_70161_v + 1, size, true);
			this.createExplosion(this, this.field_70165_t + 1,  this.field_70163_u - 1,  this.field_70161_v + 0, size, true);
			this.createExplosion(this, this.field_70165_t + 1,  this.field_70163_u + 0,  this.field_70161_v - 1, size, true);
			this.createExplosion(this, this.field_70165_t - 1,  this.field_70163_u + 1,  this.field_70161_v + 0, size, true);
			this.createExplosion(this, this.field_70165_t - 1,  this.field_70163_u + 0,  this.field_70161_v + 1, size, true);
			this.createExplosion(this, this.field_70165_t - 1,  this.field_70163_u - 1,  this.field_70161_v + 0, size, true);
			this.createExplosion(this, this.field_70165_t - 1,  this.field_70163_u + 0,  this.field_70161_v - 1, size, true);
			this.createExplosion(this, this.field_70165_t + 0,  this.field_70163_u - 1,  this.field_70161_v + 1, size, true);
			this.createExplosion(this, this.field_70165_t + 0,  this.field_70163_u + 1,  this.field_70161_v - 1, size, true);
			this.createExplosion(this, this.field_70165_t + 0,  this.field_70163_u - 1,  this.field_70161_v - 1, size, true);

			// These are the eight corners, offset by 1 on all three axes, completing 1 + 6 + 12 +
			// 8 = 27 points.
			this.createExplosion(this, this.field_70165_t + 1,  this.field_70163_u + 1,  this.field_70161_v + 1, size, true);
			this.createExplosion(this, this.field_70165_t + 1,  this.field_70163_u + 1,  this.field_70161_v - 1, size, true);
			this.createExplosion(this, this.field_70165_t + 1,  this.field_70163_u - 1,  this.field_70161_v + 1, size, true);
			this.createExplosion(this, this.field_70165_t + 1,  this.field_70163_u - 1,  this.field_70161_v - 1, size, true);
			this.createExplosion(this, this.field_70165_t - 1,  this.field_70163_u + 1,  this.field_70161_v + 1, size, true);
			this.createExplosion(this, this.field_70165_t - 1,  this.field_70163_u - 1,  this.field_70161_v + 1, size, true);
			this.createExplosion(this, this.field_70165_t - 1,  this.field_70163_u + 1,  this.field_70161_v - 1, size, true);
			this.createExplosion(this, this.field_70165_t - 1,  this.field_70163_u - 1,  this.field_70161_v - 1, size, true);

			// This call is reached only after all 27 createExplosion calls have returned, within
			// the same branch.
			this.func_70106_y();
		}
	}

	@Override
	public void func_70071_h_() {
		super.func_70071_h_();

		// This runs after the inherited update, so the trail uses the coordinates that call
		// leaves.
		this.field_70170_p.func_175688_a(EnumParticleTypes.SMOKE_NORMAL, this.field_70165_t, this.field_70163_u + 0.3D, this.field_70161_v, 0.0D, 0.0D, 0.0D, new int[0]);
	}
}
