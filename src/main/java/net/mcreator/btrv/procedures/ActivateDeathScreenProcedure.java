/*
 * When a Player is attacked and the damage source yields a VaporEntity, plays the
 * bwrtherain:deathscream sound, runs a kill command for bwrtherain:spider_skull entities, clears
 * six MapVariables flags and calls m_6021_ on the attacker with a point 55 above the player. It
 * then runs a chain of nested BwrtherainMod.queueServerWork callbacks. In each one, m_21219_ is
 * called on the player, the next MobEffectInstance goes to m_7292_, and the next step is queued,
 * so steps run strictly in order. The last step calls m_6469_ with 999999 on both entities, sets
 * VaporSpawnTime to 9850, stops bwrtherain:vaporgroan for every player and sets CanSpawnVapor back
 * to true.
 */
package net.mcreator.btrv.procedures;

import javax.annotation.Nullable;

import net.mcreator.btrv.BwrtherainMod;
import net.mcreator.btrv.entity.VaporEntity;
import net.mcreator.btrv.init.BwrtherainModMobEffects;
import net.mcreator.btrv.network.BwrtherainModVariables;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.entity.living.LivingAttackEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.ForgeRegistries;

@Mod.EventBusSubscriber

public class ActivateDeathScreenProcedure {
	/**
	 * Runs for each LivingAttackEvent whatever the target or attacker is; the Player and
	 * VaporEntity filter is applied later, in execute. The position comes from the attacked
	 * entity, and the attacker comes from event.getSource().m_7639_(); a null attacker is caught
	 * by the first check in execute.
	 */
	@SubscribeEvent
	public static void onEntityAttacked(LivingAttackEvent event) {
		// The event and its entity are tested before any of their members are read, so a missing
		// entity ends the handler with no effect.
		if (event != null && event.getEntity() != null) {
			// Calls the seven-argument private overload so the event travels with the call. The
			// coordinates are read once here and passed by value, so the whole queued sequence,
			// including the final stopsound command, keeps using this hit position even if the
			// player later moves.
			execute(event, event.getEntity().f_19853_, event.getEntity().m_20185_(), event.getEntity().m_20186_(), event.getEntity().m_20189_(), event.getEntity(), event.getSource().m_7639_());
		}
	}

