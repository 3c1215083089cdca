/*
 * A harmful mob effect whose only settings are the category and colour passed to MobEffect.
 */
package net.mcreator.btrv.potion;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

public class ScareFace2PotionMobEffect extends MobEffect {
	public ScareFace2PotionMobEffect() {
		super(MobEffectCategory.HARMFUL, -16777216);
	}
}
