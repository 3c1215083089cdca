/*
 * Defines the vapor, the only mob here given goals: it targets the nearest player and closes in to
 * hit it, and its attributes come from the Monster base. As with the other mobs, the packet
 * constructor and init go through the registered VAPOR type, and VaporModel builds its texture
 * path from getTexture.
 */
package net.mcreator.btrv.entity;

import net.mcreator.btrv.init.BwrtherainModEntities;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.SpawnPlacements;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraftforge.network.PlayMessages;

import software.bernie.geckolib3.core.IAnimatable;
import software.bernie.geckolib3.core.manager.AnimationData;
import software.bernie.geckolib3.core.manager.AnimationFactory;
import software.bernie.geckolib3.util.GeckoLibUtil;

/**
 * Hunts players. Its hit on a player is what starts ActivateDeathScreenProcedure.
 */
public class VaporEntity extends Monster implements IAnimatable {
	private final AnimationFactory factory = GeckoLibUtil.createFactory(this);

	public VaporEntity(PlayMessages.SpawnEntity packet, Level world) {
		this(BwrtherainModEntities.VAPOR.get(), world);
	}

	public VaporEntity(EntityType<VaporEntity> type, Level world) {
		super(type, world);
	}

	/**
	 * The model turns this into textures/entities/vapor.png.
	 */
	public String getTexture() {
		return "vapor";
	}

	@Override
	protected void m_8099_() {
		// Calling the parent first keeps the inherited goals before these two are added.
		super.m_8099_();
		// The false argument lets it pick a player it cannot currently see.
		this.f_21346_.m_25352_(1, new NearestAttackableTargetGoal<>(this, Player.class, false));
		// Priority 2 in f_21345_. The 1.2 scales its speed while it closes in, and false stops it
		// from chasing a target it has lost sight of.
		this.f_21345_.m_25352_(2, new MeleeAttackGoal(this, 1.2, false));
	}

	public static void init() {
		// Unlike the other mobs, it uses Monster's spawn check rather than Mob's.
		SpawnPlacements.m_21754_(BwrtherainModEntities.VAPOR.get(), SpawnPlacements.Type.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, Monster::m_219013_);
	}

	public static AttributeSupplier.Builder createAttributes() {
		// Monster.m_33035_ is the base here, and LoadingTest expects it to give the vapor an
		// Attributes.f_22281_ value of 2, which its hit needs.
		return Monster.m_33035_().m_22268_(Attributes.f_22279_, 0.3);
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
