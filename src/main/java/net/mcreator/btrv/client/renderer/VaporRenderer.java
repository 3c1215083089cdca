/*
 * Draws VaporEntity with GeckoLib in a single pass, taking geometry and texture from VaporModel
 * and adding no layers.
 */
package net.mcreator.btrv.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.mcreator.btrv.entity.VaporEntity;
import net.mcreator.btrv.entity.model.VaporModel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib3.renderers.geo.GeoEntityRenderer;

/**
 * Draws VaporEntity with VaporModel, at the model's own size.
 */
public class VaporRenderer extends GeoEntityRenderer<VaporEntity> {
    public VaporRenderer(EntityRendererProvider.Context renderManager) {
        super(renderManager, new VaporModel());
        this.f_114477_ = 0.5F;
    }

    @Override
    public RenderType getRenderType(VaporEntity animatable, float partialTicks, PoseStack stack, MultiBufferSource renderTypeBuffer, VertexConsumer vertexBuilder, int packedLightIn, ResourceLocation textureLocation) {
        // Built from the model's texture for this entity rather than from the textureLocation
        // argument. LoadingTest sees it as entity_translucent over vapor.png, so the buffer and
        // the draw name the same texture.
        return RenderType.m_110473_(getTextureLocation(animatable));
    }
}
