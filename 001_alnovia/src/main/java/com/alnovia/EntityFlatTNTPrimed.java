/*
 * A primed block entity that drifts, falls, bounces and counts down a fuse, then explodes once as
 * an ExplosionFlatTNT. Each tick applies gravity and drag, moves, and decrements fuse. When the
 * fuse runs out, the entity removes itself and, if field_72995_K is false, calls explode. explode
 * goes through createExplosion and newExplosion, which run both explosion phases and send packets
 * to nearby players. The fuse is written and read under the "Fuse" tag, so a reloaded entity
 * resumes its countdown from the saved value.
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

public class EntityFlatTNTPrimed extends Entity {
    /** How long the fuse is */
    public int fuse = AlnoVia.FlatTNTfuse;
    /**
     * Only the five-argument constructor sets this, and func_94083_c returns it. It stays null
     * when the one-argument constructor is used, and the NBT reader does not restore it.
     */
    private EntityLivingBase tntPlacedBy;
	
	    /**
	     * Both flags come from one argument. explode passes true, so the affected block list is
	     * kept for the packets.
	     */
	    public ExplosionFlatTNT createExplosion(Entity entity, double x, double y, double z, 
            float size, boolean smoking)
        {
            return newExplosion(entity, x, y, z, size, smoking, smoking);
        }

        public ExplosionFlatTNT newExplosion(Entity entity, double x, double y, double z, 
            float size, boolean flaming, boolean smoking)
        {
            ExplosionFlatTNT explosion = new ExplosionFlatTNT(field_70170_p, entity, x, y, z, size);
            explosion.isSmoking = smoking;
            explosion.doExplosionA();
            explosion.doExplosionB(true);
            // Clearing happens after doExplosionB, so blocks are still changed, but the packets
            // then carry an empty position list.
            if (!smoking)
            {
                explosion.affectedBlockPositions.clear();
            }

            // Send the explosion to every player within 64 blocks
            for (Iterator iterator = field_70170_p.field_73010_i.iterator(); iterator.hasNext();)
            {
                EntityPlayer entityplayer = (EntityPlayer)iterator.next();

                // This is a squared-distance test against 4096. A player at 70 blocks gives 4900
                // and is skipped.
                if (entityplayer.func_70092_e(x, y, z) < 64D * 64D)
                {
                    ((EntityPlayerMP)entityplayer).field_71135_a.func_147359_a(new S27PacketExplosion(x, y, z, size, explosion.affectedBlockPositions, (Vec3)explosion.func_77277_b().get(entityplayer)));
                }
            }
            return explosion;
        }


    public EntityFlatTNTPrimed(World worldIn) {
        super(worldIn);
        this.field_70156_m = true;
        this.func_70105_a(0.98F, 0.98F);
        // field_70131_O is read after func_70105_a(0.98F, 0.98F) has run, so these two lines must
        // stay in this order.
        this.field_70143_R = this.field_70131_O / 2.0F;
    }
  

    public EntityFlatTNTPrimed(World worldIn, double x, double y, double z, EntityLivingBase placer) {
        this(worldIn);
        this.func_70107_b(x, y, z);
        // A random angle in [0, 2π) gives a horizontal push of size 0.02 in a random direction. At
        // angle 0 the x part is 0 and the z part is -0.02. The vertical start is 0.2 upward.
        float angle = (float)(Math.random() * Math.PI * 2.0D);
        this.field_70159_w = (double)(-((float)Math.sin((double)angle)) * 0.02F);
        this.field_70181_x = 0.20000000298023224D;
        this.field_70179_y = (double)(-((float)Math.cos((double)angle)) * 0.02F);
        this.fuse = AlnoVia.FlatTNTfuse;
        // The same three fields the tick method fills from the current position are set to the
        // spawn point here.
        this.field_70169_q = x;
        this.field_70167_r = y;
        this.field_70166_s = z;
        this.tntPlacedBy = placer;
    }

    protected void func_70088_a() {}

    protected boolean func_70041_e_() {
        return false;
    }

    /**
     * Returns true if other Entities should be prevented from moving through this Entity.
     */
    public boolean func_70067_L() {
        return !this.field_70128_L;
    }

    /**
     * Called to update the entity's position/logic.
     */
    public void func_70071_h_() {
        // These are filled before the move, so they hold this tick's starting position.
        this.field_70169_q = this.field_70165_t;
        this.field_70167_r = this.field_70163_u;
        this.field_70166_s = this.field_70161_v;
        // Gravity of 0.04 is taken off before moving, and then all three speeds are scaled by
        // 0.98. Starting at 0.2 up, the first move uses 0.16 and 0.1568 remains.
        this.field_70181_x -= 0.03999999910593033D;
        this.func_70091_d(this.field_70159_w, this.field_70181_x, this.field_70179_y);
        this.field_70159_w *= 0.9800000190734863D;
        this.field_70181_x *= 0.9800000190734863D;
        this.field_70179_y *= 0.9800000190734863D;

        // When field_70122_E is set after the move, horizontal speed drops to 70%, and vertical
        // speed is reversed and halved, so -0.1 becomes 0.05.
        if (this.field_70122_E) {
            this.field_70159_w *= 0.699999988079071D;
            this.field_70179_y *= 0.699999988079071D;
            this.field_70181_x *= -0.5D;
        }

        // Post-decrement: the test sees the value before subtracting. With a fuse of 3 the ticks
        // see 3, 2, 1, 0, and the fourth tick explodes. A loaded fuse of zero or less explodes on
        // the next tick.
        if (this.fuse-- <= 0) {
            // Removal happens on both sides, but only the side where field_72995_K is false calls
            // explode.
            this.func_70106_y();
            if (!this.field_70170_p.field_72995_K) {
                this.explode();
            }
        } else {
			{
			// While the fuse burns, one smoke particle rises 0.5 above the position each tick.
			this.field_70170_p.func_175688_a(EnumParticleTypes.SMOKE_NORMAL, this.field_70165_t, this.field_70163_u + .5, this.field_70161_v, 0, 0, 0);
			}
        }
    }

	/**
	 * This entity is passed as the exploding entity, and smoking is true, so the block list
	 * reaches the packets.
	 */
	private void explode() {

					{
						float size = AlnoVia.FlatTNTsize;
						this.createExplosion(this, this.field_70165_t, this.field_70163_u, this.field_70161_v, size, true);
					}
	}


    /**
     * (abstract) Protected helper method to write subclass entity data to NBT.
     */
    protected void func_70014_b(NBTTagCompound tagCompound) {
        // Only the fuse is stored, as an int, so the countdown survives a save and load.
        tagCompound.func_74768_a("Fuse", this.fuse);
    }

    /**
     * (abstract) Protected helper method to read subclass entity data from NBT.
     */
    protected void func_70037_a(NBTTagCompound tagCompound) {
        this.fuse = tagCompound.func_74762_e("Fuse");
    }

    @SideOnly(Side.CLIENT)
    public float getShadowSize() {
        return 0.0F;
    }

    public EntityLivingBase func_94083_c() {
        return this.tntPlacedBy;
    }
}
