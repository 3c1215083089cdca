/*
 * A harmful mob effect that holds only the category and colour MobEffect is given here.
 */
package net.mcreator.btrv.potion;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

public class ValemStarePotionMobEffect extends MobEffect {
	public ValemStarePotionMobEffect() {
		super(MobEffectCategory.HARMFUL, -16777216);
	}
}
