/*
 * Makes a Valem vanish. It first blinds players near any Valem, plays the vanish sound at the
 * given point and stops the chase sound for all players. It then clears the shared Valem flags and
 * AI state, and finally kills and removes the given entity. Clearing ValemSpawned lets the
 * countdown in ValemSpawnProcedureProcedure start again.
 */
package net.mcreator.btrv.procedures;

import java.util.ArrayList;

import net.mcreator.btrv.entity.ValemEntity;
import net.mcreator.btrv.network.BwrtherainModVariables;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

public class ValemVanishProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// A player with at least one ValemEntity inside an 85-block box centred on them (about 42
		// blocks each way) gets blindness for 45 ticks at amplifier 2. This runs before removal,
		// so the given entity still counts if it is a Valem.
		for (Entity entityiterator : new ArrayList<>(world.m_6907_())) {
			if (!world.m_6443_(ValemEntity.class, AABB.m_165882_(new Vec3(entityiterator.m_20185_(), entityiterator.m_20186_(), entityiterator.m_20189_()), 85, 85, 85), e -> true).isEmpty()) {
				if (entityiterator instanceof LivingEntity _entity) {
					if (!_entity.f_19853_.m_5776_())
						_entity.m_7292_(new MobEffectInstance(MobEffects.f_19610_, 45, 2));
				}
			}
		}
		if (world instanceof Level _level) {
			// On the server the sound is played at volume 6 and pitch 1 for nearby players; on the
			// client it is only played locally.
			if (!_level.m_5776_()) {
				_level.m_5594_(null, new BlockPos(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("bwrtherain:valemvanish")), SoundSource.MASTER, 6, 1);
			} else {
				_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("bwrtherain:valemvanish")), SoundSource.MASTER, 6, 1, false);
			}
		}
		if (world instanceof ServerLevel _level) {
			Vec3 _center = new Vec3(x, y, z);
			// Runs stopsound from a permission-4 source with its output suppressed, which stops
			// the master-channel chase sound for every player.
			_level.m_7654_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, _center, Vec2.f_82462_, _level, 4, "", Component.m_237113_(""), _level.m_7654_(), null).m_81324_(), "stopsound @a master bwrtherain:valemchase");
		}
		// Each flag is reset and synced in turn. Once ValemSpawned is false, spawning resumes from
		// the 6500 ticks left in ValemSpawnTime by the last spawn.
		BwrtherainModVariables.MapVariables.get(world).ValemAttemptDly = false;
		BwrtherainModVariables.MapVariables.get(world).syncData(world);
		BwrtherainModVariables.MapVariables.get(world).ValemSndDly = false;
		BwrtherainModVariables.MapVariables.get(world).syncData(world);
		BwrtherainModVariables.MapVariables.get(world).ValemMoveDLY = false;
		BwrtherainModVariables.MapVariables.get(world).syncData(world);
		BwrtherainModVariables.MapVariables.get(world).ValemSPKDly = false;
		BwrtherainModVariables.MapVariables.get(world).syncData(world);
		BwrtherainModVariables.MapVariables.get(world).ValemSpawned = false;
		BwrtherainModVariables.MapVariables.get(world).syncData(world);
		BwrtherainModVariables.MapVariables.get(world).ValemAIState = 0;
		BwrtherainModVariables.MapVariables.get(world).syncData(world);
		// The entity takes 99999 damage and is then discarded on the server, so it is gone even if
		// the damage does not kill it.
		entity.m_6469_(DamageSource.f_19318_, 99999);
		if (!entity.f_19853_.m_5776_())
			entity.m_146870_();
	}
}
