/*
 * A harmful mob effect with no code of its own beyond its category and colour.
 */
package net.mcreator.btrv.potion;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

public class ValemScare2PotionMobEffect extends MobEffect {
	public ValemScare2PotionMobEffect() {
		super(MobEffectCategory.HARMFUL, -16777216);
	}
}
