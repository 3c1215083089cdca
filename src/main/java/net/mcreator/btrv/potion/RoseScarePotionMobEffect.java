/*
 * A harmful mob effect that adds nothing beyond the category and colour given to MobEffect.
 */
package net.mcreator.btrv.potion;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

public class RoseScarePotionMobEffect extends MobEffect {
	public RoseScarePotionMobEffect() {
		super(MobEffectCategory.HARMFUL, -16777216);
	}
}
