/*
 * Draws ValemEntity with GeckoLib in two passes. LoadingTest expects an entity_translucent pass
 * with valem.png and then an eyes pass with valemglow.png, both on geo/valem.geo.json at scale
 * 1.00, because the layer is added after the main model.
 */
package net.mcreator.btrv.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.mcreator.btrv.entity.ValemEntity;
import net.mcreator.btrv.entity.layer.ValemLayer;
import net.mcreator.btrv.entity.model.ValemModel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib3.renderers.geo.GeoEntityRenderer;

/**
 * Draws ValemEntity with ValemModel, then its glow through ValemLayer.
 */
public class ValemRenderer extends GeoEntityRenderer<ValemEntity> {
    public ValemRenderer(EntityRendererProvider.Context renderManager) {
        super(renderManager, new ValemModel());
        this.f_114477_ = 0.5F;
        this.addLayer(new ValemLayer(this));
    }

    @Override
    public RenderType getRenderType(ValemEntity animatable, float partialTicks, PoseStack stack, MultiBufferSource renderTypeBuffer, VertexConsumer vertexBuilder, int packedLightIn, ResourceLocation textureLocation) {
        // Built from the model's texture for this entity rather than from the textureLocation
        // argument, so changing the texture in ValemModel changes both the buffer and the draw.
        return RenderType.m_110473_(getTextureLocation(animatable));
    }
}
