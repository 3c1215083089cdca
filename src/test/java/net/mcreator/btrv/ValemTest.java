/*
 * Exercises the Valem spawn logic only through server ticks. Tests set
 * WorldVariables.ValemSpawnTime to 1 so the next night tick runs the counter out and rolls. They
 * then check where the Valem lands, when the counter pauses, how thunder narrows the roll and what
 * happens underground. MapVariables.ValemSpawned marks that a Valem is about, and tests clear it
 * by hand so the next roll can place another. The vanish and stare-display procedures are called
 * directly.
 */
package net.mcreator.btrv;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.TreeSet;

import org.junit.jupiter.api.Test;

import net.mcreator.btrv.entity.ValemEntity;
import net.mcreator.btrv.init.BwrtherainModEntities;
import net.mcreator.btrv.init.BwrtherainModItems;
import net.mcreator.btrv.init.BwrtherainModMobEffects;
import net.mcreator.btrv.network.BwrtherainModVariables.MapVariables;
import net.mcreator.btrv.network.BwrtherainModVariables.WorldVariables;
import net.mcreator.btrv.procedures.ValemStareDisplayProcedure;
import net.mcreator.btrv.procedures.ValemVanishProcedure;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraftforge.fml.ModLoader;

/**
 * Valem spawning, its vanish and the stare display condition.
 */
class ValemTest {
	/**
	 * Lets the counter run out at each level tick until a Valem is placed, or at most 2000 rolls.
	 */
	private static ValemEntity rollUntilSpawned(TestWorld world) {
		// The loop stops as soon as ValemSpawned is set. The cap of 2000 keeps a run with no spawn
		// from looping forever.
		for (int roll = 0; roll < 2000 && !MapVariables.get(world.level).ValemSpawned; roll++) {
			WorldVariables.get(world.level).ValemSpawnTime = 1;
			world.tick(1);
		}
		// A successful spawn resets the counter to 6500. If no spawn happened in 2000 rolls, the
		// test fails here.
		assertEquals(6500, WorldVariables.get(world.level).ValemSpawnTime);
		return (ValemEntity) world.level.entities.stream().filter(ValemEntity.class::isInstance).findFirst().orElseThrow();
	}

	@Test
	void atNightAValemIsPlacedOnTheSurface30To50BlocksOff() throws Exception {
		TestWorld world = new TestWorld();
		TreeSet<Double> offsets = new TreeSet<>();
		for (int spawns = 0; spawns < 40; spawns++) {
			ValemEntity valem = rollUntilSpawned(world);
			// On this flat ground, with the player standing at y 64, the Valem is placed at y 75.
			assertEquals(75, valem.m_20186_());
			double dx = valem.m_20185_(), dz = valem.m_20189_();
			// Both offsets lie between 30 and 50 and share a sign, for example 35 and 42 or -33
			// and -48. A pair such as 35 and -42 fails.
			assertTrue(Math.abs(dx) >= 30 && Math.abs(dx) <= 50 && Math.abs(dz) >= 30 && Math.abs(dz) <= 50 && dx * dz > 0, dx + " " + dz);
			offsets.add(dx);
			// Removing the Valem and clearing the flag lets the next roll place a new one.
			valem.m_146870_();
			MapVariables.get(world.level).ValemSpawned = false;
		}
		// Both sides, each over its whole range.
		assertTrue(offsets.first() < 0 && offsets.last() > 0 && offsets.higher(0.0) < 50, offsets.toString());
	}

	@Test
	void theCounterStandsStillByDayAndWhileAValemOrVaporIsAbout() throws Exception {
		TestWorld world = new TestWorld();
		// With no Valem or vapor about at night, one tick lowers the counter by one, from 100 to
		// 99.
		WorldVariables.get(world.level).ValemSpawnTime = 100;
		world.tick(1);
		assertEquals(99, WorldVariables.get(world.level).ValemSpawnTime);
		// Each of the next three ticks has exactly one condition that should pause the counter: a
		// Valem spawned, a vapor spawned, then daytime 1000.
		MapVariables.get(world.level).ValemSpawned = true;
		world.tick(1);
		MapVariables.get(world.level).ValemSpawned = false;
		MapVariables.get(world.level).IsVaporSpawned = true;
		world.tick(1);
		MapVariables.get(world.level).IsVaporSpawned = false;
		world.level.m_6106_().dayTime = 1000;
		world.tick(1);
		// Still 99, so none of those three ticks counted.
		assertEquals(99, WorldVariables.get(world.level).ValemSpawnTime);
	}

	@Test
	void aThunderstormNarrowsTheRollTo1To10() throws Exception {
		// Each weather case runs in a fresh world, so the rolls of one case cannot affect the
		// other.
		for (boolean thundering : new boolean[] {true, false}) {
			TestWorld world = new TestWorld();
			world.level.m_6106_().thundering = thundering;
			double highest = 0;
			for (int roll = 0; roll < 200; roll++) {
				WorldVariables.get(world.level).ValemSpawnTime = 1;
				world.tick(1);
				// Numberr2 holds the latest roll, and the highest roll seen over 200 tries is
				// kept.
				highest = Math.max(highest, WorldVariables.get(world.level).Numberr2);
				// Cleared after each roll so that a Valem placed by one roll does not pause the
				// counter for the next.
				MapVariables.get(world.level).ValemSpawned = false;
			}
			// In thunder every roll must be 10 or less; in clear weather, at least one of the 200
			// rolls must go above 10.
			assertEquals(thundering, highest <= 10, "highest roll " + highest);
		}
	}

