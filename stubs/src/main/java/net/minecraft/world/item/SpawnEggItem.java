// Stand-in for Minecraft's SpawnEggItem: an egg that spawns a mob of its type where the player uses it.
package net.minecraft.world.item;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.player.Player;

public class SpawnEggItem extends Item {
    private final EntityType<? extends Mob> defaultType;

    public SpawnEggItem(EntityType<? extends Mob> defaultType, int backgroundColor, int highlightColor, Properties properties) {
        super(properties);
        this.defaultType = defaultType;
    }

    public EntityType<?> m_43228_(CompoundTag tag) {
        // This stub ignores the tag, while Minecraft first reads an entity id from it.
        return defaultType;
    }

    /** The game's part of a player using the egg: a new mob of the egg's type, where the player stands. */
    public Entity use(Player player) {
        Entity mob = m_43228_(null).m_20615_(player.f_19853_);
        mob.m_7678_(player.m_20185_(), player.m_20186_(), player.m_20189_(), player.m_146908_(), 0);
        player.f_19853_.m_7967_(mob);
        return mob;
    }
}
