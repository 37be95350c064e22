/*
 * Runs a primed block that falls and bounces, sets off small ExplosionLightningTNT blasts at
 * random times and places while it burns, and ends with one larger blast. Each tick runs the
 * physics, then calls Lightning4 four times. Each call draws four random fuse values, and any draw
 * equal to the current fuse triggers explode at a random spot within ten blocks on x and z,
 * resting on the nearest solid block. When the fuse runs out, the entity dies and the server calls
 * explode1. All blasts pass through createExplosion and newExplosion, which run both explosion
 * stages and send a packet to players within 64 blocks. The fuse is saved in NBT under "Fuse".
 */
package com.alnovia;

import java.util.Iterator;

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

public class EntityLightningTNTPrimed extends Entity
{
	/**
	 * How long the fuse is
	 */
	public int fuse = AlnoVia.LightningTNTfuse;
	
	/**
	 * Explosion functions
	 */
	public ExplosionLightningTNT createExplosion(Entity par1Entity, double par2, double par4, double par6, float par8, boolean par9)
	{
		// The flag is used for both booleans: it sets smoking and decides whether the block list
		// is kept for the packets.
		return this.newExplosion(par1Entity, par2, par4, par6, par8, par9, par9);
	}


	public ExplosionLightningTNT newExplosion(Entity par1Entity, double par2, double par4, double par6, float par8, boolean par9, boolean par10)
	{
		// The first stage gathers blocks; the second, given true, applies them before the packets
		// are sent.
		ExplosionLightningTNT explosion = new ExplosionLightningTNT(this.field_70170_p, par1Entity, par2, par4, par6, par8);
		explosion.isSmoking = par10;
		explosion.doExplosionA();
		explosion.doExplosionB(true);

		// With false, only the packets below carry an empty list, because the world has already
		// been changed.
		if (!par10)
		{
			explosion.affectedBlockPositions.clear();
		}

		@SuppressWarnings("rawtypes")
		Iterator iterator = this.field_70170_p.field_73010_i.iterator();

		while (iterator.hasNext())
		{
			EntityPlayer entityplayer = (EntityPlayer)iterator.next();

			// Squared distance below 4096 means within 64 blocks. Each player gets the knockback
			// vector the explosion stored for them.
			if (entityplayer.func_70092_e(par2, par4, par6) < 4096.0D)
			{
				((EntityPlayerMP)entityplayer).field_71135_a.func_147359_a(new S27PacketExplosion(par2, par4, par6, par8, explosion.affectedBlockPositions, (Vec3)explosion.func_77277_b().get(entityplayer)));
			}
		}

		return explosion;
	}

	/** The entity that placed this tnt entity. */
	private EntityLivingBase tntPlacedBy;

	/**
	 * Used alone when the entity is rebuilt from a save; fuse keeps the configured value until
	 * func_70037_a reads the saved one.
	 */
	public EntityLightningTNTPrimed(World par1World)
	{
		super(par1World);
		this.field_70156_m = true;
		// The box is 0.98 on each side, a little smaller than a full block.
		this.func_70105_a(0.98F, 0.98F);
		field_70143_R = field_70131_O / 2.0F;
	}

	public EntityLightningTNTPrimed(World par1World, double par2, double par4, double par6, EntityLivingBase par8EntityLivingBase)
	{
		this(par1World);
		this.func_70107_b(par2, par4, par6);
		// A random angle sets the direction of the 0.02 horizontal kick; 0.2 upward gives the hop
		// when the block is primed.
		float f = (float)(Math.random() * Math.PI * 2.0D);
		field_70159_w = (-(float)Math.sin((double)f) * 0.02F);
		field_70181_x = 0.20000000298023224D;
		field_70179_y = (-(float)Math.cos((double)f) * 0.02F);
		fuse = AlnoVia.LightningTNTfuse;
		// The previous position equals the spawn point, so the first interpolated frame starts in
		// place.
		field_70169_q = par2;
		field_70167_r = par4;
		field_70166_s = par6;
		// Kept in memory only; it is not written to NBT.
		tntPlacedBy = par8EntityLivingBase;
	}

	protected void func_70088_a() {}

	/**
	 * Returns false so walking over blocks triggers nothing.
	 */
	protected boolean func_70041_e_()
	{
		return false;
	}

