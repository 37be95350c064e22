/*
 * Models a primed compact charge that hops up, falls under light gravity and bounces while its
 * fuse counts down once per tick, trailing smoke. When the fuse expires, func_70071_h_ calls
 * func_70106_y. Only when field_72995_K is false does explode then build an ExplosionCompactTNT of
 * AlnoVia.CompactTNTsize through createExplosion, which also sends the result to players within
 * 64 blocks. The placer is kept for func_94083_c, and only the fuse goes through the tag compound.
 */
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

public class EntityCompactTNTPrimed extends Entity {

	/**
	 * It is compared before each decrement in func_70071_h_, and it is stored in the tag compound.
	 */
	public int fuse = AlnoVia.CompactTNTfuse;
	private EntityLivingBase tntPlacedBy;

	public ExplosionCompactTNT createExplosion(Entity source, double x, double y, double z, float explosionSize, boolean hasFire) {
		return newExplosion(source, x, y, z, explosionSize, hasFire, hasFire);
	}

	public ExplosionCompactTNT newExplosion(Entity source, double x, double y, double z, float explosionSize, boolean hasFire, boolean hasSmoke) {
		ExplosionCompactTNT explosion = new ExplosionCompactTNT(this.field_70170_p, source, x, y, z, explosionSize);
		explosion.isSmoking = hasSmoke;
		explosion.doExplosionA();
		explosion.doExplosionB(true);
		// The list is cleared after doExplosionB, so clearing only empties the block list in the
		// outgoing packets; explode passes true, so its path never clears it.
		if (!hasSmoke) explosion.affectedBlockPositions.clear();

		// Send the explosion to every player within 64 blocks
		Iterator iterator = this.field_70170_p.field_73010_i.iterator();
		while (iterator.hasNext()) {
			EntityPlayer entityPlayer = (EntityPlayer) iterator.next();
			// 4096 is 64 squared, so only players closer than 64 blocks get a packet with their
			// own entry from func_77277_b.
			if (entityPlayer.func_70092_e(x, y, z) < 4096.0D) {
				((EntityPlayerMP) entityPlayer).field_71135_a.func_147359_a(new S27PacketExplosion(x, y, z, explosionSize, explosion.affectedBlockPositions, (Vec3) explosion.func_77277_b().get(entityPlayer)));
			}
		}
		return explosion;
	}

	public EntityCompactTNTPrimed(World world) {
		super(world);
		this.field_70156_m = true;
		this.func_70105_a(0.98F, 0.98F);
		this.field_70143_R = this.field_70131_O / 2.0F;
	}

	public EntityCompactTNTPrimed(World world, double x, double y, double z, EntityLivingBase placer) {
		this(world);
		this.func_70107_b(x, y, z);
		float f = (float) (Math.random() * Math.PI * 2.0D);
		this.field_70159_w = -((float) Math.sin((double) f)) * 0.02F;
		// The charge starts with an upward speed of 0.2, plus a 0.02 sideways push along the
		// random angle f.
		this.field_70181_x = 0.20000000298023224D;
		this.field_70179_y = -((float) Math.cos((double) f)) * 0.02F;
		this.fuse = AlnoVia.CompactTNTfuse;
		this.field_70169_q = x;
		this.field_70167_r = y;
		this.field_70166_s = z;
		this.tntPlacedBy = placer;
	}

	protected void func_70088_a() {}

	protected boolean func_70041_e_() {
		return false;
	}

	public boolean func_70067_L() {
		return !this.field_70128_L;
	}

	public void func_70071_h_() {
		this.field_70169_q = this.field_70165_t;
		this.field_70167_r = this.field_70163_u;
		this.field_70166_s = this.field_70161_v;
		// Each tick subtracts 0.04, moves, then keeps 98% on every axis: the first move rises
		// 0.16, after which the speed is 0.1568.
		this.field_70181_x -= 0.03999999910593033D;
		this.func_70091_d(this.field_70159_w, this.field_70181_x, this.field_70179_y);
		this.field_70159_w *= 0.9800000190734863D;
		this.field_70181_x *= 0.9800000190734863D;
		this.field_70179_y *= 0.9800000190734863D;

		if (this.field_70122_E) {
			this.field_70159_w *= 0.699999988079071D;
			this.field_70179_y *= 0.699999988079071D;
			// On a bounce, horizontal speed keeps 70% and vertical speed reverses at half
			// strength, so -0.3 becomes 0.15.
			this.field_70181_x *= -0.5D;
		}

		// The old value is compared: a fuse of 2 trails smoke on two ticks and explodes on the
		// third.
		if (this.fuse-- <= 0) {
			this.func_70106_y();
			if (!this.field_70170_p.field_72995_K) {
				this.explode();
			}
		}
		else {
			this.field_70170_p.func_175688_a(EnumParticleTypes.SMOKE_NORMAL, this.field_70165_t, this.field_70163_u + 0.5D, this.field_70161_v, 0.0D, 0.0D, 0.0D, new int[0]);
		}
	}

	private void explode() {
		float size = AlnoVia.CompactTNTsize;
		this.createExplosion(this, this.field_70165_t, this.field_70163_u, this.field_70161_v, size, true);
	}

	protected void func_70014_b(NBTTagCompound tag) {
		tag.func_74768_a("Fuse", this.fuse);
	}

	protected void func_70037_a(NBTTagCompound tag) {
		this.fuse = tag.func_74762_e("Fuse");
	}

	@SideOnly(Side.CLIENT)
	public float getShadowSize() {
		return 0.0F;
	}

	public EntityLivingBase func_94083_c() {
		return this.tntPlacedBy;
	}
}
