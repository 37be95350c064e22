/*
 * A primed block that falls under its own gravity step, counts fuse down once per update, and ends
 * in an ExplosionEruptingTNT plus an ExplosionParticleFire, either when fuse passes zero or
 * earlier through explode(). The flags fuse1 to fuse24 are set from outside or from NBT. Each ties
 * the entity to a slot in the countdown: eruptJump throws it upward during a short window, and
 * explode() is then called on every later update and acts once field_70132_H is true. soundGroup
 * plays a run of explosion sounds at fixed fuse values for every instance. newExplosion runs the
 * explosion and sends S27PacketExplosion to players within range.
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

public class EntityEruptingTNTPrimed extends Entity
{
    /**
     * Decremented by the final check in func_70071_h_; the flag windows and soundGroup compare
     * against its value before that decrement.
     */
    public int fuse;
    private EntityLivingBase tntPlacedBy;
    /**
     * fuseN jumps while fuse is inside its window and calls explode() from fuse 480 - 2N downward.
     * Several flags may be true at once, and each one's checks then run on their own.
     */
    public boolean fuse1;
    public boolean fuse2;
    public boolean fuse3;
    public boolean fuse4;
    public boolean fuse5;
    public boolean fuse6;
    public boolean fuse7;
    public boolean fuse8;
    public boolean fuse9;
    public boolean fuse10;
	public boolean fuse11;
	public boolean fuse12;
	public boolean fuse13;
	public boolean fuse14;
	public boolean fuse15;
	public boolean fuse16;
	public boolean fuse17;
	public boolean fuse18;
	public boolean fuse19;
	public boolean fuse20;
	public boolean fuse21;
	public boolean fuse22;
	public boolean fuse23;
	public boolean fuse24;
	
	public boolean collides = AlnoVia.EruptionTNTcollides;
	

	public ExplosionEruptingTNT createExplosion(Entity entity, double x, double y, double z, float size, boolean flag){
		return this.newExplosion(entity, x, y, z, size, flag, flag);
	} 
		
	public ExplosionEruptingTNT newExplosion(Entity entity, double x, double y, double z, float size, boolean flag, boolean flag1){
		// Built on this entity's field_70170_p with the given entity, position and size; isSmoking
		// is set from flag1 before either phase runs.
		ExplosionEruptingTNT explosion = new ExplosionEruptingTNT(this.field_70170_p, entity, x, y, z, size);
		explosion.isSmoking = flag1;
		explosion.doExplosionA();
		explosion.doExplosionB(true);
		
		// The list is cleared only after doExplosionB has run, so with flag1 false the clear
		// changes only the positions sent in the packets below.
		if (!flag1){
			explosion.affectedBlockPositions.clear();
		}
		
		// Sends one S27PacketExplosion to each entry of field_73010_i whose func_70092_e result is
		// under 4096. The packet carries the position, the size, affectedBlockPositions and that
		// player's Vec3 from func_77277_b(). Each entry is cast to EntityPlayerMP; both callers in
		// this class reach this only when field_72995_K is false.
		Iterator iterator = this.field_70170_p.field_73010_i.iterator();
		
		while(iterator.hasNext()){
		
			EntityPlayer player = (EntityPlayer) iterator.next();
			
			if (player.func_70092_e(x, y, z) < 4096){
				
				((EntityPlayerMP)player).field_71135_a.func_147359_a(new S27PacketExplosion(x, y, z, size, explosion.affectedBlockPositions, (Vec3)explosion.func_77277_b().get(player)));
		
			}
			
		}
		
		return explosion;
	} 
	
    public EntityEruptingTNTPrimed(World par1World)
    {
    	
    	super(par1World);
    	// The fuse is set here as well as in the five-argument constructor, so the World-only
    	// constructor also starts with AlnoVia.EruptingTNTfuse.
    	fuse = AlnoVia.EruptingTNTfuse;
    	field_70156_m = true;
    	func_70105_a(0.98F, 0.98F);
        field_70143_R = field_70131_O / 2.0F;
    }

    /**
     * Unlike EntityEnderTNTPrimed, all three velocity fields are set to zero, so the entity starts
     * at rest and only the gravity step in the update moves it until a jump window is reached.
     * par8EntityLivingBase is kept for func_94083_c.
     */
    public EntityEruptingTNTPrimed(World par1World, double par2, double par4, double par6, EntityLivingBase par8EntityLivingBase)
    {

        this(par1World);
        func_70107_b(par2, par4, par6);
        float angle = (float)(Math.random() * 3.141592653589793D * 2.0D);
        field_70159_w = 0.0D;
        field_70181_x = 0.00D;
        field_70179_y = 0.0D;
        fuse = AlnoVia.EruptingTNTfuse;
        field_70169_q = par2;
        field_70167_r = par4;
        field_70166_s = par6;
        tntPlacedBy = par8EntityLivingBase;
    }

    protected void func_70088_a() {}

    protected boolean func_70041_e_()
    {
        return false;
    }

    /**
    * Returns true if other Entities should be prevented from moving through this Entity.
    */
    public boolean func_70067_L()
    {
        return !field_70128_L;
    }

    /**
    * Called to update the entity's position/logic.
    */
    public void func_70071_h_()
    {	

        field_70169_q = field_70165_t;
        field_70167_r = field_70163_u;
        field_70166_s = field_70161_v;
        // Subtracts 0.06 per update, a larger step than the 0.04 in EntityEnderTNTPrimed, then
        // damps all three components by 0.98. Example: from rest, field_70181_x is -0.06 for the
        // first move and -0.0588 after damping.
        field_70181_x -= 0.05999999910593033D;
        func_70091_d(field_70159_w, field_70181_x, field_70179_y);
        field_70159_w *= 0.9800000190734863D;
        field_70181_x *= 0.9800000190734863D;
        field_70179_y *= 0.9800000190734863D;

        // When field_70122_E is true, horizontal speed is cut to 0.7 of its value and vertical
        // speed is reversed at half size, so -0.1 becomes 0.05.
        if (field_70122_E)
        {
            field_70159_w *= 0.699999988079071D;
            field_70179_y *= 0.699999988079071D;
            field_70181_x *= -0.5D;
        }
        // Four groups 12 apart, each covering six even fuse values, give one "random.explode"
        // sound on every even fuse from 480 down to 434, 24 in all. This happens for every
        // instance whatever its flags, but only if fuse passes through those values.
        soundGroup(480);
        soundGroup(468);
        soundGroup(456);
        soundGroup(444);
        
        
        
        // Flag fuseN has its jump window from 482 - 2N down to 480 - 2N, so fuse3 jumps at 476,
        // 475 and 474. The windows are fixed numbers and only line up with the countdown when
        // AlnoVia.EruptingTNTfuse is at least 480. A smaller start skips the early windows.
        if(fuse1 && fuse <= 480 && fuse >= 478){
        	// Runs on each tick of the window, so the velocity is overwritten three times in a
        	// row, each time in a new random direction; every move uses the velocity left by the
        	// previous update.
        	eruptJump();
        }
        if(fuse2 && fuse <= 478 && fuse >= 476){
        	eruptJump();
        }
        if(fuse3 && fuse <= 476 && fuse >= 474){
        	eruptJump();
        }
        if(fuse4 && fuse <= 474 && fuse >= 472){
        	eruptJump();
        }
        if(fuse5 && fuse <= 472 && fuse >= 470){
        	eruptJump();
        }
        if(fuse6 && fuse <= 470 && fuse >= 468){
        	eruptJump();
        }
        if(fuse7 && fuse <= 468 && fuse >= 466){
        	eruptJump();
        }
        if(fuse8 && fuse <= 466 && fuse >= 464){
        	eruptJump();
        }
        if(fuse9 && fuse <= 464 && fuse >= 462){
        	eruptJump();
        }
        if(fuse10 && fuse <= 462 && fuse >= 460){
        	eruptJump();
        }
        if(fuse11 && fuse <= 460 && fuse >= 458){
        	eruptJump();
        }
        if(fuse12 && fuse <= 458 && fuse >= 456){
        	eruptJump();
        }
        if(fuse13 && fuse <= 456 && fuse >= 454){
        	eruptJump();
        }
        if(fuse14 && fuse <= 454 && fuse >= 452){
        	eruptJump();
        }
        if(fuse15 && fuse <= 452 && fuse >= 450){
        	eruptJump();
        }
        if(fuse16 && fuse <= 450 && fuse >= 448){
        	eruptJump();
        }
        if(fuse17 && fuse <= 448 && fuse >= 446){
        	eruptJump();
        }
        if(fuse18 && fuse <= 446 && fuse >= 444){
        	eruptJump();
        }
        if(fuse19 && fuse <= 444 && fuse >= 442){
        	eruptJump();
        }
        if(fuse20 && fuse <= 442 && fuse >= 440){
        	eruptJump();
        }
        if(fuse21 && fuse <= 440 && fuse >= 438){
        	eruptJump();
        }
        if(fuse22 && fuse <= 438 && fuse >= 436){
        	eruptJump();
        }
        if(fuse23 && fuse <= 436 && fuse >= 434){
        	eruptJump();
        }
        if(fuse24 && fuse <= 434 && fuse >= 432){
        	eruptJump();
        }
        // Each threshold equals the low end of that flag's jump window, so on the last jump tick
        // eruptJump runs first and explode() right after. With no lower bound, explode() is then
        // called on every later update. Example for fuse1: it jumps at 480, 479 and 478, and
        // explode() is called from 478 on.
        if(fuse1 && fuse <= 478){
        	explode();
        }
        if(fuse2 && fuse <= 476){
        	explode();
        }
        
        if(fuse3 && fuse <= 474){
        	explode();
        }
        if(fuse4 && fuse <= 472){
        	explode();
        }
        
        if(fuse5 && fuse <= 470){
        	explode();
        }
        
        if(fuse6 && fuse <= 468){
        	explode();
        }
        if(fuse7 && fuse <= 466){
        	explode();
        }
        
        
        if(fuse8 && fuse <= 464){
        	explode();
        }
        
        if(fuse9 && fuse <= 462){
        	explode();
        }
        
        if(fuse10 && fuse <= 460){
        	explode();
        }
        
        if(fuse11 && fuse <= 458){
        	explode();
        }
        if(fuse12 && fuse <= 456){
        	explode();
        }
        if(fuse13 && fuse <= 454){
        	explode();
        }
        if(fuse14 && fuse <= 452){
        	explode();
        }
        if(fuse15 && fuse <= 450){
        	explode();
        }
        if(fuse16 && fuse <= 448){
        	explode();
        }
        if(fuse17 && fuse <= 446){
        	explode();
        }
        if(fuse18 && fuse <= 444){
        	explode();
        }
        if(fuse19 && fuse <= 442){
        	explode();
        }
        if(fuse20 && fuse <= 440){
        	explode();
        }
        if(fuse21 && fuse <= 438){
        	explode();
        }
        if(fuse22 && fuse <= 436){
        	explode();
        }
        if(fuse23 && fuse <= 434){
        	explode();
        }
        if(fuse24 && fuse <= 432){
        	explode();
        }
        
        // The post-decrement compares the old value, so the branch runs at fuse 0 and leaves -1.
        // It is reached whatever the flags, so an instance whose explode() never acted still
        // explodes here.
        if (fuse-- <= 0)
        {
            func_70106_y();
            // With flag true, createExplosion keeps isSmoking and the block list, and it passes
            // this entity as the exploding entity, where EntityEnderTNTPrimed passes null.
            float size = AlnoVia.EruptingTNTsize;                       	
                        if(!field_70170_p.field_72995_K)
                        	{
                        	this.createExplosion(this, field_70165_t, field_70163_u, field_70161_v, size, true);
                        	       	             	
                        	}
                	  // This explosion is outside the field_72995_K check, so it runs whatever
                	  // that field holds.
                	  ExplosionParticleFire explosion2 = new ExplosionParticleFire(this.field_70170_p, (Entity)null, this.field_70165_t, this.field_70163_u, this.field_70161_v, size);
                	  explosion2.doExplosionA();
                	  explosion2.doExplosionB(true);
        }
        else
        {
            {
                  // While the fuse runs, each update adds five SMOKE_NORMAL particles one above
                  // the position: one with velocity arguments (0, 0.5, 0) and four with 0.1 upward
                  // and ±0.05 along x or z. It then calls func_70015_d(15).
                  this.field_70170_p.func_175688_a(EnumParticleTypes.SMOKE_NORMAL, this.field_70165_t, this.field_70163_u + 1D, this.field_70161_v, 0D, 0.5D, 0D, new int[0]);
                  this.field_70170_p.func_175688_a(EnumParticleTypes.SMOKE_NORMAL, this.field_70165_t, this.field_70163_u + 1D, this.field_70161_v, 0.05D, 0.1D, 0D, new int[0]);
                  this.field_70170_p.func_175688_a(EnumParticleTypes.SMOKE_NORMAL, this.field_70165_t, this.field_70163_u + 1D, this.field_70161_v, -0.05D, 0.1D, 0D, new int[0]);
                  this.field_70170_p.func_175688_a(EnumParticleTypes.SMOKE_NORMAL, this.field_70165_t, this.field_70163_u + 1D, this.field_70161_v, 0D, 0.1D, 0.05D, new int[0]);
                  this.field_70170_p.func_175688_a(EnumParticleTypes.SMOKE_NORMAL, this.field_70165_t, this.field_70163_u + 1D, this.field_70161_v, 0D, 0.1D, -0.05D, new int[0]);

                  func_70015_d(15);
            }
            
            

        }
    }

    /**
     * Does nothing until field_70132_H is true, then runs the same removal and explosion pair as
     * the fuse-end branch. The update carries on after func_70106_y, so the rest of that update,
     * including the fuse decrement, still runs.
     */
    private void explode()
    {
    	if (field_70132_H){
            func_70106_y();
            float size = AlnoVia.EruptingTNTsize;                       	
                        if(!field_70170_p.field_72995_K)
                        	{
                        	this.createExplosion(this, field_70165_t, field_70163_u, field_70161_v, size, true);
                        	      	             	
                        	}
                	  ExplosionParticleFire explosion = new ExplosionParticleFire(this.field_70170_p, (Entity)null, this.field_70165_t, this.field_70163_u, this.field_70161_v, size);
                	  explosion.doExplosionA();
                	  explosion.doExplosionB(true);
    	}
    }
    
    /**
     * Overwrites field_70159_w, field_70181_x and field_70179_y: a push of length 0.12 in a random
     * direction on the first and third, and AlnoVia.EruptingTNTjumpHeight on the second.
     */
    private void eruptJump()
    {
    	// The angle is uniform in [0, 2π); because sine squared plus cosine squared is one, the
    	// horizontal length is 0.12 for any angle. Example: angle 0 gives 0 and -0.12. The next
    	// update subtracts 0.06 from field_70181_x before it first moves with these values.
    	float angle = (float)(Math.random() * 3.141592653589793D * 2.0D);
        field_70159_w = -((float)Math.sin(angle)) * 0.12F;
        field_70181_x = AlnoVia.EruptingTNTjumpHeight;
        field_70179_y = -((float)Math.cos(angle)) * 0.12F;
    }
    
    /**
     * Exact matches only, so each call covers six even values: soundGroup(480) sounds at 480, 478,
     * 476, 474, 472 and 470. A fuse that skips those values gives no sound.
     */
    private void soundGroup(int i){
    	
    	if(fuse == i){
        	sound();
    	}
    	if(fuse == i - 2){
        	sound();
    	}
    	if(fuse == i - 4){
        	sound();
    	}
    	if(fuse == i - 6){
        	sound();
    	}
    	if(fuse == i - 8){
        	sound();
    	}
    	if(fuse == i - 10){
        	sound();
    	}
    	
    }
        
    private void sound()
    {
    	// Plays "random.explode" on this entity with 0.2 and 1.0 as the float arguments; it causes
    	// no explosion.
    	field_70170_p.func_72956_a(this, "random.explode", 0.2F, 1.0F);
 
    }

    /**
    * (abstract) Protected helper method to write subclass entity data to NBT.
    */
    protected void func_70014_b(NBTTagCompound par1NBTTagCompound)
    {
        // The keys "Fuse" and "Fuse1" to "Fuse24" must match the reads in func_70037_a;
        // tntPlacedBy and collides are not written.
        par1NBTTagCompound.func_74768_a("Fuse", fuse);
        par1NBTTagCompound.func_74757_a("Fuse1", fuse1);
        par1NBTTagCompound.func_74757_a("Fuse2", fuse2);
        par1NBTTagCompound.func_74757_a("Fuse3", fuse3);
        par1NBTTagCompound.func_74757_a("Fuse4", fuse4);
        par1NBTTagCompound.func_74757_a("Fuse5", fuse5);
        par1NBTTagCompound.func_74757_a("Fuse6", fuse6);
        par1NBTTagCompound.func_74757_a("Fuse7", fuse7);
        par1NBTTagCompound.func_74757_a("Fuse8", fuse8);
        par1NBTTagCompound.func_74757_a("Fuse9", fuse9);
        par1NBTTagCompound.func_74757_a("Fuse10", fuse10);
        par1NBTTagCompound.func_74757_a("Fuse11", fuse11);
        par1NBTTagCompound.func_74757_a("Fuse12", fuse12);
        par1NBTTagCompound.func_74757_a("Fuse13", fuse13);
        par1NBTTagCompound.func_74757_a("Fuse14", fuse14);
        par1NBTTagCompound.func_74757_a("Fuse15", fuse15);
        par1NBTTagCompound.func_74757_a("Fuse16", fuse16);
        par1NBTTagCompound.func_74757_a("Fuse17", fuse17);
        par1NBTTagCompound.func_74757_a("Fuse18", fuse18);
        par1NBTTagCompound.func_74757_a("Fuse19", fuse19);
        par1NBTTagCompound.func_74757_a("Fuse20", fuse20);
        par1NBTTagCompound.func_74757_a("Fuse21", fuse21);
        par1NBTTagCompound.func_74757_a("Fuse22", fuse22);
        par1NBTTagCompound.func_74757_a("Fuse23", fuse23);
        par1NBTTagCompound.func_74757_a("Fuse24", fuse24);
    }

    /**
    * (abstract) Protected helper method to read subclass entity data from NBT.
    */
    protected void func_70037_a(NBTTagCompound par1NBTTagCompound)
    {
        // Restores fuse and all 24 flags, so a reloaded entity resumes its slot in the countdown;
        // tntPlacedBy is not set here.
        fuse = par1NBTTagCompound.func_74762_e("Fuse");
        fuse1 = par1NBTTagCompound.func_74767_n("Fuse1");
        fuse2 = par1NBTTagCompound.func_74767_n("Fuse2");
        fuse3 = par1NBTTagCompound.func_74767_n("Fuse3");
        fuse4 = par1NBTTagCompound.func_74767_n("Fuse4");
        fuse5 = par1NBTTagCompound.func_74767_n("Fuse5");
        fuse6 = par1NBTTagCompound.func_74767_n("Fuse6");
        fuse7 = par1NBTTagCompound.func_74767_n("Fuse7");
        fuse8 = par1NBTTagCompound.func_74767_n("Fuse8");
        fuse9 = par1NBTTagCompound.func_74767_n("Fuse9");
        fuse10 = par1NBTTagCompound.func_74767_n("Fuse10");
        fuse11 = par1NBTTagCompound.func_74767_n("Fuse11");
        fuse12 = par1NBTTagCompound.func_74767_n("Fuse12");
        fuse13 = par1NBTTagCompound.func_74767_n("Fuse13");
        fuse14 = par1NBTTagCompound.func_74767_n("Fuse14");
        fuse15 = par1NBTTagCompound.func_74767_n("Fuse15");
        fuse16 = par1NBTTagCompound.func_74767_n("Fuse16");
        fuse17 = par1NBTTagCompound.func_74767_n("Fuse17");
        fuse18 = par1NBTTagCompound.func_74767_n("Fuse18");
        fuse19 = par1NBTTagCompound.func_74767_n("Fuse19");
        fuse20 = par1NBTTagCompound.func_74767_n("Fuse20");
        fuse21 = par1NBTTagCompound.func_74767_n("Fuse21");
        fuse22 = par1NBTTagCompound.func_74767_n("Fuse22");
        fuse23 = par1NBTTagCompound.func_74767_n("Fuse23");
        fuse24 = par1NBTTagCompound.func_74767_n("Fuse24");
    }

    /**
    * Returns the entity's shadow size.
    */
    @SideOnly(Side.CLIENT)

    public float getShadowSize()
    {
        return 0.0F;
    }

    /**
     * Returns the par8EntityLivingBase given to the five-argument constructor; it is null for an
     * entity made only with the World constructor.
     */
    public EntityLivingBase func_94083_c()
    {
        return tntPlacedBy;
    }
}