	/**
	 * Returns true while alive, so other entities can collide with it.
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
		// Saves the current position as the previous one before the move.
		field_70169_q = field_70165_t;
		field_70167_r = field_70163_u;
		field_70166_s = field_70161_v;
		// Gravity of 0.04 is added before the move and 0.98 drag after it; on the ground,
		// horizontal speed falls to 70% and vertical speed reverses at half strength.
		field_70181_x -= 0.03999999910593033D;
		func_70091_d(field_70159_w, field_70181_x, field_70179_y);
		field_70159_w *= 0.9800000190734863D;
		field_70181_x *= 0.9800000190734863D;
		field_70179_y *= 0.9800000190734863D;

		if (field_70122_E)
		{
			field_70159_w *= 0.699999988079071D;
			field_70179_y *= 0.699999988079071D;
			field_70181_x *= -0.5D;
		}

		// Called before the decrement, so all sixteen draws this tick are compared with the fuse
		// value the tick started with.
		Lightning4();
		Lightning4();
		Lightning4();
		Lightning4();

		// The check comes before the decrement, so a fuse of F ends on tick F + 1, and a loaded
		// fuse of 0 or less ends at once.
		if (fuse-- <= 0)
		{
			// Dies first; the final blast still fires from its last position in this same tick.
			this.func_70106_y();

			// Only the server fires the final blast; the client copy just disappears.
			if (!field_70170_p.field_72995_K)
			{
				explode1();
			}
		}
		else
		{
			{
				// While burning, one redstone particle is spawned a block above the entity each
				// tick.
				field_70170_p.func_175688_a(EnumParticleTypes.REDSTONE, field_70165_t, field_70163_u + 1.0D, field_70161_v, 1.5D, 1.5D, 0.8D, new int[0]);
			}
		}
	}


	/**
	 * Creates explosion
	 */
	private void explode()                
	{          

		// number sets the spread: nextInt(20) - 10 gives offsets from -10 to 9 on x and z. For
		// example, a draw of 3 shifts x by -7.
		int number = 20;

		double x = field_70165_t + field_70170_p.field_73012_v.nextInt(number) - (number/2);
		double y;
		double z = field_70161_v + field_70170_p.field_73012_v.nextInt(number) - (number/2);

		// Searches 13 blocks down, then 7 up. A downward hit places the blast on top of the block
		// found, so a block at posY - 4 gives y = posY - 3.
		if     (field_70170_p.func_180495_p(new BlockPos(x, field_70163_u - 1, z)).func_177230_c().func_149730_j())
		{
			y = field_70163_u;
		} 
		else if (field_70170_p.func_180495_p(new BlockPos(x, field_70163_u - 2, z)).func_177230_c().func_149730_j())
		{
			y = field_70163_u - 1;
		}
		else if (field_70170_p.func_180495_p(new BlockPos(x, field_70163_u - 3, z)).func_177230_c().func_149730_j())
		{
			y = field_70163_u - 2;
		} 
		else if (field_70170_p.func_180495_p(new BlockPos(x, field_70163_u - 4, z)).func_177230_c().func_149730_j())
		{
			y = field_70163_u - 3;
		}
		else if (field_70170_p.func_180495_p(new BlockPos(x, field_70163_u - 5, z)).func_177230_c().func_149730_j())
		{
			y = field_70163_u - 4;
		}
		else if (field_70170_p.func_180495_p(new BlockPos(x, field_70163_u - 6, z)).func_177230_c().func_149730_j())
		{
			y = field_70163_u - 5;
		}
		else if (field_70170_p.func_180495_p(new BlockPos(x, field_70163_u - 7, z)).func_177230_c().func_149730_j())
		{
			y = field_70163_u - 6;
		} 
		else if (field_70170_p.func_180495_p(new BlockPos(x, field_70163_u - 8, z)).func_177230_c().func_149730_j())
		{
			y = field_70163_u - 7;
		}
		else if (field_70170_p.func_180495_p(new BlockPos(x, field_70163_u - 9, z)).func_177230_c().func_149730_j())
		{
			y = field_70163_u - 8;
		}
		else if (field_70170_p.func_180495_p(new BlockPos(x, field_70163_u - 10, z)).func_177230_c().func_149730_j())
		{
			y = field_70163_u - 9;
		} 
		else if (field_70170_p.func_180495_p(new BlockPos(x, field_70163_u - 11, z)).func_177230_c().func_149730_j())
		{
			y = field_70163_u - 10;
		}
		else if (field_70170_p.func_180495_p(new BlockPos(x, field_70163_u - 12, z)).func_177230_c().func_149730_j())
		{
			y = field_70163_u - 11;
		}
		else if (field_70170_p.func_180495_p(new BlockPos(x, field_70163_u - 13, z)).func_177230_c().func_149730_j())
		{
			y = field_70163_u - 12;
		} 
		else if (field_70170_p.func_180495_p(new BlockPos(x, field_70163_u + 1, z)).func_177230_c().func_149730_j())
		{
			// Upward hits set y one block below the found block, so a block directly overhead
			// gives the same y as finding nothing.
			y = field_70163_u;
		}
		else if (field_70170_p.func_180495_p(new BlockPos(x, field_70163_u + 2, z)).func_177230_c().func_149730_j())
		{
			y = field_70163_u + 1;
		}
		else if (field_70170_p.func_180495_p(new BlockPos(x, field_70163_u + 3, z)).func_177230_c().func_149730_j())
		{
			y = field_70163_u + 2;
		} 
		else if (field_70170_p.func_180495_p(new BlockPos(x, field_70163_u + 4, z)).func_177230_c().func_149730_j())
		{
			y = field_70163_u + 3;
		}
		else if (field_70170_p.func_180495_p(new BlockPos(x, field_70163_u + 5, z)).func_177230_c().func_149730_j())
		{
			y = field_70163_u + 4;
		}
		else if (field_70170_p.func_180495_p(new BlockPos(x, field_70163_u + 6, z)).func_177230_c().func_149730_j())
		{
			y = field_70163_u + 5;
		}
		else if (field_70170_p.func_180495_p(new BlockPos(x, field_70163_u + 7, z)).func_177230_c().func_149730_j())
		{
			y = field_70163_u + 6;
		} 
		else
		{                         
			// If nothing solid is found in the searched range, the blast stays at the entity's own
			// height.
			y = field_70163_u;                         	
		}                   

		float f = AlnoVia.LightningTNTsize;

		// There is no side check here; explode is private and is reached only from Lightning4,
		// which requires a non-remote world.
		this.createExplosion(this, x, y, z, f, true);

	}
	
	
	/**
	 * Creates the final, larger explosion
	 */
	private void explode1()
	{
		// The final blast is four larger than configured, so a size of 4 becomes 8. It is centred
		// on the entity rather than offset.
		float f = AlnoVia.LightningTNTsize + 4;
		this.createExplosion(this, field_70165_t, field_70163_u, field_70161_v, f, true);
	}
	
	
	/**
	 * Four different points in time for a lightning discharge.
	 */
	public void Lightning4() 
	{
	    // AlnoVia.LightningTNTfuse must be above 80, or nextInt throws
	    // IllegalArgumentException. Draws fall in 0 to LightningTNTfuse - 81, so no small blast
	    // fires while the fuse is higher; for example, 100 gives 0 to 19.
	    int randomFuse1 = field_70170_p.field_73012_v.nextInt(AlnoVia.LightningTNTfuse-80);
	    int randomFuse2 = field_70170_p.field_73012_v.nextInt(AlnoVia.LightningTNTfuse-80);
	    int randomFuse3 = field_70170_p.field_73012_v.nextInt(AlnoVia.LightningTNTfuse-80);
	    int randomFuse4 = field_70170_p.field_73012_v.nextInt(AlnoVia.LightningTNTfuse-80);
	 
		// The four checks are independent, so two equal draws give two blasts in one call. With a
		// range of 20, each draw matches a given fuse with a chance of 1 in 20.
		if (!field_70170_p.field_72995_K && fuse == randomFuse1)
	    {
			explode();
		}
		
		if (!field_70170_p.field_72995_K && fuse == randomFuse2)
	    {
			explode();
		}
		
		if (!field_70170_p.field_72995_K && fuse == randomFuse3)
	    {
			explode();
		}
		
		if (!field_70170_p.field_72995_K && fuse == randomFuse4)
	    {
			explode();
		}
	}

	/**
	 * (abstract) Protected helper method to write subclass entity data to NBT.
	 */
	protected void func_70014_b(NBTTagCompound par1NBTTagCompound)
	{
		par1NBTTagCompound.func_74768_a("Fuse", fuse);
	}

	/**
	 * (abstract) Protected helper method to read subclass entity data from NBT.
	 */
	protected void func_70037_a(NBTTagCompound par1NBTTagCompound)
	{
		// A missing tag reads as 0, so such an entity fires its final blast on its first tick.
		fuse = par1NBTTagCompound.func_74762_e("Fuse");
	}

	@SideOnly(Side.CLIENT)
	public float getShadowSize()
	{
		return 0.0F;
	}

	/**
	 * Return the entity that placed the TNT entity.
	 */
	public EntityLivingBase func_94083_c()
	{
		// Returns null for an entity loaded from a save, because only the positional constructor
		// sets this value.
		return tntPlacedBy;
	}
}
