// Stand-in for Minecraft's DifficultyInstance: the local difficulty that spawns are finalized with.
package net.minecraft.world;

/**
 * Empty in this stub; Minecraft's instance holds difficulty values.
 */
public class DifficultyInstance {
}
