/*
 * Returns true only for a non-null living entity that currently has the Valem stare effect, and
 * false for every other input.
 */
package net.mcreator.btrv.procedures;

import net.mcreator.btrv.init.BwrtherainModMobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class ValemStareDisplayProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		return entity instanceof LivingEntity _livEnt2 ? _livEnt2.m_21023_(BwrtherainModMobEffects.VALEM_STARE_POTION.get()) : false;
	}
}
