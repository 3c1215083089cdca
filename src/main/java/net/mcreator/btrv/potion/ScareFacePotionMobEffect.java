/*
 * A harmful mob effect that sets only the category and colour MobEffect receives, nothing more.
 */
package net.mcreator.btrv.potion;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

public class ScareFacePotionMobEffect extends MobEffect {
	public ScareFacePotionMobEffect() {
		super(MobEffectCategory.HARMFUL, -16777216);
	}
}
