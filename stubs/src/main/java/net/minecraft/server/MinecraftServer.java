// Stand-in for Minecraft's MinecraftServer: its levels, the world save they are kept in, and the server tick.
package net.minecraft.server;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.minecraft.commands.Commands;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;

public class MinecraftServer {
    /** The world save: for each level by name, its data files. */
    public final Map<String, Map<String, CompoundTag>> worldSave;
    public final List<ServerLevel> levels = new ArrayList<>();
    private final Commands commands = new Commands();

    public MinecraftServer(Map<String, Map<String, CompoundTag>> worldSave, int ground) {
        this.worldSave = worldSave;
        levels.add(new ServerLevel(this, "overworld", ground));
    }

    public ServerLevel m_129783_() {
        // Returns the first level added, which the constructor makes the overworld; Minecraft
        // looks the overworld up by its key.
        return levels.get(0);
    }

    public Commands m_129892_() {
        return commands;
    }

    /** Saves every level's data and gives the world save, from which a new server reloads the world. */
    public Map<String, Map<String, CompoundTag>> save() {
        levels.forEach(level -> level.m_8895_().save());
        return worldSave;
    }

    /**
     * Only posts Forge's tick events around each level's tick. Minecraft's server tick does much
     * more besides.
     */
    public void tick() {
        MinecraftForge.EVENT_BUS.post(new TickEvent.ServerTickEvent(TickEvent.Phase.START));
        for (ServerLevel level : levels) {
            MinecraftForge.EVENT_BUS.post(new TickEvent.LevelTickEvent(TickEvent.Phase.START, level));
            level.tick();
            MinecraftForge.EVENT_BUS.post(new TickEvent.LevelTickEvent(TickEvent.Phase.END, level));
        }
        MinecraftForge.EVENT_BUS.post(new TickEvent.ServerTickEvent(TickEvent.Phase.END));
    }
}
