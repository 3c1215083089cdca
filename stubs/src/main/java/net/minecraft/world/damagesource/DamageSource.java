// Stand-in for Minecraft's DamageSource: the kind of a hit and the entity behind it.
package net.minecraft.world.damagesource;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class DamageSource {
    public static final DamageSource f_19318_ = new DamageSource("generic", null);
    /**
     * This stub keeps only an id and an entity; Minecraft's sources also carry flags, such as
     * wither bypassing armour.
     */
    public static final DamageSource f_19320_ = new DamageSource("wither", null);
    private final String id;
    private final Entity entity;

    private DamageSource(String id, Entity entity) {
        this.id = id;
        this.entity = entity;
    }

    public static DamageSource m_19370_(LivingEntity mob) {
        return new DamageSource("mob", mob);
    }

    public Entity m_7639_() {
        return entity;
    }

    @Override
    public String toString() {
        return id;
    }
}
