/*
 * Runs only on the client and links each of the four entity types to the renderer constructor that
 * draws it, on the mod event bus. Each registration uses a RegistryObject's get(), so it depends
 * on the entity types already existing in BwrtherainModEntities.
 */
package net.mcreator.btrv.init;

import net.mcreator.btrv.client.renderer.RosemaryRenderer;
import net.mcreator.btrv.client.renderer.SpiderSkullRenderer;
import net.mcreator.btrv.client.renderer.ValemRenderer;
import net.mcreator.btrv.client.renderer.VaporRenderer;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class BwrtherainModEntityRenderers {
	@SubscribeEvent
	public static void registerEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		// Each renderer's constructor is passed by reference, so a new renderer is made from the
		// context the event supplies rather than here.
		event.registerEntityRenderer(BwrtherainModEntities.VAPOR.get(), VaporRenderer::new);
		event.registerEntityRenderer(BwrtherainModEntities.SPIDER_SKULL.get(), SpiderSkullRenderer::new);
		event.registerEntityRenderer(BwrtherainModEntities.ROSEMARY.get(), RosemaryRenderer::new);
		event.registerEntityRenderer(BwrtherainModEntities.VALEM.get(), ValemRenderer::new);
	}
}
