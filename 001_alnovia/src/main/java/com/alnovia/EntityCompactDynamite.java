/*
 * Implements a thrown charge. When its flight ends in a hit, func_70184_a makes a zero-amount
 * damage call on any struck entity and puffs smoke. Then, only while field_72995_K is false, it
 * detonates one ExplosionCompactTNT of AlnoVia.CompactDynamitesize at its position through
 * createExplosion, which also sends the result to nearby players.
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

public class EntityCompactDynamite extends EntityThrowable {

	public ExplosionCompactTNT createExplosion(Entity source, double x, double y, double z, float explosionSize, boolean hasFire) {
		// hasFire is passed on as the hasSmoke argument; the impact code always passes true, so
		// its block list is kept.
		return newExplosion(source, x, y, z, explosionSize, hasFire, hasFire);
	}

	public ExplosionCompactTNT newExplosion(Entity source, double x, double y, double z, float explosionSize, boolean hasFire, boolean hasSmoke) {
		ExplosionCompactTNT explosion = new ExplosionCompactTNT(this.field_70170_p, source, x, y, z, explosionSize);
		explosion.isSmoking = hasSmoke;
		explosion.doExplosionA();
		explosion.doExplosionB(true);
		// The list is cleared after doExplosionB has run, so clearing only changes the packets
		// built below, which then carry no block positions.
		if (!hasSmoke) explosion.affectedBlockPositions.clear();

		// Send the explosion to every player within 64 blocks
		Iterator iterator = this.field_70170_p.field_73010_i.iterator();
		while (iterator.hasNext()) {
			EntityPlayer entityPlayer = (EntityPlayer) iterator.next();
			// func_70092_e is compared with 4096, the square of the 64-block radius; each packet
			// carries that player's own entry from the func_77277_b map.
			if (entityPlayer.func_70092_e(x, y, z) < 4096.0D) {
				((EntityPlayerMP) entityPlayer).field_71135_a.func_147359_a(new S27PacketExplosion(x, y, z, explosionSize, explosion.affectedBlockPositions, (Vec3) explosion.func_77277_b().get(entityPlayer)));
			}
		}
		return explosion;
	}

	public EntityCompactDynamite(World world) {
		super(world);
	}

	public EntityCompactDynamite(World world, EntityLivingBase thrower) {
		super(world, thrower);
	}

	public EntityCompactDynamite(World world, double x, double y, double z) {
		super(world, x, y, z);
	}

	@Override
	protected void func_70184_a(MovingObjectPosition hit) {
		if (hit.field_72308_g != null) {
			byte b0 = 0;
			// The amount is the 0 held in b0, so the struck entity gets a DamageSource built from
			// this charge and func_85052_h, but with no damage.
			hit.field_72308_g.func_70097_a(DamageSource.func_76356_a(this, this.func_85052_h()), (float) b0);
		}

		for (int i = 0; i < 8; ++i)
			this.field_70170_p.func_175688_a(EnumParticleTypes.SMOKE_NORMAL, this.field_70165_t, this.field_70163_u, this.field_70161_v, 0.0D, 0.0D, 0.0D, new int[0]);

		if (!this.field_70170_p.field_72995_K) {
			float size = AlnoVia.CompactDynamitesize;
			this.createExplosion(this, this.field_70165_t, this.field_70163_u, this.field_70161_v, size, true);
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
