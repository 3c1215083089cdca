/*
 * Checks the vapor's hit on a player from start to finish in a TestWorld. After counted server
 * ticks it reads the world's log, the shared MapVariables and WorldVariables, entity positions and
 * health, and the player's effects. The second test tries near misses and ticks well past the full
 * sequence to show that none of them queues anything.
 */
package net.mcreator.btrv;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.Test;

import net.mcreator.btrv.entity.RosemaryEntity;
import net.mcreator.btrv.entity.VaporEntity;
import net.mcreator.btrv.init.BwrtherainModItems;
import net.mcreator.btrv.init.BwrtherainModMobEffects;
import net.mcreator.btrv.network.BwrtherainModVariables;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraftforge.fml.ModLoader;

/**
 * A vapor's hit on a player starts the death screen, and nothing else does.
 */
class DeathScreenTest {
	@Test
	void aVaporHittingAPlayerRunsTheWholeSequence() throws Exception {
		TestWorld world = new TestWorld();
		VaporEntity vapor = world.spawn(BwrtherainModItems.VAPOR_SPAWN_EGG);
		vapor.m_7678_(3, 64, 0, 0, 0);
		BwrtherainModVariables.MapVariables vars = BwrtherainModVariables.MapVariables.get(world.level);
		// All six flags start true so the hit can be seen clearing every one of them.
		vars.CanSpawnVapor = vars.IsVaporSpawned = vars.AttemptSpawn = vars.ScareDelay = vars.Cooldown = vars.VaporSoundDly = true;
		world.player.m_21153_(5);

		vapor.m_7327_(world.player);
		assertEquals(List.of("sound bwrtherain:deathscream MASTER volume 35.0 pitch 1.0 at 0 64 0", "command kill @e[type=bwrtherain:spider_skull]"), ModLoader.LOG);
		assertFalse(vars.CanSpawnVapor || vars.IsVaporSpawned || vars.AttemptSpawn || vars.ScareDelay || vars.Cooldown || vars.VaporSoundDly);
		assertEquals(119, vapor.m_20186_());
		assertEquals(0, vapor.m_20185_());
		// Health is set to the most before the hit's own 2 damage is taken.
		assertEquals(18, world.player.m_21223_());
		assertTrue(world.player.m_21023_(BwrtherainModMobEffects.BLACK_S_POTION.get()));

		// Tick counts run on from the hit. The black effect still holds at 14, END_1 is the only
		// effect at 15, SCARE_FACE appears at 16, black is back at 67, and at 85 nothing has been
		// reset yet.
		world.tick(14);
		assertTrue(world.player.m_21023_(BwrtherainModMobEffects.BLACK_S_POTION.get()));
		world.tick(1);
		assertEquals(1, world.player.getActiveEffects().size());
		assertTrue(world.player.m_21023_(BwrtherainModMobEffects.END_1_POTION.get()));
		world.tick(1);
		assertTrue(world.player.m_21023_(BwrtherainModMobEffects.SCARE_FACE_POTION.get()));
		world.tick(51);
		assertTrue(world.player.m_21023_(BwrtherainModMobEffects.BLACK_S_POTION.get()));
		world.tick(18);
		assertFalse(vars.CanSpawnVapor);
		assertEquals(0, BwrtherainModVariables.WorldVariables.get(world.level).VaporSpawnTime);

		// Tick 86 is the last step: the spawn time is set, both healths are at 0, the groan has
		// stopped and CanSpawnVapor is back on.
		world.tick(1);
		assertEquals(9850, BwrtherainModVariables.WorldVariables.get(world.level).VaporSpawnTime);
		assertEquals(0, vapor.m_21223_());
		assertEquals(0, world.player.m_21223_());
		assertEquals("command stopsound @a ambient bwrtherain:vaporgroan", ModLoader.LOG.get(ModLoader.LOG.size() - 1));
		assertTrue(vars.CanSpawnVapor);
	}

	@Test
	void noOtherAttackerOrVictimStartsIt() throws Exception {
		TestWorld world = new TestWorld();
		VaporEntity vapor = world.spawn(BwrtherainModItems.VAPOR_SPAWN_EGG);
		RosemaryEntity rosemary = world.spawn(BwrtherainModItems.ROSEMARY_SPAWN_EGG);
		BwrtherainModVariables.MapVariables.get(world.level).IsVaporSpawned = true;

		vapor.m_7327_(rosemary);
		world.player.m_6469_(DamageSource.m_19370_(rosemary), 1);
		world.player.m_6469_(DamageSource.f_19318_, 1);
		// 90 ticks run past the 86 the full sequence takes, so any step it queued would have
		// shown.
		world.tick(90);
		assertEquals(List.of(), ModLoader.LOG);
		assertTrue(BwrtherainModVariables.MapVariables.get(world.level).IsVaporSpawned);
		assertEquals(0, BwrtherainModVariables.WorldVariables.get(world.level).VaporSpawnTime);
		assertEquals(64, vapor.m_20186_());
	}
}
