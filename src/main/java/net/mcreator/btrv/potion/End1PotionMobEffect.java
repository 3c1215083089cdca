/*
 * A harmful mob effect with nothing beyond the category and colour passed to MobEffect.
 */
package net.mcreator.btrv.potion;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

public class End1PotionMobEffect extends MobEffect {
	public End1PotionMobEffect() {
		super(MobEffectCategory.HARMFUL, -16777216);
	}
}
