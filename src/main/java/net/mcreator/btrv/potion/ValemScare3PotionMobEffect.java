/*
 * A harmful mob effect defined by nothing but the category and colour passed to MobEffect.
 */
package net.mcreator.btrv.potion;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

public class ValemScare3PotionMobEffect extends MobEffect {
	public ValemScare3PotionMobEffect() {
		super(MobEffectCategory.HARMFUL, -16777216);
	}
}
