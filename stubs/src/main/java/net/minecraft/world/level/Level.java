// Stand-in for Minecraft's Level: a flat world of entities; the ground's top block is at a height the host sets.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

import net.minecraft.core.BlockPos;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.level.storage.LevelData;
import net.minecraft.world.phys.AABB;
import net.minecraftforge.fml.ModLoader;

public class Level implements LevelAccessor {
    public final List<Entity> entities = new ArrayList<>();
    private final boolean clientSide;
    private final int ground;
    private final LevelData levelData = new LevelData();
    private final RandomSource random = RandomSource.m_216327_();

    public Level(boolean clientSide, int ground) {
        this.clientSide = clientSide;
        this.ground = ground;
    }

    @Override
    public boolean m_5776_() {
        return clientSide;
    }

    public boolean m_46461_() {
        // In this stub, day is the first 13000 ticks of each 24000, while Minecraft judges it by
        // how dark the sky is.
        return levelData.dayTime % 24000 < 13000;
    }

    @Override
    public LevelData m_6106_() {
        return levelData;
    }

    @Override
    public List<? extends Player> m_6907_() {
        return entities.stream().filter(Player.class::isInstance).map(Player.class::cast).toList();
    }

    @Override
    public <T extends Entity> List<T> m_6443_(Class<T> type, AABB box, Predicate<? super T> predicate) {
        return entities.stream().filter(type::isInstance).map(type::cast).filter(e -> box.contains(e.m_20185_(), e.m_20186_(), e.m_20189_())).filter(predicate).toList();
    }

    @Override
    public int m_6924_(Heightmap.Types type, int x, int z) {
        // This stub ignores the heightmap type and column, so every column is flat.
        return ground + 1;
    }

    @Override
    public boolean m_46859_(BlockPos pos) {
        // In this stub, any position above ground counts as empty.
        return pos.getY() > ground;
    }

    @Override
    public boolean m_7967_(Entity entity) {
        return entities.add(entity);
    }

    @Override
    public RandomSource m_213780_() {
        return random;
    }

    @Override
    public DifficultyInstance m_6436_(BlockPos pos) {
        return new DifficultyInstance();
    }

    public void m_5594_(Player player, BlockPos pos, SoundEvent sound, SoundSource source, float volume, float pitch) {
        // This stub only logs the sound and plays nothing.
        ModLoader.log("sound " + sound + " " + source + " volume " + volume + " pitch " + pitch + " at " + pos);
    }

    public void m_7785_(double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch, boolean distanceDelay) {
        m_5594_(null, new BlockPos(x, y, z), sound, source, volume, pitch);
    }

    /** One tick of the level: the time of day moves on and effects run down. */
    public void tick() {
        levelData.dayTime++;
        for (Entity entity : new ArrayList<>(entities))
            if (entity instanceof LivingEntity living)
                living.tickEffects();
    }
}
