/*
 * Adds an extra GeckoLib pass that draws the valem geometry again with the valemglow texture. On
 * each call it builds a render type from LAYER and asks the parent renderer's model for the baked
 * model at MODEL. It then renders that model with white colour and full alpha, between a pair of
 * pose-stack calls.
 */
package net.mcreator.btrv.entity.layer;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;

import software.bernie.geckolib3.renderers.geo.GeoLayerRenderer;
import software.bernie.geckolib3.renderers.geo.IGeoRenderer;

public class ValemLayer extends GeoLayerRenderer {
	/**
	 * Both locations use the "bwrtherain" namespace. LAYER supplies the texture for this pass and
	 * MODEL names the geometry that is looked up on every render.
	 */
	private static final ResourceLocation LAYER = new ResourceLocation("bwrtherain", "textures/entities/valemglow.png");
	private static final ResourceLocation MODEL = new ResourceLocation("bwrtherain", "geo/valem.geo.json");

	public ValemLayer(IGeoRenderer<?> entityRendererIn) {
		super(entityRendererIn);
	}

	@Override
	public void render(PoseStack matrixStackIn, MultiBufferSource bufferIn, int packedLightIn, Entity entityLivingBaseIn, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks,
			float netHeadYaw, float headPitch) {

		RenderType cameo;

		// A new render type is built from LAYER on each render. The same value is then used for
		// both the render call and the vertex consumer taken from bufferIn.
		cameo = RenderType.m_110488_(LAYER);

		// m_85836_ here is paired with m_85849_ at the end of the method. Keep the pair balanced
		// if steps are added between them.
		matrixStackIn.m_85836_();
		matrixStackIn.m_85841_(1.0F, 1.0F, 1.0F);
		matrixStackIn.m_85837_(0D, 0D, 0D);

		// The four trailing 1.0F values are the red, green, blue and alpha multipliers, so the
		// glow texture is drawn unchanged. The entity is passed as it was received.
		this.getRenderer().render(this.getEntityModel().getModel(MODEL), entityLivingBaseIn, partialTicks, cameo, matrixStackIn,
				bufferIn, bufferIn.m_6299_(cameo), packedLightIn, OverlayTexture.f_118083_, 1.0F, 1.0F, 1.0F, 1.0F);

		matrixStackIn.m_85849_();
	}

}