	@Test
	void underGroundAValemIsPlacedOnlyWhereTheBlockIsEmpty() throws Exception {
		TestWorld world = new TestWorld();
		// Moved to y 60, below the surface at y 63, so the underground placement applies.
		world.player.m_7678_(0, 60, 0, 0, 0);
		ValemEntity valem = rollUntilSpawned(world);
		// The Valem is placed at y 65, five above the player, which is above the ground and so an
		// empty block.
		assertEquals(65, valem.m_20186_());
		double dx = valem.m_20185_(), dz = valem.m_20189_();
		// Underground the offset range narrows to 22 to 40, again with both offsets sharing a
		// sign.
		assertTrue(Math.abs(dx) >= 22 && Math.abs(dx) <= 40 && Math.abs(dz) >= 22 && Math.abs(dz) <= 40 && dx * dz > 0, dx + " " + dz);
		assertTrue(valem.m_21023_(BwrtherainModMobEffects.BLACK_S_POTION.get()));

		// Five above the player is still in the ground: no Valem, and a retry in 50 ticks.
		TestWorld deep = new TestWorld();
		// At y 50 the spot five above the player is y 55, which is still inside the ground.
		deep.player.m_7678_(0, 50, 0, 0, 0);
		for (int roll = 0; roll < 2000; roll++) {
			WorldVariables.get(deep.level).ValemSpawnTime = 1;
			deep.tick(1);
			// No Valem may appear on any roll. The loop ends as soon as a failed try sets the
			// counter to 50.
			assertFalse(MapVariables.get(deep.level).ValemSpawned);
			if (WorldVariables.get(deep.level).ValemSpawnTime == 50)
				break;
		}
		assertEquals(50, WorldVariables.get(deep.level).ValemSpawnTime);
		// Only the player is in the level, so the failed try added nothing.
		assertEquals(1, deep.level.entities.size());
		// The failed try does not use up the roll: a player on the surface still gets the Valem.
		deep.addPlayer(1000, 64, 1000);
		// The Valem's height, 75, is the surface value, not the underground one.
		assertEquals(75, rollUntilSpawned(deep).m_20186_());
	}

	@Test
	void theVanishBlindsPlayersNearAValemClearsTheFlagsAndRemovesIt() throws Exception {
		TestWorld world = new TestWorld();
		ServerPlayer far = world.addPlayer(1000, 64, 0);
		ValemEntity valem = world.spawn(BwrtherainModItems.VALEM_SPAWN_EGG);
		// Moved 40 blocks from the fixture player, so that player counts as near and the one at x
		// 1000 does not.
		valem.m_7678_(40, 64, 0, 0, 0);
		MapVariables vars = MapVariables.get(world.level);
		// Every flag is set first so the test can see the vanish clear each one.
		vars.ValemAttemptDly = vars.ValemSndDly = vars.ValemMoveDLY = vars.ValemSPKDly = vars.ValemSpawned = true;
		vars.ValemAIState = 3;

		ValemVanishProcedure.execute(world.level, 40, 64, 0, valem);
		// The near player must carry this effect, and the far player must not.
		assertTrue(world.player.m_21023_(MobEffects.f_19610_));
		assertFalse(far.m_21023_(MobEffects.f_19610_));
		// The log must hold exactly the vanish sound at the Valem's spot, then the command
		// stopping the chase sound for all players, in that order.
		assertEquals(List.of("sound bwrtherain:valemvanish MASTER volume 6.0 pitch 1.0 at 40 64 0", "command stopsound @a master bwrtherain:valemchase"), ModLoader.LOG);
		assertFalse(vars.ValemAttemptDly || vars.ValemSndDly || vars.ValemMoveDLY || vars.ValemSPKDly || vars.ValemSpawned);
		assertEquals(0, vars.ValemAIState);
		// The Valem is both flagged as removed and gone from the level's entity list.
		assertTrue(valem.m_213877_());
		assertFalse(world.level.entities.contains(valem));
	}

	@Test
	void theStareDisplayShowsOnlyForALivingEntityWithTheStare() throws Exception {
		TestWorld world = new TestWorld();
		// An anonymous Entity subclass of the Valem type, so it is an entity but not a living one.
		Entity notLiving = new Entity(BwrtherainModEntities.VALEM.get(), world.level) {
		};
		// Null, a non-living entity and a player without the effect all give false. Only once the
		// stare effect is added (100 ticks, amplifier 0) does the result turn true.
		assertFalse(ValemStareDisplayProcedure.execute(null));
		assertFalse(ValemStareDisplayProcedure.execute(notLiving));
		assertFalse(ValemStareDisplayProcedure.execute(world.player));
		world.player.m_7292_(new MobEffectInstance(BwrtherainModMobEffects.VALEM_STARE_POTION.get(), 100, 0));
		assertTrue(ValemStareDisplayProcedure.execute(world.player));
	}
}
