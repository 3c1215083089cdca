// Stand-in for Minecraft's LevelData: the level's time of day and weather.
package net.minecraft.world.level.storage;

public class LevelData {
    public long dayTime;
    public boolean thundering;

    public boolean m_6533_() {
        return thundering;
    }
}
