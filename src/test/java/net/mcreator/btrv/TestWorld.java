/*
 * Test fixture. Each construction calls ModLoader.loadMods, empties ModLoader.LOG and builds a
 * fresh server with a map as its save; the level is that server's overworld. addPlayer, spawn and
 * tick then all act on that one level and server, so tests drive time only through tick.
 */
package net.mcreator.btrv;

import java.util.HashMap;

import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.SpawnEggItem;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.registries.RegistryObject;

/**
 * Loads the mod once, as the host does, and makes a night-time world flat at y 63 with one player
 * standing on it at 0 64 0.
 */
class TestWorld {
	final MinecraftServer server;
	final ServerLevel level;
	final ServerPlayer player;

	TestWorld() throws Exception {
		ModLoader.loadMods();
		// Emptied after loading so that a test's checks of LOG see only the sounds and commands
		// logged after setup.
		ModLoader.LOG.clear();
		server = new MinecraftServer(new HashMap<>(), 63);
		level = server.m_129783_();
		// 18000 puts the level at night; the Valem spawn counter only runs at night, as
		// theCounterStandsStill in ValemTest shows with 1000.
		level.m_6106_().dayTime = 18000;
		player = addPlayer(0, 64, 0);
	}

	ServerPlayer addPlayer(double x, double y, double z) {
		ServerPlayer added = new ServerPlayer(level);
		// Positioned before it is added to the level.
		added.m_7678_(x, y, z, 0, 0);
		level.m_7967_(added);
		return added;
	}

	@SuppressWarnings("unchecked")
	<T extends Entity> T spawn(RegistryObject<Item> egg) {
		// The egg is used by the fixture player. The unchecked cast means a wrong expected type
		// fails at the caller, not here.
		return (T) ((SpawnEggItem) egg.get()).use(player);
	}

	void tick(int ticks) {
		for (int i = 0; i < ticks; i++)
			server.tick();
	}
}
