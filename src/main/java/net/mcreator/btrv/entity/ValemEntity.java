/*
 * Defines Valem, a hostile GeckoLib mob with no goals of its own, which ValemModel and
 * ValemRenderer draw using the texture name from getTexture. The packet constructor goes through
 * the registered VALEM type, and init reads that type, so it must wait for registration before it
 * places spawns on the ground.
 */
package net.mcreator.btrv.entity;

import net.mcreator.btrv.init.BwrtherainModEntities;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.SpawnPlacements;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraftforge.network.PlayMessages;

import software.bernie.geckolib3.core.IAnimatable;
import software.bernie.geckolib3.core.manager.AnimationData;
import software.bernie.geckolib3.core.manager.AnimationFactory;
import software.bernie.geckolib3.util.GeckoLibUtil;

public class ValemEntity extends Monster implements IAnimatable {
	/**
	 * Per instance; getFactory returns it so GeckoLib can keep this entity's animation state.
	 */
	private final AnimationFactory factory = GeckoLibUtil.createFactory(this);

	public ValemEntity(PlayMessages.SpawnEntity packet, Level world) {
		this(BwrtherainModEntities.VALEM.get(), world);
	}

	public ValemEntity(EntityType<ValemEntity> type, Level world) {
		super(type, world);
	}

	/**
	 * The model turns this into textures/entities/valem.png.
	 */
	public String getTexture() {
		return "valem";
	}

	public static void init() {
		SpawnPlacements.m_21754_(BwrtherainModEntities.VALEM.get(), SpawnPlacements.Type.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, Mob::m_217057_);
	}

	public static AttributeSupplier.Builder createAttributes() {
		// Base Mob attributes with Attributes.f_22279_ set to 0.3, matching the other mod mobs.
		return Mob.m_21552_().m_22268_(Attributes.f_22279_, 0.3);
	}

	/**
	 * The animation files hold no animations, so there is no controller to add.
	 */
	@Override
	public void registerControllers(AnimationData data) {
	}

	@Override
	public AnimationFactory getFactory() {
		return this.factory;
	}
}
