// Stand-in for Minecraft's Goal: something a mob may set out to do (no AI runs here).
package net.minecraft.world.entity.ai.goal;

public abstract class Goal {
}
