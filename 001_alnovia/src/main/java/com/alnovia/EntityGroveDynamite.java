/*
 * Thrown charge that leaves a REDSTONE particle trail on each step. On impact it hits any struck
 * entity with zero damage and gives off eight more particles. When field_72995_K is false, it also
 * sets off an ExplosionGroveTNT of size AlnoVia.GroveDynamitesize at its own position and then
 * calls func_70106_y. newExplosion builds and runs that explosion, then sends an
 * S27PacketExplosion to nearby players.
 */
package com.alnovia;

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

public class EntityGroveDynamite extends EntityThrowable
{
    /**
     * Passes flaming as both the flaming and the smoking argument, so true also keeps the block
     * list sent to players.
     */
    public ExplosionGroveTNT createExplosion(final Entity entity, final double x, final double y, final double z, final float size, final boolean flaming) {
        return this.newExplosion(entity, x, y, z, size, flaming, flaming);
    }

    /**
     * isSmoking is set before doExplosionA runs. After doExplosionB, a false smoking clears
     * affectedBlockPositions, so the packets then carry an empty block list. Only players whose
     * func_70092_e to the centre is below 4096 get a packet, together with the Vec3 that
     * func_77277_b maps to that player. Each player is cast to EntityPlayerMP, so any other player
     * type throws ClassCastException.
     */
    public ExplosionGroveTNT newExplosion(final Entity entity, final double x, final double y, final double z, final float size, final boolean flaming, final boolean smoking) {
        final ExplosionGroveTNT explosion = new ExplosionGroveTNT(this.field_70170_p, entity, x, y, z, size);
        explosion.isSmoking = smoking;
        explosion.doExplosionA();
        explosion.doExplosionB(true);
        if (!smoking) {
            explosion.affectedBlockPositions.clear();
        }
        for (final EntityPlayer player : this.field_70170_p.field_73010_i) {
            if (player.func_70092_e(x, y, z) < 4096.0) {
                ((EntityPlayerMP)player).field_71135_a.func_147359_a(new S27PacketExplosion(x, y, z, size, explosion.affectedBlockPositions, (Vec3)explosion.func_77277_b().get(player)));
            }
        }
        return explosion;
    }

    public EntityGroveDynamite(final World par1World) {
        super(par1World);
    }

    public EntityGroveDynamite(final World par1World, final EntityLivingBase entity) {
        super(par1World, entity);
    }

    public EntityGroveDynamite(final World par1World, final double par2, final double par4, final double par6) {
        super(par1World, par2, par4, par6);
    }

    @Override
    protected void func_70184_a(final MovingObjectPosition hitResult) {
        if (hitResult.field_72308_g != null) {
            // The amount passed with the damage source is zero.
            final byte damage = 0;
            hitResult.field_72308_g.func_70097_a(DamageSource.func_76356_a(this, this.func_85052_h()), damage);
        }
        for (int i = 0; i < 8; ++i) {
            this.field_70170_p.func_175688_a(EnumParticleTypes.REDSTONE, this.field_70165_t, this.field_70163_u + 1.0, this.field_70161_v, 0.2, 0.5, 0.2, new int[0]);
        }
        // The particles above are spawned whatever field_72995_K holds, but the explosion and
        // func_70106_y run only when it is false.
        if (!this.field_70170_p.field_72995_K) {
            final float size = AlnoVia.GroveDynamitesize;
            this.createExplosion(this, this.field_70165_t, this.field_70163_u, this.field_70161_v, size, true);
            this.func_70106_y();
        }
    }

    @Override
    public void func_70071_h_() {
        super.func_70071_h_();
        // After the superclass step, adds one REDSTONE particle one unit above the current
        // position on every step.
        this.field_70170_p.func_175688_a(EnumParticleTypes.REDSTONE, this.field_70165_t, this.field_70163_u + 1.0, this.field_70161_v, 0.2, 0.5, 0.2, new int[0]);
    }
}
