/*
 * A harmful mob effect carrying only the category and colour MobEffect is given.
 */
package net.mcreator.btrv.potion;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

public class BlackSPotionMobEffect extends MobEffect {
	public BlackSPotionMobEffect() {
		super(MobEffectCategory.HARMFUL, -16777216);
	}
}
