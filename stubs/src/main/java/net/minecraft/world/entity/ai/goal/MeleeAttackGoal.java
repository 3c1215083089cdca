// Stand-in for Minecraft's MeleeAttackGoal: to close in on the target and hit it.
package net.minecraft.world.entity.ai.goal;

import net.minecraft.world.entity.PathfinderMob;

public class MeleeAttackGoal extends Goal {
    /**
     * This stub ignores every argument, while Minecraft's goal keeps them.
     */
    public MeleeAttackGoal(PathfinderMob mob, double speed, boolean followUnseen) {
    }
}
