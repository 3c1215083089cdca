/*
 * Declares sixteen sound events in a deferred registry for the "bwrtherain" namespace. Each
 * registry name is also used to build the ResourceLocation inside its SoundEvent, so a sound is
 * looked up in the mod's sound definitions under the same name it is registered with. Other code
 * plays a sound by calling get() on the matching field after registration.
 */
package net.mcreator.btrv.init;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class BwrtherainModSounds {
	/**
	 * As with the other registries here, these entries are created only after REGISTRY has been
	 * registered with the mod event bus.
	 */
	public static final DeferredRegister<SoundEvent> REGISTRY = DeferredRegister.create(ForgeRegistries.SOUND_EVENTS, "bwrtherain");
	/**
	 * The registry name and the SoundEvent location are written as two separate strings. If a
	 * sound is renamed, both must change together or the event will point at a different sound
	 * definition.
	 */
	public static final RegistryObject<SoundEvent> DEATHSCREAM = REGISTRY.register("deathscream", () -> new SoundEvent(new ResourceLocation("bwrtherain", "deathscream")));
	public static final RegistryObject<SoundEvent> GLITCH1 = REGISTRY.register("glitch1", () -> new SoundEvent(new ResourceLocation("bwrtherain", "glitch1")));
	public static final RegistryObject<SoundEvent> VAPORGROAN = REGISTRY.register("vaporgroan", () -> new SoundEvent(new ResourceLocation("bwrtherain", "vaporgroan")));
	public static final RegistryObject<SoundEvent> SKULLCHASE = REGISTRY.register("skullchase", () -> new SoundEvent(new ResourceLocation("bwrtherain", "skullchase")));
	/**
	 * Both growl sounds are registered on their own. Choosing between them, for example at random,
	 * is left to whatever code plays them.
	 */
	public static final RegistryObject<SoundEvent> ROSEGROWL1 = REGISTRY.register("rosegrowl1", () -> new SoundEvent(new ResourceLocation("bwrtherain", "rosegrowl1")));
	public static final RegistryObject<SoundEvent> ROSEGROWL2 = REGISTRY.register("rosegrowl2", () -> new SoundEvent(new ResourceLocation("bwrtherain", "rosegrowl2")));
	public static final RegistryObject<SoundEvent> ROSEMARYSPAWN = REGISTRY.register("rosemaryspawn", () -> new SoundEvent(new ResourceLocation("bwrtherain", "rosemaryspawn")));
	public static final RegistryObject<SoundEvent> ROSESCREAM = REGISTRY.register("rosescream", () -> new SoundEvent(new ResourceLocation("bwrtherain", "rosescream")));
	public static final RegistryObject<SoundEvent> VALEMANGRY = REGISTRY.register("valemangry", () -> new SoundEvent(new ResourceLocation("bwrtherain", "valemangry")));
	public static final RegistryObject<SoundEvent> VALEMVANISH = REGISTRY.register("valemvanish", () -> new SoundEvent(new ResourceLocation("bwrtherain", "valemvanish")));
	public static final RegistryObject<SoundEvent> VALEMHEART = REGISTRY.register("valemheart", () -> new SoundEvent(new ResourceLocation("bwrtherain", "valemheart")));
	public static final RegistryObject<SoundEvent> VALEMSCREAM = REGISTRY.register("valemscream", () -> new SoundEvent(new ResourceLocation("bwrtherain", "valemscream")));
	public static final RegistryObject<SoundEvent> VALEMWHISPER = REGISTRY.register("valemwhisper", () -> new SoundEvent(new ResourceLocation("bwrtherain", "valemwhisper")));
	public static final RegistryObject<SoundEvent> VALEMCHASE = REGISTRY.register("valemchase", () -> new SoundEvent(new ResourceLocation("bwrtherain", "valemchase")));
	/**
	 * Both rosemary music and rosemary chase follow the same pattern as the rest, with identical
	 * registry and location names.
	 */
	public static final RegistryObject<SoundEvent> ROSEMARYMUSIC = REGISTRY.register("rosemarymusic", () -> new SoundEvent(new ResourceLocation("bwrtherain", "rosemarymusic")));
	public static final RegistryObject<SoundEvent> ROSEMARYCHASE = REGISTRY.register("rosemarychase", () -> new SoundEvent(new ResourceLocation("bwrtherain", "rosemarychase")));
}
