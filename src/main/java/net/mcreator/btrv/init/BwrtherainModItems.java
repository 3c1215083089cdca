/*
 * Registers one spawn egg item for each of the mod's four entity types. Each egg holds the
 * entity's RegistryObject instead of the resolved type, so creating the item does not need the
 * entity registry to have run first.
 */
package net.mcreator.btrv.init;

import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraftforge.common.ForgeSpawnEggItem;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class BwrtherainModItems {
	public static final DeferredRegister<Item> REGISTRY = DeferredRegister.create(ForgeRegistries.ITEMS, "bwrtherain");
	/**
	 * ForgeSpawnEggItem takes the two int arguments as the egg's primary and secondary colours.
	 * All four eggs share the same Item.Properties call with CreativeModeTab.f_40753_.
	 */
	public static final RegistryObject<Item> VAPOR_SPAWN_EGG = REGISTRY.register("vapor_spawn_egg",
			() -> new ForgeSpawnEggItem(BwrtherainModEntities.VAPOR, -6750208, -13434880, new Item.Properties().m_41491_(CreativeModeTab.f_40753_)));
	public static final RegistryObject<Item> SPIDER_SKULL_SPAWN_EGG = REGISTRY.register("spider_skull_spawn_egg",
			() -> new ForgeSpawnEggItem(BwrtherainModEntities.SPIDER_SKULL, -6388119, -10223616, new Item.Properties().m_41491_(CreativeModeTab.f_40753_)));
	public static final RegistryObject<Item> ROSEMARY_SPAWN_EGG = REGISTRY.register("rosemary_spawn_egg",
			() -> new ForgeSpawnEggItem(BwrtherainModEntities.ROSEMARY, -6724096, -6750208, new Item.Properties().m_41491_(CreativeModeTab.f_40753_)));
	public static final RegistryObject<Item> VALEM_SPAWN_EGG = REGISTRY.register("valem_spawn_egg",
			() -> new ForgeSpawnEggItem(BwrtherainModEntities.VALEM, -16777216, -10066330, new Item.Properties().m_41491_(CreativeModeTab.f_40753_)));
}
