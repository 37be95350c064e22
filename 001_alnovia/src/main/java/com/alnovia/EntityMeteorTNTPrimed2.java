package com.alnovia;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

/**
 * The meteor of the Meteor TNT that falls from 1024 blocks above the block, drawn by
 * RenderMeteorTNTPrimed as a meteorite five blocks wide. Like EntityMeteorTNTPrimed it drops straight
 * down and, on the tick it lands, sets off an ExplosionMeteorTNT of AlnoVia.MeteorTNTsize; running
 * out of fuse first removes it without a blast.
 */
public class EntityMeteorTNTPrimed2 extends Entity {
	public int fuse = AlnoVia.MeteorTNTfuse;
	private EntityLivingBase tntPlacedBy;

	public EntityMeteorTNTPrimed2(World world) {
		super(world);
		this.field_70156_m = true;
		this.func_70105_a(4.9F, 4.9F);
		this.field_70143_R = this.field_70131_O / 8.0F;
	}

	public EntityMeteorTNTPrimed2(World world, double x, double y, double z, EntityLivingBase placer) {
		this(world);
		this.func_70107_b(x, y, z);
		this.field_70159_w = 0.0D;
		this.field_70181_x = 0.0D;
		this.field_70179_y = 0.0D;
		this.fuse = AlnoVia.MeteorTNTfuse;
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
		this.field_70181_x -= 0.17D;
		this.func_70091_d(this.field_70159_w, this.field_70181_x, this.field_70179_y);
		this.field_70181_x *= 0.9800000190734863D;

		if (this.field_70122_E) {
			this.func_70106_y();
			if (!this.field_70170_p.field_72995_K) {
				float size = AlnoVia.MeteorTNTsize;
				ExplosionMeteorTNT explosion = new ExplosionMeteorTNT(this.field_70170_p, (Entity) null, this.field_70165_t, this.field_70163_u, this.field_70161_v, size);
				explosion.doExplosionA();
				explosion.doExplosionB(true);
			}
		}

		if (this.fuse-- <= 0) {
			this.func_70106_y();
		}
		else {
			this.field_70170_p.func_175688_a(EnumParticleTypes.FLAME, this.field_70165_t, this.field_70163_u, this.field_70161_v, 0.0D, 0.0D, 0.0D, new int[0]);
		}
	}

	protected void func_70014_b(NBTTagCompound tag) {
		tag.func_74774_a("Fuse", (byte) this.fuse);
	}

	protected void func_70037_a(NBTTagCompound tag) {
		this.fuse = tag.func_74771_c("Fuse");
	}

	@SideOnly(Side.CLIENT)
	public float getShadowSize() {
		return 0.0F;
	}

	public EntityLivingBase func_94083_c() {
		return this.tntPlacedBy;
	}
}
