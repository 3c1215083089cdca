/*
 * A harmful mob effect with no behaviour beyond the category and colour given to MobEffect.
 */
package net.mcreator.btrv.potion;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

public class ScareFace3PotionMobEffect extends MobEffect {
	public ScareFace3PotionMobEffect() {
		super(MobEffectCategory.HARMFUL, -16777216);
	}
}
