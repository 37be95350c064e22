package com.alnovia;

import net.minecraft.block.material.Material;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.play.server.S27PacketExplosion;
import net.minecraft.util.BlockPos;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.Vec3;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

/**
 * Primed block that falls like TNT and, when its fuse runs out, explodes 20 blocks higher if that
 * block is air.
 */
public class EntityFloatingIslandTNTPrimed extends Entity{
	
	/**
	 * Fuse in ticks, counted down once per tick; the second constructor reads the same config
	 * value again.
	 */
	public int fuse = AlnoVia.FloatingIslandTNTfuse;
	private EntityLivingBase tntPlacedBy;
	
	/**
	 * The one flag is passed as both the flaming and smoking argument.
	 */
	public ExplosionFloatingIslandTNT createExplosion(Entity entity, double par1, double par3, double par5, float par7, boolean par8){
		return newExplosion(entity, par1, par3, par5, par7, par8, par8);
	}

    /**
     * Creates a new explosion. Args: entity, posX, posY, posZ, explosionSize, flaming?, smoking?
     */
    public ExplosionFloatingIslandTNT newExplosion(Entity par0Entity, double par1, double par3, double par5, float par7, boolean par8, boolean par9){
    	// Runs both explosion phases here, then sends the result to every player within 64 blocks.
    	ExplosionFloatingIslandTNT explosion = new ExplosionFloatingIslandTNT(this.field_70170_p, par0Entity, par1, par3, par5, par7);
        explosion.isSmoking = par9;
        explosion.doExplosionA();
        explosion.doExplosionB(true);

        if (!par9){
            // Cleared only after doExplosionB(true) has already run, so this only empties the
            // block list sent to clients.
            explosion.affectedBlockPositions.clear();
        }

        // Only reached from server-side code, where each player can be cast to EntityPlayerMP.
        for (Object playerObject  : field_70170_p.field_73010_i){
        	EntityPlayer player = (EntityPlayer)playerObject;

            // The distance is squared: 4096 = 64 × 64, a 64-block radius.
            if (player.func_70092_e(par1, par3, par5) < 4096.0D){
            	((EntityPlayerMP)player).field_71135_a.func_147359_a(new S27PacketExplosion(par1, par3, par5, par7, explosion.affectedBlockPositions, (Vec3)explosion.func_77277_b().get(player)));
            }
        }

        return explosion;
    }

	public EntityFloatingIslandTNTPrimed(World par1World){
		super(par1World);
		this.field_70156_m = true;
		this.func_70105_a(0.98F, 0.98F);
		// Half of the height; it must come after the size call so it uses the new 0.98.
		this.field_70143_R = this.field_70131_O / 2.0F;
	}

	public EntityFloatingIslandTNTPrimed(World par1World, double par2, double par4, double par6, EntityLivingBase par8EntityLivingBase){
		this(par1World);
		this.func_70107_b(par2, par4, par6);
		// Random horizontal push of 0.02 in any direction plus a 0.2 upward hop.
		float angle = (float)(Math.random() * Math.PI * 2.0D);
		this.field_70159_w = -((float)Math.sin(angle)) * 0.02F;
		this.field_70181_x = 0.200000002980232238D;
		this.field_70179_y = -((float)Math.cos(angle)) * 0.02F;

		this.fuse = AlnoVia.FloatingIslandTNTfuse;
		// These are the fields each tick fills with the current position, so they start at the
		// spawn point.
		this.field_70169_q = par2;
		this.field_70167_r = par4;
		this.field_70166_s = par6;
		this.tntPlacedBy = par8EntityLivingBase;
	}

	protected void func_70088_a(){
	}

	/**
	 * returns if this entity triggers Block.onEntityWalking on the blocks they walk on. used for spiders and wolves to
	 * prevent them from trampling crops
	 */
	protected boolean func_70041_e_(){
		return false;
	}

	/**
	 * Returns true if other Entities should be prevented from moving through this Entity.
	 */
	public boolean func_70067_L(){
		return !this.field_70128_L;
	}

	/**
	 * Called to update the entity's position/logic.
	 */
	public void func_70071_h_(){
		this.field_70169_q = this.field_70165_t;
		this.field_70167_r = this.field_70163_u;
		this.field_70166_s = this.field_70161_v;
		
		// Gravity, then move, then 0.98 drag: a 0.2 start gives a 0.16 move, then 0.1568 stored.
		this.field_70181_x -= 0.03999999910593033;
		this.func_70091_d(this.field_70159_w, this.field_70181_x, this.field_70179_y);
		this.field_70159_w *= 0.9800000190734863D;
		this.field_70181_x *= 0.9800000190734863D;
		this.field_70179_y *= 0.9800000190734863D;

		// On the ground, horizontal speed is cut to 70% and vertical speed flips at half size, so
		// it bounces.
		if (this.field_70122_E){
			this.field_70159_w *= 0.699999988079071D;
			this.field_70179_y *= 0.699999988079071D;
			this.field_70181_x *= -0.5D;
		}

		// Compared before the decrement, so a fuse of 80 explodes on the 81st tick.
		if (fuse-- <= 0){
			// Removed on both sides, but only the server creates the explosion.
			this.func_70106_y();

			if (!this.field_70170_p.field_72995_K){
				this.explode();
			}
		}else{
            this.field_70170_p.func_175688_a(EnumParticleTypes.SMOKE_NORMAL, this.field_70165_t, this.field_70163_u + 0.5D, this.field_70161_v, 0.0D, 0.0D, 0.0D);
		}
	}

	/**
	 * Creates the explosion, 20 blocks higher if that spot is air.
	 */
	private void explode(){
		float size = AlnoVia.FloatingIslandTNTsize;
		
		// BlockPos rounds the coordinates down to whole blocks.
		BlockPos pos = new BlockPos(this.field_70165_t, this.field_70163_u + 20, this.field_70161_v);
    	if(this.field_70170_p.func_180495_p(pos).func_177230_c().func_149688_o()==Material.field_151579_a){
    		this.createExplosion(this, (double)(this.field_70165_t), (double)(this.field_70163_u + 20), (double)(this.field_70161_v), (float)size, true);
    	}else{
    		this.createExplosion(this, (double)(this.field_70165_t), (double)(this.field_70163_u), (double)(this.field_70161_v), (float)size, true);
    	}
	}

	/**
	 * (abstract) Protected helper method to write subclass entity data to NBT.
	 */
	protected void func_70014_b(NBTTagCompound par1NBTTagCompound){
		// Stored as an int, so fuses above 127 reload as saved.
		par1NBTTagCompound.func_74768_a("Fuse", this.fuse);
	}

	/**
	 * (abstract) Protected helper method to read subclass entity data from NBT.
	 */
	protected void func_70037_a(NBTTagCompound par1NBTTagCompound){
		this.fuse = par1NBTTagCompound.func_74762_e("Fuse");
	}

	/**
	 * Returns null or the entityliving it was placed or ignited by.
	 */
	public EntityLivingBase func_94083_c(){
		return this.tntPlacedBy;
	}

	@SideOnly(Side.CLIENT)
	/**
	 * Returns the size of this entity's shadow.
	 */
	public float getShadowSize(){
		return 0.0F;
	}
}
