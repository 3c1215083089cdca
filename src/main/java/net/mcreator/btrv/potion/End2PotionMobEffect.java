/*
 * A harmful mob effect defined only by the category and colour handed to MobEffect.
 */
package net.mcreator.btrv.potion;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

public class End2PotionMobEffect extends MobEffect {
	public End2PotionMobEffect() {
		super(MobEffectCategory.HARMFUL, -16777216);
	}
}
