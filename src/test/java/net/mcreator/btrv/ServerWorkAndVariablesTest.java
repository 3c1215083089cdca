/*
 * Checks two things on a server built from a map that stands for the world save. First, work
 * queued with BwrtherainMod.queueServerWork runs after its delay in server ticks, and work queued
 * from inside it counts its own delay from that moment. Second, MapVariables is one object shared
 * by every level of a save, while WorldVariables is separate for each level. Both kinds survive
 * server.save() and a new server built on that map, and syncData carries their values to a client
 * level.
 */
package net.mcreator.btrv;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

import net.mcreator.btrv.network.BwrtherainModVariables.MapVariables;
import net.mcreator.btrv.network.BwrtherainModVariables.WorldVariables;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.Level;

/**
 * Delayed server work and the mod's saved variables.
 */
class ServerWorkAndVariablesTest {
	@Test
	void queuedWorkRunsOnItsTickAndWorkQueuedFromItWaitsItsOwnDelay() throws Exception {
		TestWorld world = new TestWorld();
		List<String> ran = new ArrayList<>();
		// Held in a one-element array so the queued lambdas can read the loop's current tick
		// number.
		int[] tick = {0};
		BwrtherainMod.queueServerWork(3, () -> {
			ran.add("outer " + tick[0]);
			BwrtherainMod.queueServerWork(1, () -> ran.add("inner " + tick[0]));
		});
		// Worked case: the outer work, queued with delay 3 before tick 1, runs on tick 3. The
		// inner work it queues with delay 1 runs on tick 4, not on tick 3 as well.
		for (tick[0] = 1; tick[0] <= 5; tick[0]++)
			world.tick(1);
		assertEquals(List.of("outer 3", "inner 4"), ran);
	}

	@Test
	void mapVariablesAreOnePerSaveAndWorldVariablesOnePerLevelAndBothSurviveAReload() throws Exception {
		TestWorld world = new TestWorld();
		ServerLevel nether = new ServerLevel(world.server, "the_nether", 63);
		// Added to the server's level list so that server.tick() and server.save() cover it too.
		world.server.levels.add(nether);
		assertSame(MapVariables.get(world.level), MapVariables.get(nether));
		// Each level's WorldVariables are looked up by level, so the overworld and the nether get
		// different objects.
		assertNotSame(WorldVariables.get(world.level), WorldVariables.get(nether));

		MapVariables.get(nether).CanSpawnVapor = true;
		MapVariables.get(nether).ValemAIState = 2;
		// syncData is called after each change so the values are stored before the save that
		// follows.
		MapVariables.get(nether).syncData(nether);
		WorldVariables.get(nether).VaporSpawnTime = 7;
		WorldVariables.get(nether).syncData(nether);

		// The map returned by save() becomes the new server's world save, so its levels read back
		// what was stored.
		MinecraftServer reloaded = new MinecraftServer(world.server.save(), 63);
		// ServerLevel finds its data in the save by name, so this level gets the entry written for
		// "the_nether".
		ServerLevel reloadedNether = new ServerLevel(reloaded, "the_nether", 63);
		assertTrue(MapVariables.get(reloaded.m_129783_()).CanSpawnVapor);
		assertEquals(2, MapVariables.get(reloadedNether).ValemAIState);
		assertEquals(7, WorldVariables.get(reloadedNether).VaporSpawnTime);
		// The overworld's own WorldVariables were never set, so after the reload they still hold
		// the default 0.
		assertEquals(0, WorldVariables.get(reloaded.m_129783_()).VaporSpawnTime);
	}

	@Test
	void syncDataGivesTheClientsCopyTheSameValues() throws Exception {
		TestWorld world = new TestWorld();
		// A level with no server behind it, standing for the client. The asserts below pass only
		// if syncData delivered the server's values to it.
		Level client = new Level(true, 63);
		MapVariables.get(world.level).ValemSpawned = true;
		MapVariables.get(world.level).ValemAIState = 4;
		MapVariables.get(world.level).syncData(world.level);
		WorldVariables.get(world.level).ValemSpawnTime = 321;
		WorldVariables.get(world.level).syncData(world.level);
		assertTrue(MapVariables.get(client).ValemSpawned);
		assertEquals(4, MapVariables.get(client).ValemAIState);
		assertEquals(321, WorldVariables.get(client).ValemSpawnTime);
	}
}
