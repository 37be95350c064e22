/*
 * Defines a 0.5-sized entity launched with a random burst of speed that trails lava and flame
 * particles. It explodes through ExplosionMeteorShowerTNT2 when field_70122_E or field_70132_H is
 * set, or when fuse runs out. explode feeds createExplosion, which runs both explosion phases and
 * then sends an S27PacketExplosion to each player in range. Only the instance where field_72995_K
 * is false explodes, but func_70106_y is called whatever field_72995_K holds.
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

public class EntityMeteorShowerTNTPrimed2 extends Entity {
	public int fuse = AlnoVia.MeteorShowerTNTfuse;
	private EntityLivingBase tntPlacedBy;
	public boolean sand1, sand2;

	public ExplosionMeteorShowerTNT2 createExplosion(Entity entity, double x, double y, double z, float strength, boolean effects) { 
	    // The single effects flag decides smoking, so passing false also empties
	    // affectedBlockPositions before the packets go out.
	    return this.newExplosion(entity, x, y, z, strength, effects, effects); 
	} 

	public ExplosionMeteorShowerTNT2 newExplosion(Entity entity, double x, double y, double z, float strength, boolean doDamage, boolean smoking) { 
	    ExplosionMeteorShowerTNT2 explosion = new ExplosionMeteorShowerTNT2(this.field_70170_p, entity, x, y, z, strength); 
	    explosion.isSmoking = smoking; 
	    explosion.doExplosionA(); 
	    explosion.doExplosionB(true); 

	    // The list is emptied only after both explosion phases have used it, so the packets then
	    // carry no block positions.
	    if (!smoking) { 
	        explosion.affectedBlockPositions.clear(); 
	    } 

	    // Send the explosion to every player within 64 blocks
	    Iterator iterator = this.field_70170_p.field_73010_i.iterator(); 

	    while (iterator.hasNext()) { 
			EntityPlayer entityplayer = (EntityPlayer)iterator.next();

            // 4096 is 64 × 64, the value func_70092_e's result must stay under for a player to
            // receive the packet.
            if (entityplayer.func_70092_e(x, y, z) < 4096.0D) {
                ((EntityPlayerMP)entityplayer).field_71135_a.func_147359_a(new S27PacketExplosion(x, y, z, strength, explosion.affectedBlockPositions, (Vec3)explosion.func_77277_b().get(entityplayer)));
            }
	    } 

	    return explosion; 
	}
	
	
	public EntityMeteorShowerTNTPrimed2(World world) {
		super(world);
		this.field_70156_m = true;
		this.func_70105_a(0.5F, 0.5F);
		this.field_70143_R = this.field_70131_O / 2.0F; 
	}

	public EntityMeteorShowerTNTPrimed2(World world, double d, double d1,
			double d2, EntityLivingBase entityliving) {
		this(world);
		this.func_70107_b(d, d1, d2);
		float f = (float) (Math.random() * 3.141592653589793D * 2.0D);
		// Each of field_70159_w and field_70179_y is its angle component times its own
		// Math.random() call times 3, so the two are scaled separately and lie between -3 and 3;
		// field_70181_x gets an independent 0 to 4.
		this.field_70159_w = -((float)Math.sin((double)f)) * 3.0F * Math.random();
		this.field_70181_x = 4.0D * Math.random();
		this.field_70179_y = -((float)Math.cos((double)f)) * 3.0F * Math.random();
		
		this.fuse = AlnoVia.MeteorShowerTNTfuse;
		this.field_70169_q = d;
		this.field_70167_r = d1;
		this.field_70166_s = d2;
		this.tntPlacedBy = entityliving;
	}

	@Override
	protected void func_70088_a() {
	}

	@Override
	protected boolean func_70041_e_() {
		return false;
	}

	@Override
	public boolean func_70067_L() {
		return !this.field_70128_L;
	}

	@Override
	public void func_70071_h_() {
		this.field_70169_q = this.field_70165_t;
		this.field_70167_r = this.field_70163_u;
		this.field_70166_s = this.field_70161_v;

		// Subtracts 0.07 before moving and damps by 0.98 after; from field_70181_x 2.0, one call
		// moves by 1.93 and leaves 1.8914.
		this.field_70181_x -= 0.06999999910593033D;
		func_70091_d(this.field_70159_w, this.field_70181_x, this.field_70179_y);
		this.field_70159_w *= 0.9800000190734863D;
		this.field_70181_x *= 0.9800000190734863D;
		this.field_70179_y *= 0.9800000190734863D;
		if (this.field_70122_E) {
			this.field_70159_w *= 0.699999988079071D;
			this.field_70179_y *= 0.699999988079071D;
			this.field_70181_x *= -0.5D;
			func_70106_y();
			if (!this.field_70170_p.field_72995_K) {
				explode();
			}
			return;
		}
		
		if (this.field_70132_H) { 
	        func_70106_y(); 

	        if (!this.field_70170_p.field_72995_K) { 
	            explode(); 
	        } 
	        return; 
	    } 
		
		// fuse starts at AlnoVia.MeteorShowerTNTfuse and fires when its value before the
		// decrement reaches 0; until then each call spawns both particles 0.5 above the position
		// with zero speed and calls func_70015_d(15).
		if (this.fuse-- <= 0) {
			func_70106_y();
			if (!this.field_70170_p.field_72995_K) {
				explode();
			}
		} else {
			this.field_70170_p.func_175688_a(EnumParticleTypes.LAVA,
					this.field_70165_t, this.field_70163_u + 0.5D, this.field_70161_v, 0.0D, 0.0D, 0.0D, new int[0]);
			this.field_70170_p.func_175688_a(EnumParticleTypes.FLAME,
					this.field_70165_t, this.field_70163_u + 0.5D, this.field_70161_v, 0.0D, 0.0D, 0.0D, new int[0]);

			this.func_70015_d(15);
		}
	}

	private void explode() {
		float f = AlnoVia.MeteorShowerTNTsize;
		createExplosion(this, this.field_70165_t, this.field_70163_u, this.field_70161_v, f, true);
	}

	@Override
	protected void func_70014_b(NBTTagCompound nbttagcompound) {
		nbttagcompound.func_74768_a("Fuse", this.fuse);
	}

	@Override
	protected void func_70037_a(NBTTagCompound nbttagcompound) {
		this.fuse = nbttagcompound.func_74762_e("Fuse");
	}

	@SideOnly(Side.CLIENT)
	public float getShadowSize() {
		return 0.0F;
	}

	public EntityLivingBase func_94083_c() {
		return this.tntPlacedBy;
	}
}
