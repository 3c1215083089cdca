/*
 * Declares eleven mob effects in a deferred registry for the "bwrtherain" namespace. Each effect
 * is constructed lazily by its supplier only when the registry fires, so none of the effect
 * classes is loaded before then. Other code reaches an effect through the matching RegistryObject
 * field, whose get() only works once registration has happened.
 */
package net.mcreator.btrv.init;

import net.mcreator.btrv.potion.BlackSPotionMobEffect;
import net.mcreator.btrv.potion.End1PotionMobEffect;
import net.mcreator.btrv.potion.End2PotionMobEffect;
import net.mcreator.btrv.potion.RoseScarePotionMobEffect;
import net.mcreator.btrv.potion.ScareFace2PotionMobEffect;
import net.mcreator.btrv.potion.ScareFace3PotionMobEffect;
import net.mcreator.btrv.potion.ScareFacePotionMobEffect;
import net.mcreator.btrv.potion.ValemScare1PotionMobEffect;
import net.mcreator.btrv.potion.ValemScare2PotionMobEffect;
import net.mcreator.btrv.potion.ValemScare3PotionMobEffect;
import net.mcreator.btrv.potion.ValemStarePotionMobEffect;
import net.minecraft.world.effect.MobEffect;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class BwrtherainModMobEffects {
	/**
	 * REGISTRY must be attached to the mod event bus for any of the entries below to be created.
	 */
	public static final DeferredRegister<MobEffect> REGISTRY = DeferredRegister.create(ForgeRegistries.MOB_EFFECTS, "bwrtherain");
	/**
	 * Registry names must be unique within the namespace and may only use lowercase letters,
	 * digits and characters such as underscores, so renaming a field does not change the stored
	 * name but editing the string does.
	 */
	public static final RegistryObject<MobEffect> END_1_POTION = REGISTRY.register("end_1_potion", () -> new End1PotionMobEffect());
	public static final RegistryObject<MobEffect> END_2_POTION = REGISTRY.register("end_2_potion", () -> new End2PotionMobEffect());
	public static final RegistryObject<MobEffect> BLACK_S_POTION = REGISTRY.register("black_s_potion", () -> new BlackSPotionMobEffect());
	public static final RegistryObject<MobEffect> ROSE_SCARE_POTION = REGISTRY.register("rose_scare_potion", () -> new RoseScarePotionMobEffect());
	/**
	 * The three scare face effects are separate registrations with separate classes. Each numbered
	 * name refers to its own effect and not to a level of one shared effect.
	 */
	public static final RegistryObject<MobEffect> SCARE_FACE_POTION = REGISTRY.register("scare_face_potion", () -> new ScareFacePotionMobEffect());
	public static final RegistryObject<MobEffect> SCARE_FACE_2_POTION = REGISTRY.register("scare_face_2_potion", () -> new ScareFace2PotionMobEffect());
	public static final RegistryObject<MobEffect> SCARE_FACE_3_POTION = REGISTRY.register("scare_face_3_potion", () -> new ScareFace3PotionMobEffect());
	public static final RegistryObject<MobEffect> VALEM_STARE_POTION = REGISTRY.register("valem_stare_potion", () -> new ValemStarePotionMobEffect());
	/**
	 * Like the scare face entries, each valem scare number names a distinct effect class with its
	 * own registry entry.
	 */
	public static final RegistryObject<MobEffect> VALEM_SCARE_1_POTION = REGISTRY.register("valem_scare_1_potion", () -> new ValemScare1PotionMobEffect());
	public static final RegistryObject<MobEffect> VALEM_SCARE_2_POTION = REGISTRY.register("valem_scare_2_potion", () -> new ValemScare2PotionMobEffect());
	public static final RegistryObject<MobEffect> VALEM_SCARE_3_POTION = REGISTRY.register("valem_scare_3_potion", () -> new ValemScare3PotionMobEffect());
}
