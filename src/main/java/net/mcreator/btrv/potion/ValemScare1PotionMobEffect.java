/*
 * A harmful mob effect carrying just the category and colour that MobEffect is constructed with.
 */
package net.mcreator.btrv.potion;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

public class ValemScare1PotionMobEffect extends MobEffect {
	public ValemScare1PotionMobEffect() {
		super(MobEffectCategory.HARMFUL, -16777216);
	}
}
