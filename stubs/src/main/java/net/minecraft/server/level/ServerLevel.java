// Stand-in for Minecraft's ServerLevel: a level of the server, with its saved data.
package net.minecraft.server.level;

import java.util.HashMap;

import net.minecraft.server.MinecraftServer;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.storage.DimensionDataStorage;

public class ServerLevel extends Level implements ServerLevelAccessor {
    private final MinecraftServer server;
    private final DimensionDataStorage dataStorage;

    public ServerLevel(MinecraftServer server, String name, int ground) {
        super(false, ground);
        this.server = server;
        // Stores data in the save map under this level's name rather than in files, so a level of
        // the same name on a new server built from that map finds the same map.
        this.dataStorage = new DimensionDataStorage(server.worldSave.computeIfAbsent(name, n -> new HashMap<>()));
    }

    public MinecraftServer m_7654_() {
        return server;
    }

    public DimensionDataStorage m_8895_() {
        return dataStorage;
    }

    @Override
    public ServerLevel m_6018_() {
        return this;
    }
}
