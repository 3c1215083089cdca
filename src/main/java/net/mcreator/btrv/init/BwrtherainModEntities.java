/*
 * Declares the mod's four entity types in a deferred registry and hooks two mod-bus setup events.
 * During common setup, each entity class's static init is queued. When attributes are created,
 * each registered type is given the attribute set built by its own createAttributes.
 */
package net.mcreator.btrv.init;

import net.mcreator.btrv.entity.RosemaryEntity;
import net.mcreator.btrv.entity.SpiderSkullEntity;
import net.mcreator.btrv.entity.ValemEntity;
import net.mcreator.btrv.entity.VaporEntity;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class BwrtherainModEntities {
	/**
	 * Entries exist only after REGISTRY has been registered with the mod event bus. Every type
	 * below lives in the "bwrtherain" namespace.
	 */
	public static final DeferredRegister<EntityType<?>> REGISTRY = DeferredRegister.create(ForgeRegistries.ENTITY_TYPES, "bwrtherain");
	/**
	 * VAPOR is the only MONSTER category type. All four types use an update interval of 3 and a
	 * client factory from the entity constructor, but their tracking ranges and m_20699_ arguments
	 * differ.
	 */
	public static final RegistryObject<EntityType<VaporEntity>> VAPOR = register("vapor",
			EntityType.Builder.<VaporEntity>m_20704_(VaporEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(999).setUpdateInterval(3)
					.setCustomClientFactory(VaporEntity::new).m_20719_().m_20699_(1f, 1f));
	/**
	 * SPIDER_SKULL has the shortest tracking range, 85, and unlike the other three it does not
	 * call m_20719_.
	 */
	public static final RegistryObject<EntityType<SpiderSkullEntity>> SPIDER_SKULL = register("spider_skull",
			EntityType.Builder.<SpiderSkullEntity>m_20704_(SpiderSkullEntity::new, MobCategory.AMBIENT).setShouldReceiveVelocityUpdates(true).setTrackingRange(85).setUpdateInterval(3)
					.setCustomClientFactory(SpiderSkullEntity::new).m_20699_(0.58f, 0.58f));
	public static final RegistryObject<EntityType<RosemaryEntity>> ROSEMARY = register("rosemary",
			EntityType.Builder.<RosemaryEntity>m_20704_(RosemaryEntity::new, MobCategory.AMBIENT).setShouldReceiveVelocityUpdates(true).setTrackingRange(950).setUpdateInterval(3)
					.setCustomClientFactory(RosemaryEntity::new).m_20719_().m_20699_(0.6f, 1.8f));
	public static final RegistryObject<EntityType<ValemEntity>> VALEM = register("valem",
			EntityType.Builder.<ValemEntity>m_20704_(ValemEntity::new, MobCategory.AMBIENT).setShouldReceiveVelocityUpdates(true).setTrackingRange(999).setUpdateInterval(3)
					.setCustomClientFactory(ValemEntity::new).m_20719_().m_20699_(1.5f, 0.85f));

	/**
	 * The builder is only turned into an EntityType inside the supplier, when the registry fires.
	 * The registry name is passed to m_20712_ so both use the same string.
	 */
	private static <T extends Entity> RegistryObject<EntityType<T>> register(String registryname, EntityType.Builder<T> entityTypeBuilder) {
		return REGISTRY.register(registryname, () -> entityTypeBuilder.m_20712_(registryname));
	}

	@SubscribeEvent
	public static void init(FMLCommonSetupEvent event) {
		// enqueueWork defers the four init calls rather than running them directly in the setup
		// event. They run in the order listed.
		event.enqueueWork(() -> {
			VaporEntity.init();
			SpiderSkullEntity.init();
			RosemaryEntity.init();
			ValemEntity.init();
		});
	}

	@SubscribeEvent
	public static void registerAttributes(EntityAttributeCreationEvent event) {
		// Calling get() here relies on the entity types already being registered when this event
		// fires. Each put pairs a type with the built attribute set from its own class.
		event.put(VAPOR.get(), VaporEntity.createAttributes().m_22265_());
		event.put(SPIDER_SKULL.get(), SpiderSkullEntity.createAttributes().m_22265_());
		event.put(ROSEMARY.get(), RosemaryEntity.createAttributes().m_22265_());
		event.put(VALEM.get(), ValemEntity.createAttributes().m_22265_());
	}
}
