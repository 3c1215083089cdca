/*
 * Counts down a per-world timer at the end of each level tick and, when it runs out, rolls a
 * chance to spawn one Valem near a player. The countdown only runs while no Valem and no vapor is
 * marked spawned and it is not day. A roll of 1 picks the first player it can use. On or above the
 * surface, the Valem spawns diagonally 30 to 50 blocks away and 11 blocks above the surface. Below
 * the surface, it tries two air spots and gives the nearest Valem an effect. Success sets
 * ValemSpawned, which stops the countdown until ValemVanishProcedure clears it, and each change to
 * the shared variables is followed by syncData.
 */
package net.mcreator.btrv.procedures;

import java.util.ArrayList;
import java.util.Comparator;

import javax.annotation.Nullable;

import net.mcreator.btrv.entity.ValemEntity;
import net.mcreator.btrv.init.BwrtherainModEntities;
import net.mcreator.btrv.init.BwrtherainModMobEffects;
import net.mcreator.btrv.network.BwrtherainModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class ValemSpawnProcedureProcedure {
	@SubscribeEvent
	public static void onWorldTick(TickEvent.LevelTickEvent event) {
		if (event.phase == TickEvent.Phase.END) {
			// Only the END phase runs, so each level tick acts once rather than twice.
			execute(event, event.level);
		}
	}

	public static void execute(LevelAccessor world) {
		// Entry point for callers that have no event; the event parameter is never read below.
		execute(null, world);
	}

	private static void execute(@Nullable Event event, LevelAccessor world) {
		double Side = 0;
		// The timer only moves on the server side, with both spawn flags false and outside
		// daytime; otherwise ValemSpawnTime is left unchanged.
		if (!world.m_5776_() && !(BwrtherainModVariables.MapVariables.get(world).ValemSpawned) && !(BwrtherainModVariables.MapVariables.get(world).IsVaporSpawned) && !(world instanceof Level _lvl0 && _lvl0.m_46461_())) {
			BwrtherainModVariables.WorldVariables.get(world).ValemSpawnTime = BwrtherainModVariables.WorldVariables.get(world).ValemSpawnTime - 1;
			BwrtherainModVariables.WorldVariables.get(world).syncData(world);
			if (BwrtherainModVariables.WorldVariables.get(world).ValemSpawnTime <= 0) {
				// The timer is reset before the roll, so a failed roll waits a full 1250 ticks; a
				// spawn later overwrites it with 6500, and a failed placement with 50.
				BwrtherainModVariables.WorldVariables.get(world).ValemSpawnTime = 1250;
				BwrtherainModVariables.WorldVariables.get(world).syncData(world);
				// Mth.m_216271_ includes both ends, so a 1 normally comes up 1 time in 24; when
				// the level-data flag checked next is set, the reroll makes it 1 in 10.
				BwrtherainModVariables.WorldVariables.get(world).Numberr2 = Mth.m_216271_(RandomSource.m_216327_(), 1, 24);
				BwrtherainModVariables.WorldVariables.get(world).syncData(world);
				if (world.m_6106_().m_6533_()) {
					BwrtherainModVariables.WorldVariables.get(world).Numberr2 = Mth.m_216271_(RandomSource.m_216327_(), 1, 10);
					BwrtherainModVariables.WorldVariables.get(world).syncData(world);
				}
				// The roll is kept here, because the underground branch reuses Numberr2 for a z.
				double Roll = BwrtherainModVariables.WorldVariables.get(world).Numberr2;
				// Walks a copy of the player list. Once one player yields a spawn, ValemSpawned is
				// true and every later player is skipped, so a roll spawns at most one Valem.
				for (Entity entityiterator : new ArrayList<>(world.m_6907_())) {
					if (!(BwrtherainModVariables.MapVariables.get(world).ValemSpawned) && Roll == 1) {
						// Compares the player's y with the top of the heightmap at the player's
						// own column, ignoring leaves; standing exactly at that height counts as
						// on the surface.
						if (entityiterator.m_20186_() >= world.m_6924_(Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, (int) entityiterator.m_20185_(), (int) entityiterator.m_20189_())) {
							if (!(BwrtherainModVariables.MapVariables.get(world).ValemSpawned)) {
								// Side 1 uses a negative offset and side 2 a positive one.
								Side = Mth.m_216271_(RandomSource.m_216327_(), 1, 2);
								if (Side == 1) {
									if (world instanceof ServerLevel _level) {
										Entity entityToSpawn = new ValemEntity(BwrtherainModEntities.VALEM.get(), _level);
										// For example, a player at x 100, z 200 gives x in 50..70
										// and z in 150..170. The y is the surface at the player's
										// column plus 11, not the surface at the spawn column, and
										// the yaw is random in 0..360.
										entityToSpawn.m_7678_(entityiterator.m_20185_() + Mth.m_216271_(RandomSource.m_216327_(), -50, -30), (world.m_6924_(Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, (int) entityiterator.m_20185_(), (int) entityiterator.m_20189_()) + 11), entityiterator.m_20189_() + Mth.m_216271_(RandomSource.m_216327_(), -50, -30),
												world.m_213780_().m_188501_() * 360F, 0);
										// Prepares the mob for the local difficulty as a summoned
										// spawn before it is added to the world.
										if (entityToSpawn instanceof Mob _mobToSpawn)
											_mobToSpawn.m_6518_(_level, world.m_6436_(entityToSpawn.m_20183_()), MobSpawnType.MOB_SUMMONED, null, null);
										world.m_7967_(entityToSpawn);
									}
									// The flag is set even when the level is not a ServerLevel.
									// The 6500 stays in place while the countdown is frozen and
									// becomes the wait after a vanish.
									BwrtherainModVariables.MapVariables.get(world).ValemSpawned = true;
									BwrtherainModVariables.MapVariables.get(world).syncData(world);
									BwrtherainModVariables.WorldVariables.get(world).ValemSpawnTime = 6500;
									BwrtherainModVariables.WorldVariables.get(world).syncData(world);
								}
								if (Side == 2) {
									if (world instanceof ServerLevel _level) {
										Entity entityToSpawn = new ValemEntity(BwrtherainModEntities.VALEM.get(), _level);
										// This mirrors the first side: the same player at x 100, z
										// 200 gets x in 130..150 and z in 230..250.
										entityToSpawn.m_7678_(entityiterator.m_20185_() + Mth.m_216271_(RandomSource.m_216327_(), 30, 50), (world.m_6924_(Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, (int) entityiterator.m_20185_(), (int) entityiterator.m_20189_()) + 11), entityiterator.m_20189_() + Mth.m_216271_(RandomSource.m_216327_(), 30, 50),
												world.m_213780_().m_188501_() * 360F, 0);
										if (entityToSpawn instanceof Mob _mobToSpawn)
											_mobToSpawn.m_6518_(_level, world.m_6436_(entityToSpawn.m_20183_()), MobSpawnType.MOB_SUMMONED, null, null);
										world.m_7967_(entityToSpawn);
									}
									BwrtherainModVariables.MapVariables.get(world).ValemSpawned = true;
									BwrtherainModVariables.MapVariables.get(world).syncData(world);
									BwrtherainModVariables.WorldVariables.get(world).ValemSpawnTime = 6500;
									BwrtherainModVariables.WorldVariables.get(world).syncData(world);
								}
								if (!(BwrtherainModVariables.MapVariables.get(world).ValemSpawned)) {
									BwrtherainModVariables.WorldVariables.get(world).ValemSpawnTime = 50;
									BwrtherainModVariables.WorldVariables.get(world).syncData(world);
								}
							}
						}
						// Below the surface, the Valem goes 5 blocks above the player's y at a
						// diagonal offset, and only if that block is empty. The negative side is
						// tried first, and the positive side only if it fails.
						if (entityiterator.m_20186_() < world.m_6924_(Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, (int) entityiterator.m_20185_(), (int) entityiterator.m_20189_())) {
							if (!(BwrtherainModVariables.MapVariables.get(world).ValemSpawned)) {
								if (!(BwrtherainModVariables.MapVariables.get(world).ValemSpawned)) {
									// RanNumber1 and Numberr2 now hold the candidate x and z; the
									// roll stays in Roll for the next entities.
									BwrtherainModVariables.WorldVariables.get(world).RanNumber1 = entityiterator.m_20185_() + Mth.m_216271_(RandomSource.m_216327_(), -40, -22);
									BwrtherainModVariables.WorldVariables.get(world).syncData(world);
									BwrtherainModVariables.WorldVariables.get(world).Numberr2 = entityiterator.m_20189_() + Mth.m_216271_(RandomSource.m_216327_(), -40, -22);
									BwrtherainModVariables.WorldVariables.get(world).syncData(world);
									// BlockPos floors the double coordinates, so a candidate x of
									// 77.6 tests block 77.
									if (world.m_46859_(new BlockPos(BwrtherainModVariables.WorldVariables.get(world).RanNumber1, (entityiterator.m_20186_() + 5), BwrtherainModVariables.WorldVariables.get(world).Numberr2))) {
										if (world instanceof ServerLevel _level) {
											Entity entityToSpawn = new ValemEntity(BwrtherainModEntities.VALEM.get(), _level);
											entityToSpawn.m_7678_(BwrtherainModVariables.WorldVariables.get(world).RanNumber1, (entityiterator.m_20186_() + 5), BwrtherainModVariables.WorldVariables.get(world).Numberr2, world.m_213780_().m_188501_() * 360F, 0);
											if (entityToSpawn instanceof Mob _mobToSpawn)
												_mobToSpawn.m_6518_(_level, world.m_6436_(entityToSpawn.m_20183_()), MobSpawnType.MOB_SUMMONED, null, null);
											world.m_7967_(entityToSpawn);
										}
										BwrtherainModVariables.MapVariables.get(world).ValemSpawned = true;
										BwrtherainModVariables.MapVariables.get(world).syncData(world);
										// Collects every ValemEntity in a box 9999 blocks wide
										// centred on the player, sorts them by squared distance to
										// the player and takes the nearest. If none is found, the
										// pattern fails and no effect is applied.
										if ((Entity) world.m_6443_(ValemEntity.class, AABB.m_165882_(new Vec3(entityiterator.m_20185_(), entityiterator.m_20186_(), entityiterator.m_20189_()), 9999, 9999, 9999), e -> true).stream()
												.sorted(new Object() {
													// Binds the player's coordinates into a comparator
													// by squared distance.
													Comparator<Entity> compareDistOf(double _x, double _y, double _z) {
														return Comparator.comparingDouble(_entcnd -> _entcnd.m_20275_(_x, _y, _z));
													}
												}.compareDistOf(entityiterator.m_20185_(), entityiterator.m_20186_(), entityiterator.m_20189_())).findFirst().orElse(null) instanceof LivingEntity _entity) {
											// The effect lasts 999999 ticks at amplifier 1, which
											// is level 2.
											if (!_entity.f_19853_.m_5776_())
												_entity.m_7292_(new MobEffectInstance(BwrtherainModMobEffects.BLACK_S_POTION.get(), 999999, 1));
										}
										BwrtherainModVariables.WorldVariables.get(world).ValemSpawnTime = 6500;
										BwrtherainModVariables.WorldVariables.get(world).syncData(world);
									}
								}
								if (!(BwrtherainModVariables.MapVariables.get(world).ValemSpawned)) {
									// The positive fallback uses offsets 22..40. It is reached
									// only when the negative candidate was not empty, and it
									// overwrites that candidate in RanNumber1 and Numberr2.
									BwrtherainModVariables.WorldVariables.get(world).RanNumber1 = entityiterator.m_20185_() + Mth.m_216271_(RandomSource.m_216327_(), 22, 40);
									BwrtherainModVariables.WorldVariables.get(world).syncData(world);
									BwrtherainModVariables.WorldVariables.get(world).Numberr2 = entityiterator.m_20189_() + Mth.m_216271_(RandomSource.m_216327_(), 22, 40);
									BwrtherainModVariables.WorldVariables.get(world).syncData(world);
									if (world.m_46859_(new BlockPos(BwrtherainModVariables.WorldVariables.get(world).RanNumber1, (entityiterator.m_20186_() + 5), BwrtherainModVariables.WorldVariables.get(world).Numberr2))) {
										if (world instanceof ServerLevel _level) {
											Entity entityToSpawn = new ValemEntity(BwrtherainModEntities.VALEM.get(), _level);
											entityToSpawn.m_7678_(BwrtherainModVariables.WorldVariables.get(world).RanNumber1, (entityiterator.m_20186_() + 5), BwrtherainModVariables.WorldVariables.get(world).Numberr2, world.m_213780_().m_188501_() * 360F, 0);
											if (entityToSpawn instanceof Mob _mobToSpawn)
												_mobToSpawn.m_6518_(_level, world.m_6436_(entityToSpawn.m_20183_()), MobSpawnType.MOB_SUMMONED, null, null);
											world.m_7967_(entityToSpawn);
										}
										BwrtherainModVariables.MapVariables.get(world).ValemSpawned = true;
										BwrtherainModVariables.MapVariables.get(world).syncData(world);
										if ((Entity) world.m_6443_(ValemEntity.class, AABB.m_165882_(new Vec3(entityiterator.m_20185_(), entityiterator.m_20186_(), entityiterator.m_20189_()), 9999, 9999, 9999), e -> true).stream()
												.sorted(new Object() {
													Comparator<Entity> compareDistOf(double _x, double _y, double _z) {
														return Comparator.comparingDouble(_entcnd -> _entcnd.m_20275_(_x, _y, _z));
													}
												}.compareDistOf(entityiterator.m_20185_(), entityiterator.m_20186_(), entityiterator.m_20189_())).findFirst().orElse(null) instanceof LivingEntity _entity) {
											if (!_entity.f_19853_.m_5776_())
												_entity.m_7292_(new MobEffectInstance(BwrtherainModMobEffects.BLACK_S_POTION.get(), 999999, 1));
										}
										BwrtherainModVariables.WorldVariables.get(world).ValemSpawnTime = 6500;
										BwrtherainModVariables.WorldVariables.get(world).syncData(world);
									}
								}
								// If neither candidate was empty, the timer is set to 50, so a
								// fresh roll, which again needs a 1, comes after 50 ticks instead
								// of 1250.
								if (!(BwrtherainModVariables.MapVariables.get(world).ValemSpawned)) {
									BwrtherainModVariables.WorldVariables.get(world).ValemSpawnTime = 50;
									BwrtherainModVariables.WorldVariables.get(world).syncData(world);
								}
							}
						}
					}
				}
			}
		}
	}
}