	/**
	 * Entry point for callers that have no event: forwards with a null Event and otherwise
	 * identical arguments, so it follows exactly the same path as the event-driven call.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, Entity sourceentity) {
		execute(null, world, x, y, z, entity, sourceentity);
	}

	/**
	 * Runs the whole sequence. The world, x, y, z, entity and sourceentity parameters are never
	 * reassigned, which is what lets every nested lambda below capture them. A call that fails the
	 * null or type checks returns without touching any sound, command, entity or variable.
	 */
	private static void execute(@Nullable Event event, LevelAccessor world, double x, double y, double z, Entity entity, Entity sourceentity) {
		// With no attacker there is nothing to compare with VaporEntity, so the call ends before
		// any sound, command or variable change.
		if (entity == null || sourceentity == null)
			return;
		// Only this pairing starts the sequence. A Player hit by anything else, or a VaporEntity
		// hitting a non-player, leaves every flag and entity untouched.
		if (entity instanceof Player && sourceentity instanceof VaporEntity) {
			// The sound step needs a Level rather than a plain LevelAccessor; another accessor
			// type skips the sound but still runs everything after it.
			if (world instanceof Level _level) {
				// m_5776_ chooses between two calls. When it is false, m_5594_ gets a null first
				// argument and a BlockPos built from the hit position; when it is true, m_7785_
				// gets the raw coordinates and a trailing false. Both get the same registry
				// lookup, SoundSource.MASTER, 35 and 1.
				if (!_level.m_5776_()) {
					// The sound is looked up in ForgeRegistries.SOUND_EVENTS by its
					// ResourceLocation on every call instead of being kept in a field, so the id
					// bwrtherain:deathscream must be registered for the lookup to find it.
					_level.m_5594_(null, new BlockPos(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("bwrtherain:deathscream")), SoundSource.MASTER, 35, 1);
				} else {
					_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("bwrtherain:deathscream")), SoundSource.MASTER, 35, 1, false);
				}
			}
			// A command needs a ServerLevel for its m_7654_() dispatcher. The CommandSourceStack
			// is built at the hit position with Vec2.f_82462_, permission level 4, an empty name
			// and an empty text component, then passed through m_81324_ before m_230957_ runs the
			// kill command against entities of type bwrtherain:spider_skull.
			if (world instanceof ServerLevel _level)
				_level.m_7654_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y, z), Vec2.f_82462_, _level, 4, "", Component.m_237113_(""), _level.m_7654_(), null).m_81324_(),
						("kill @e[type=bwrtherain:spider_skull]"));
			// Six MapVariables flags are set false in turn: CanSpawnVapor, IsVaporSpawned,
			// AttemptSpawn, ScareDelay, Cooldown and VaporSoundDly. Each write gets its own
			// syncData(world) call rather than one after all six, so six syncs happen here. In
			// this file CanSpawnVapor is only set back to true by the last queued step.
			BwrtherainModVariables.MapVariables.get(world).CanSpawnVapor = false;
			BwrtherainModVariables.MapVariables.get(world).syncData(world);
			BwrtherainModVariables.MapVariables.get(world).IsVaporSpawned = false;
			BwrtherainModVariables.MapVariables.get(world).syncData(world);
			BwrtherainModVariables.MapVariables.get(world).AttemptSpawn = false;
			BwrtherainModVariables.MapVariables.get(world).syncData(world);
			BwrtherainModVariables.MapVariables.get(world).ScareDelay = false;
			BwrtherainModVariables.MapVariables.get(world).syncData(world);
			BwrtherainModVariables.MapVariables.get(world).Cooldown = false;
			BwrtherainModVariables.MapVariables.get(world).syncData(world);
			BwrtherainModVariables.MapVariables.get(world).VaporSoundDly = false;
			BwrtherainModVariables.MapVariables.get(world).syncData(world);
			// The attacker branch depends on its runtime type. A ServerPlayer also gets
			// f_8906_.m_9774_ with the same target and its own m_146908_ and m_146909_ values,
			// while any other entity only gets m_6021_.
			if (sourceentity instanceof ServerPlayer _player) {
				// A hit at y = 64 moves the attacker to y = 119. The x, y and z come from the
				// attacked player, not from the attacker.
				_player.m_6021_(x, y + 55, z);
				_player.f_8906_.m_9774_(x, y + 55, z, _player.m_146908_(), _player.m_146909_());
			} else {
				// Same +55 offset as the ServerPlayer branch, so either kind of attacker ends up
				// 55 above the attacked player's hit position, not above its own.
				sourceentity.m_6021_(x, y + 55, z);
			}
			// m_21153_ gets 9999999 here and again in two later steps of the chain, at delay sums
			// 28 and 49. Each time it comes before that step's m_21219_ call.
			if (entity instanceof LivingEntity _entity)
				_entity.m_21153_(9999999);
			// Every effect call in this file is guarded to run only when m_5776_ on the entity's
			// f_19853_ is false. When it is true, no effect is added, although any m_21219_ or
			// m_21153_ call above the guard still runs. This first effect is BLACK_S_POTION with
			// duration 555 and amplifier 1, and the same effect comes back near the end of the
			// chain.
			if (entity instanceof LivingEntity _livingEntity3 && !_livingEntity3.f_19853_.m_5776_()) {
				_livingEntity3.m_7292_(new MobEffectInstance(BwrtherainModMobEffects.BLACK_S_POTION.get(), 555, 1));
			}
			// The chain starts after a delay of 15. Each later step is queued from inside the
			// previous callback, so no step can run before the one that queued it. The delays
			// along the chain add up to 15 + 48 × 1 + 4 + 19 = 86.
			BwrtherainMod.queueServerWork(15, () -> {
				// The lambda tests entity with instanceof again because the captured variable is
				// typed Entity. The pattern name _livingEntity3 can be reused at every level
				// because each binding is scoped to its own if statement.
				if (entity instanceof LivingEntity _livingEntity3)
					_livingEntity3.m_21219_();
				// From here on the steps follow a four-entry cycle: END_1_POTION 555,
				// SCARE_FACE_POTION 100, END_2_POTION 555, SCARE_FACE_POTION 555, all with
				// amplifier 1. The step at delay sum s uses entry (s − 15) mod 4; at s = 15 that
				// is entry 0, END_1_POTION.
				if (entity instanceof LivingEntity _livingEntity3 && !_livingEntity3.f_19853_.m_5776_()) {
					_livingEntity3.m_7292_(new MobEffectInstance(BwrtherainModMobEffects.END_1_POTION.get(), 555, 1));
				}
				// Second step, delay sum 16: (16 − 15) mod 4 = 1 selects SCARE_FACE_POTION with
				// the shorter 100 duration.
				BwrtherainMod.queueServerWork(1, () -> {
					if (entity instanceof LivingEntity _livingEntity3)
						_livingEntity3.m_21219_();
					if (entity instanceof LivingEntity _livingEntity3 && !_livingEntity3.f_19853_.m_5776_()) {
						_livingEntity3.m_7292_(new MobEffectInstance(BwrtherainModMobEffects.SCARE_FACE_POTION.get(), 100, 1));
					}
					// Delay sum 17 gives entry 2, END_2_POTION. Within each step m_21219_ still
					// comes first and the new effect second, an order every later step repeats.
					BwrtherainMod.queueServerWork(1, () -> {
						if (entity instanceof LivingEntity _livingEntity3)
							_livingEntity3.m_21219_();
						if (entity instanceof LivingEntity _livingEntity3 && !_livingEntity3.f_19853_.m_5776_()) {
							_livingEntity3.m_7292_(new MobEffectInstance(BwrtherainModMobEffects.END_2_POTION.get(), 555, 1));
						}
						// Delay sum 18 gives entry 3, the cycle's second SCARE_FACE_POTION, this
						// time with 555 instead of 100. The cycle then restarts with END_1_POTION
						// at sum 19.
						BwrtherainMod.queueServerWork(1, () -> {
							if (entity instanceof LivingEntity _livingEntity3)
								_livingEntity3.m_21219_();
							if (entity instanceof LivingEntity _livingEntity3 && !_livingEntity3.f_19853_.m_5776_()) {
								_livingEntity3.m_7292_(new MobEffectInstance(BwrtherainModMobEffects.SCARE_FACE_POTION.get(), 555, 1));
							}
							BwrtherainMod.queueServerWork(1, () -> {
								if (entity instanceof LivingEntity _livingEntity3)
									_livingEntity3.m_21219_();
								if (entity instanceof LivingEntity _livingEntity3 && !_livingEntity3.f_19853_.m_5776_()) {
									_livingEntity3.m_7292_(new MobEffectInstance(BwrtherainModMobEffects.END_1_POTION.get(), 555, 1));
								}
								BwrtherainMod.queueServerWork(1, () -> {
									if (entity instanceof LivingEntity _livingEntity3)
										_livingEntity3.m_21219_();
									if (entity instanceof LivingEntity _livingEntity3 && !_livingEntity3.f_19853_.m_5776_()) {
										_livingEntity3.m_7292_(new MobEffectInstance(BwrtherainModMobEffects.SCARE_FACE_POTION.get(), 100, 1));
									}
									BwrtherainMod.queueServerWork(1, () -> {
										if (entity instanceof LivingEntity _livingEntity3)
											_livingEntity3.m_21219_();
										if (entity instanceof LivingEntity _livingEntity3 && !_livingEntity3.f_19853_.m_5776_()) {
											_livingEntity3.m_7292_(new MobEffectInstance(BwrtherainModMobEffects.END_2_POTION.get(), 555, 1));
										}
										// Delay sum 22: (22 − 15) mod 4 = 3, so SCARE_FACE_POTION
										// with 555.
										BwrtherainMod.queueServerWork(1, () -> {
											if (entity instanceof LivingEntity _livingEntity3)
												_livingEntity3.m_21219_();
											if (entity instanceof LivingEntity _livingEntity3 && !_livingEntity3.f_19853_.m_5776_()) {
												_livingEntity3.m_7292_(new MobEffectInstance(BwrtherainModMobEffects.SCARE_FACE_POTION.get(), 555, 1));
											}
											BwrtherainMod.queueServerWork(1, () -> {
												if (entity instanceof LivingEntity _livingEntity3)
													_livingEntity3.m_21219_();
												if (entity instanceof LivingEntity _livingEntity3 && !_livingEntity3.f_19853_.m_5776_()) {
													_livingEntity3.m_7292_(new MobEffectInstance(BwrtherainModMobEffects.END_1_POTION.get(), 555, 1));
												}
												// Delay sum 24: 9 mod 4 = 1, so SCARE_FACE_POTION
												// with 100.
												BwrtherainMod.queueServerWork(1, () -> {
													if (entity instanceof LivingEntity _livingEntity3)
														_livingEntity3.m_21219_();
													if (entity instanceof LivingEntity _livingEntity3 && !_livingEntity3.f_19853_.m_5776_()) {
														_livingEntity3.m_7292_(new MobEffectInstance(BwrtherainModMobEffects.SCARE_FACE_POTION.get(), 100, 1));
													}
													BwrtherainMod.queueServerWork(1, () -> {
														if (entity instanceof LivingEntity _livingEntity3)
															_livingEntity3.m_21219_();
														if (entity instanceof LivingEntity _livingEntity3 && !_livingEntity3.f_19853_.m_5776_()) {
															_livingEntity3.m_7292_(new MobEffectInstance(BwrtherainModMobEffects.END_2_POTION.get(), 555, 1));
														}
														BwrtherainMod.queueServerWork(1, () -> {
															if (entity instanceof LivingEntity _livingEntity3)
																_livingEntity3.m_21219_();
															if (entity instanceof LivingEntity _livingEntity3 && !_livingEntity3.f_19853_.m_5776_()) {
																_livingEntity3.m_7292_(new MobEffectInstance(BwrtherainModMobEffects.SCARE_FACE_POTION.get(), 555, 1));
															}
															BwrtherainMod.queueServerWork(1, () -> {
																if (entity instanceof LivingEntity _livingEntity3)
																	_livingEntity3.m_21219_();
																if (entity instanceof LivingEntity _livingEntity3 && !_livingEntity3.f_19853_.m_5776_()) {
																	_livingEntity3.m_7292_(new MobEffectInstance(BwrtherainModMobEffects.END_1_POTION.get(), 555, 1));
																}
																// Delay sum 28: 13 mod 4 = 1, so SCARE_FACE_POTION
																// with 100. This step also repeats the m_21153_
																// 9999999 call from the start, before m_21219_.
																BwrtherainMod.queueServerWork(1, () -> {
																	if (entity instanceof LivingEntity _livingEntity3)
																		_livingEntity3.m_21153_(9999999);
																	if (entity instanceof LivingEntity _livingEntity3)
																		_livingEntity3.m_21219_();
																	if (entity instanceof LivingEntity _livingEntity3 && !_livingEntity3.f_19853_.m_5776_()) {
																		_livingEntity3.m_7292_(new MobEffectInstance(BwrtherainModMobEffects.SCARE_FACE_POTION.get(), 100, 1));
																	}
																	BwrtherainMod.queueServerWork(1, () -> {
																		if (entity instanceof LivingEntity _livingEntity3)
																			_livingEntity3.m_21219_();
																		if (entity instanceof LivingEntity _livingEntity3 && !_livingEntity3.f_19853_.m_5776_()) {
																			_livingEntity3.m_7292_(new MobEffectInstance(BwrtherainModMobEffects.END_2_POTION.get(), 555, 1));
																		}
																		BwrtherainMod.queueServerWork(1, () -> {
																			if (entity instanceof LivingEntity _livingEntity3)
																				_livingEntity3.m_21219_();
																			if (entity instanceof LivingEntity _livingEntity3 && !_livingEntity3.f_19853_.m_5776_()) {
																				_livingEntity3.m_7292_(new MobEffectInstance(BwrtherainModMobEffects.SCARE_FACE_POTION.get(), 555, 1));
																			}
																			BwrtherainMod.queueServerWork(1, () -> {
																				if (entity instanceof LivingEntity _livingEntity3)
																					_livingEntity3.m_21219_();
																				if (entity instanceof LivingEntity _livingEntity3 && !_livingEntity3.f_19853_.m_5776_()) {
																					_livingEntity3.m_7292_(new MobEffectInstance(BwrtherainModMobEffects.END_1_POTION.get(), 555, 1));
																				}
																				// Delay sum 32: 17 mod 4 = 1, again
																				// SCARE_FACE_POTION with 100.
																				BwrtherainMod.queueServerWork(1, () -> {
																					if (entity instanceof LivingEntity _livingEntity3)
																						_livingEntity3.m_21219_();
																					if (entity instanceof LivingEntity _livingEntity3 && !_livingEntity3.f_19853_.m_5776_()) {
																						_livingEntity3.m_7292_(new MobEffectInstance(BwrtherainModMobEffects.SCARE_FACE_POTION.get(), 100, 1));
																					}
																					BwrtherainMod.queueServerWork(1, () -> {
																						if (entity instanceof LivingEntity _livingEntity3)
																							_livingEntity3.m_21219_();
																						if (entity instanceof LivingEntity _livingEntity3 && !_livingEntity3.f_19853_.m_5776_()) {
																							_livingEntity3.m_7292_(new MobEffectInstance(BwrtherainModMobEffects.END_2_POTION.get(), 555, 1));
																						}
																						BwrtherainMod.queueServerWork(1, () -> {
																							if (entity instanceof LivingEntity _livingEntity3)
																								_livingEntity3.m_21219_();
																							if (entity instanceof LivingEntity _livingEntity3 && !_livingEntity3.f_19853_.m_5776_()) {
																								_livingEntity3.m_7292_(new MobEffectInstance(BwrtherainModMobEffects.SCARE_FACE_POTION.get(), 555, 1));
																							}
																							// Delay sum 35: 20 mod 4 = 0, so the cycle is back
																							// at END_1_POTION.
																							BwrtherainMod.queueServerWork(1, () -> {
																								if (entity instanceof LivingEntity _livingEntity3)
																									_livingEntity3.m_21219_();
																								if (entity instanceof LivingEntity _livingEntity3 && !_livingEntity3.f_19853_.m_5776_()) {
																									_livingEntity3.m_7292_(new MobEffectInstance(BwrtherainModMobEffects.END_1_POTION.get(), 555, 1));
																								}
																								BwrtherainMod.queueServerWork(1, () -> {
																									if (entity instanceof LivingEntity _livingEntity3)
																										_livingEntity3.m_21219_();
																									if (entity instanceof LivingEntity _livingEntity3 && !_livingEntity3.f_19853_.m_5776_()) {
																										_livingEntity3.m_7292_(new MobEffectInstance(BwrtherainModMobEffects.SCARE_FACE_POTION.get(), 100, 1));
																									}
																									// Delay sum 37: 22 mod 4 = 2 selects END_2_POTION
																									// with 555.
																									BwrtherainMod.queueServerWork(1, () -> {
																										if (entity instanceof LivingEntity _livingEntity3)
																											_livingEntity3.m_21219_();
																										if (entity instanceof LivingEntity _livingEntity3 && !_livingEntity3.f_19853_.m_5776_()) {
																											_livingEntity3.m_7292_(new MobEffectInstance(BwrtherainModMobEffects.END_2_POTION.get(), 555, 1));
																										}
																										BwrtherainMod.queueServerWork(1, () -> {
																											if (entity instanceof LivingEntity _livingEntity3)
																												_livingEntity3.m_21219_();
																											if (entity instanceof LivingEntity _livingEntity3 && !_livingEntity3.f_19853_.m_5776_()) {
																												_livingEntity3.m_7292_(new MobEffectInstance(BwrtherainModMobEffects.SCARE_FACE_POTION.get(), 555, 1));
																											}
																											BwrtherainMod.queueServerWork(1, () -> {
																												if (entity instanceof LivingEntity _livingEntity3)
																													_livingEntity3.m_21219_();
																												if (entity instanceof LivingEntity _livingEntity3 && !_livingEntity3.f_19853_.m_5776_()) {
																													_livingEntity3.m_7292_(new MobEffectInstance(BwrtherainModMobEffects.END_1_POTION.get(), 555, 1));
																												}
																												BwrtherainMod.queueServerWork(1, () -> {
																													if (entity instanceof LivingEntity _livingEntity3)
																														_livingEntity3.m_21219_();
																													if (entity instanceof LivingEntity _livingEntity3 && !_livingEntity3.f_19853_.m_5776_()) {
																														_livingEntity3.m_7292_(new MobEffectInstance(BwrtherainModMobEffects.SCARE_FACE_POTION.get(), 100, 1));
																													}
																													BwrtherainMod.queueServerWork(1, () -> {
																														if (entity instanceof LivingEntity _livingEntity3)
																															_livingEntity3.m_21219_();
																														if (entity instanceof LivingEntity _livingEntity3 && !_livingEntity3.f_19853_.m_5776_()) {
																															_livingEntity3.m_7292_(new MobEffectInstance(BwrtherainModMobEffects.END_2_POTION.get(), 555, 1));
																														}
																														// Delay sum 42: 27 mod 4 = 3, so SCARE_FACE_POTION
																														// with 555.
																														BwrtherainMod.queueServerWork(1, () -> {
																															if (entity instanceof LivingEntity _livingEntity3)
																																_livingEntity3.m_21219_();
																															if (entity instanceof LivingEntity _livingEntity3 && !_livingEntity3.f_19853_.m_5776_()) {
																																_livingEntity3.m_7292_(new MobEffectInstance(BwrtherainModMobEffects.SCARE_FACE_POTION.get(), 555, 1));
																															}
																															BwrtherainMod.queueServerWork(1, () -> {
																																if (entity instanceof LivingEntity _livingEntity3)
																																	_livingEntity3.m_21219_();
																																if (entity instanceof LivingEntity _livingEntity3 && !_livingEntity3.f_19853_.m_5776_()) {
																																	_livingEntity3.m_7292_(new MobEffectInstance(BwrtherainModMobEffects.END_1_POTION.get(), 555, 1));
																																}
																																// Delay sum 44: 29 mod 4 = 1, so SCARE_FACE_POTION
																																// with 100.
																																BwrtherainMod.queueServerWork(1, () -> {
																																	if (entity instanceof LivingEntity _livingEntity3)
																																		_livingEntity3.m_21219_();
																																	if (entity instanceof LivingEntity _livingEntity3 && !_livingEntity3.f_19853_.m_5776_()) {
																																		_livingEntity3.m_7292_(new MobEffectInstance(BwrtherainModMobEffects.SCARE_FACE_POTION.get(), 100, 1));
																																	}
																																	BwrtherainMod.queueServerWork(1, () -> {
																																		if (entity instanceof LivingEntity _livingEntity3)
																																			_livingEntity3.m_21219_();
																																		if (entity instanceof LivingEntity _livingEntity3 && !_livingEntity3.f_19853_.m_5776_()) {
																																			_livingEntity3.m_7292_(new MobEffectInstance(BwrtherainModMobEffects.END_2_POTION.get(), 555, 1));
																																		}
																																		BwrtherainMod.queueServerWork(1, () -> {
																																			if (entity instanceof LivingEntity _livingEntity3)
																																				_livingEntity3.m_21219_();
																																			if (entity instanceof LivingEntity _livingEntity3 && !_livingEntity3.f_19853_.m_5776_()) {
																																				_livingEntity3.m_7292_(new MobEffectInstance(BwrtherainModMobEffects.SCARE_FACE_POTION.get(), 555, 1));
																																			}
																																			BwrtherainMod.queueServerWork(1, () -> {
																																				if (entity instanceof LivingEntity _livingEntity3)
																																					_livingEntity3.m_21219_();
																																				if (entity instanceof LivingEntity _livingEntity3 && !_livingEntity3.f_19853_.m_5776_()) {
																																					_livingEntity3.m_7292_(new MobEffectInstance(BwrtherainModMobEffects.END_1_POTION.get(), 555, 1));
																																				}
																																				BwrtherainMod.queueServerWork(1, () -> {
																																					if (entity instanceof LivingEntity _livingEntity3)
																																						_livingEntity3.m_21219_();
																																					if (entity instanceof LivingEntity _livingEntity3 && !_livingEntity3.f_19853_.m_5776_()) {
																																						_livingEntity3.m_7292_(new MobEffectInstance(BwrtherainModMobEffects.SCARE_FACE_POTION.get(), 100, 1));
																																					}
																																					// Delay sum 49: 34 mod 4 = 2, so END_2_POTION. This
																																					// step holds the third and last m_21153_ 9999999
																																					// call, placed before m_21219_ just as at sum 28.
																																					BwrtherainMod.queueServerWork(1, () -> {
																																						if (entity instanceof LivingEntity _livingEntity3)
																																							_livingEntity3.m_21153_(9999999);
																																						if (entity instanceof LivingEntity _livingEntity3)
																																							_livingEntity3.m_21219_();
																																						if (entity instanceof LivingEntity _livingEntity3 && !_livingEntity3.f_19853_.m_5776_()) {
																																							_livingEntity3.m_7292_(new MobEffectInstance(BwrtherainModMobEffects.END_2_POTION.get(), 555, 1));
																																						}
																																						BwrtherainMod.queueServerWork(1, () -> {
																																							if (entity instanceof LivingEntity _livingEntity3)
																																								_livingEntity3.m_21219_();
																																							if (entity instanceof LivingEntity _livingEntity3 && !_livingEntity3.f_19853_.m_5776_()) {
																																								_livingEntity3.m_7292_(new MobEffectInstance(BwrtherainModMobEffects.SCARE_FACE_POTION.get(), 555, 1));
																																							}
																																							// Delay sum 51: 36 mod 4 = 0, so END_1_POTION.
																																							BwrtherainMod.queueServerWork(1, () -> {
																																								if (entity instanceof LivingEntity _livingEntity3)
																																									_livingEntity3.m_21219_();
																																								if (entity instanceof LivingEntity _livingEntity3 && !_livingEntity3.f_19853_.m_5776_()) {
																																									_livingEntity3.m_7292_(new MobEffectInstance(BwrtherainModMobEffects.END_1_POTION.get(), 555, 1));
																																								}
																																								BwrtherainMod.queueServerWork(1, () -> {
																																									if (entity instanceof LivingEntity _livingEntity3)
																																										_livingEntity3.m_21219_();
																																									if (entity instanceof LivingEntity _livingEntity3 && !_livingEntity3.f_19853_.m_5776_()) {
																																										_livingEntity3.m_7292_(new MobEffectInstance(BwrtherainModMobEffects.SCARE_FACE_POTION.get(), 100, 1));
																																									}
																																									BwrtherainMod.queueServerWork(1, () -> {
																																										if (entity instanceof LivingEntity _livingEntity3)
																																											_livingEntity3.m_21219_();
																																										if (entity instanceof LivingEntity _livingEntity3 && !_livingEntity3.f_19853_.m_5776_()) {
																																											_livingEntity3.m_7292_(new MobEffectInstance(BwrtherainModMobEffects.END_2_POTION.get(), 555, 1));
																																										}
																																										BwrtherainMod.queueServerWork(1, () -> {
																																											if (entity instanceof LivingEntity _livingEntity3)
																																												_livingEntity3.m_21219_();
																																											if (entity instanceof LivingEntity _livingEntity3 && !_livingEntity3.f_19853_.m_5776_()) {
																																												_livingEntity3.m_7292_(new MobEffectInstance(BwrtherainModMobEffects.SCARE_FACE_POTION.get(), 555, 1));
																																											}
																																											// Delay sum 55: 40 mod 4 = 0, so END_1_POTION opens
																																											// another round of the cycle.
																																											BwrtherainMod.queueServerWork(1, () -> {
																																												if (entity instanceof LivingEntity _livingEntity3)
																																													_livingEntity3.m_21219_();
																																												if (entity instanceof LivingEntity _livingEntity3 && !_livingEntity3.f_19853_.m_5776_()) {
																																													_livingEntity3.m_7292_(new MobEffectInstance(BwrtherainModMobEffects.END_1_POTION.get(), 555, 1));
																																												}
																																												BwrtherainMod.queueServerWork(1, () -> {
																																													if (entity instanceof LivingEntity _livingEntity3)
																																														_livingEntity3.m_21219_();
																																													if (entity instanceof LivingEntity _livingEntity3 && !_livingEntity3.f_19853_.m_5776_()) {
																																														_livingEntity3.m_7292_(new MobEffectInstance(BwrtherainModMobEffects.SCARE_FACE_POTION.get(), 100, 1));
																																													}
																																													// Delay sum 57: 42 mod 4 = 2, so END_2_POTION.
																																													BwrtherainMod.queueServerWork(1, () -> {
																																														if (entity instanceof LivingEntity _livingEntity3)
																																															_livingEntity3.m_21219_();
																																														if (entity instanceof LivingEntity _livingEntity3 && !_livingEntity3.f_19853_.m_5776_()) {
																																															_livingEntity3.m_7292_(new MobEffectInstance(BwrtherainModMobEffects.END_2_POTION.get(), 555, 1));
																																														}
																																														BwrtherainMod.queueServerWork(1, () -> {
																																															if (entity instanceof LivingEntity _livingEntity3)
																																																_livingEntity3.m_21219_();
																																															if (entity instanceof LivingEntity _livingEntity3 && !_livingEntity3.f_19853_.m_5776_()) {
																																																_livingEntity3.m_7292_(new MobEffectInstance(BwrtherainModMobEffects.SCARE_FACE_POTION.get(), 555, 1));
																																															}
																																															BwrtherainMod.queueServerWork(1, () -> {
																																																if (entity instanceof LivingEntity _livingEntity3)
																																																	_livingEntity3.m_21219_();
																																																if (entity instanceof LivingEntity _livingEntity3 && !_livingEntity3.f_19853_.m_5776_()) {
																																																	_livingEntity3.m_7292_(new MobEffectInstance(BwrtherainModMobEffects.END_1_POTION.get(), 555, 1));
																																																}
																																																// Delay sum 60: 45 mod 4 = 1, so SCARE_FACE_POTION
																																																// with 100.
																																																BwrtherainMod.queueServerWork(1, () -> {
																																																	if (entity instanceof LivingEntity _livingEntity3)
																																																		_livingEntity3.m_21219_();
																																																	if (entity instanceof LivingEntity _livingEntity3 && !_livingEntity3.f_19853_.m_5776_()) {
																																																		_livingEntity3.m_7292_(new MobEffectInstance(BwrtherainModMobEffects.SCARE_FACE_POTION.get(), 100, 1));
																																																	}
																																																	BwrtherainMod.queueServerWork(1, () -> {
																																																		if (entity instanceof LivingEntity _livingEntity3)
																																																			_livingEntity3.m_21219_();
																																																		if (entity instanceof LivingEntity _livingEntity3 && !_livingEntity3.f_19853_.m_5776_()) {
																																																			_livingEntity3.m_7292_(new MobEffectInstance(BwrtherainModMobEffects.END_2_POTION.get(), 555, 1));
																																																		}
																																																		// Delay sum 62: 47 mod 4 = 3, so SCARE_FACE_POTION
																																																		// with 555.
																																																		BwrtherainMod.queueServerWork(1, () -> {
																																																			if (entity instanceof LivingEntity _livingEntity3)
																																																				_livingEntity3.m_21219_();
																																																			if (entity instanceof LivingEntity _livingEntity3 && !_livingEntity3.f_19853_.m_5776_()) {
																																																				_livingEntity3.m_7292_(new MobEffectInstance(BwrtherainModMobEffects.SCARE_FACE_POTION.get(), 555, 1));
																																																			}
																																																			// Last one-unit step, delay sum 63: 48 mod 4 = 0, so
																																																			// the cycle ends on END_1_POTION. Counting the step
																																																			// at 15, that makes 49 cycle entries: twelve full
																																																			// rounds plus one.
																																																			BwrtherainMod.queueServerWork(1, () -> {
																																																				if (entity instanceof LivingEntity _livingEntity3)
																																																					_livingEntity3.m_21219_();
																																																				if (entity instanceof LivingEntity _livingEntity3 && !_livingEntity3.f_19853_.m_5776_()) {
																																																					_livingEntity3.m_7292_(new MobEffectInstance(BwrtherainModMobEffects.END_1_POTION.get(), 555, 1));
																																																				}
																																																				// The delay grows to 4 here, so this step runs at
																																																				// sum 67 and breaks the cycle.
																																																				BwrtherainMod.queueServerWork(4, () -> {
																																																					if (entity instanceof LivingEntity _livingEntity3)
																																																						_livingEntity3.m_21219_();
																																																					if (entity instanceof LivingEntity _livingEntity3 && !_livingEntity3.f_19853_.m_5776_()) {
																																																						// BLACK_S_POTION, the effect added right after the
																																																						// hit, is applied once more with 555 and amplifier 1
																																																						// and stays until the final step runs.
																																																						_livingEntity3.m_7292_(new MobEffectInstance(BwrtherainModMobEffects.BLACK_S_POTION.get(), 555, 1));
																																																					}
																																																					// Final step, after a further 19, at delay sum 86.
																																																					// Its order matters: the world-level variable is
																																																					// written first, then m_21219_, then both m_6469_
																																																					// calls, then the stopsound command, and
																																																					// CanSpawnVapor is set true only at the very end.
																																																					BwrtherainMod.queueServerWork(19, () -> {
																																																						// VaporSpawnTime is kept in WorldVariables, not in
																																																						// MapVariables like the flags. It gets the fixed
																																																						// value 9850 and, like every other write here, its
																																																						// own syncData(world) call.
																																																						BwrtherainModVariables.WorldVariables.get(world).VaporSpawnTime = 9850;
																																																						BwrtherainModVariables.WorldVariables.get(world).syncData(world);
																																																						// m_21219_ runs before the damage calls, and unlike
																																																						// every earlier step no new effect follows it.
																																																						if (entity instanceof LivingEntity _livingEntity3)
																																																							_livingEntity3.m_21219_();
																																																						// The attacker captured at the hit is used here even
																																																						// though it was moved earlier. It gets
																																																						// DamageSource.f_19320_ and the player gets
																																																						// DamageSource.f_19318_, both with 999999.
																																																						sourceentity.m_6469_(DamageSource.f_19320_, 999999);
																																																						entity.m_6469_(DamageSource.f_19318_, 999999);
																																																						// Like the kill command at the start, this runs only
																																																						// when world is a ServerLevel, with a
																																																						// permission-level-4 source at the original hit
																																																						// position. The stopsound command silences
																																																						// bwrtherain:vaporgroan in the ambient category for
																																																						// every player (@a).
																																																						if (world instanceof ServerLevel _level2)
																																																							_level2.m_7654_().m_129892_()
																																																									.m_230957_(
																																																											new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y, z), Vec2.f_82462_, _level2, 4, "",
																																																													Component.m_237113_(""), _level2.m_7654_(), null).m_81324_(),
																																																											("stopsound @a ambient bwrtherain:vaporgroan"));
																																																						// Setting CanSpawnVapor to true only after every
																																																						// other action keeps it false, as far as this file
																																																						// goes, for the whole 86-unit run of the chain.
																																																						BwrtherainModVariables.MapVariables.get(world).CanSpawnVapor = true;
																																																						BwrtherainModVariables.MapVariables.get(world).syncData(world);
																																																					});
																																																				});
																																																			});
																																																		});
																																																	});
																																																});
																																															});
																																														});
																																													});
																																												});
																																											});
																																										});
																																									});
																																								});
																																							});
																																						});
																																					});
																																				});
																																			});
																																		});
																																	});
																																});
																															});
																														});
																													});
																												});
																											});
																										});
																									});
																								});
																							});
																						});
																					});
																				});
																			});
																		});
																	});
																});
															});
														});
													});
												});
											});
										});
									});
								});
							});
						});
					});
				});
			});
		}
	}
}
