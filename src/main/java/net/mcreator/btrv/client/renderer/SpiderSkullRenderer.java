/*
 * Draws the spider skull entity through GeckoLib's GeoEntityRenderer, with SpiderSkullModel
 * supplying geometry, animation and texture paths. It matches RosemaryRenderer in structure but
 * uses its own values: 0.4F for the inherited field and 1.35F for the pose-stack factor.
 */
package net.mcreator.btrv.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.mcreator.btrv.entity.SpiderSkullEntity;
import net.mcreator.btrv.entity.model.SpiderSkullModel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib3.renderers.geo.GeoEntityRenderer;

public class SpiderSkullRenderer extends GeoEntityRenderer<SpiderSkullEntity> {
    public SpiderSkullRenderer(EntityRendererProvider.Context renderManager) {
        super(renderManager, new SpiderSkullModel());
        // The inherited field f_114477_ is set to 0.4F, smaller than the 0.5F that
        // RosemaryRenderer uses.
        this.f_114477_ = 0.4F;
    }

    @Override
    public RenderType getRenderType(SpiderSkullEntity animatable, float partialTicks, PoseStack stack, MultiBufferSource renderTypeBuffer, VertexConsumer vertexBuilder, int packedLightIn, ResourceLocation textureLocation) {
        // The same factor, 1.35F, is passed on all three axes on every call, which keeps the
        // skull's proportions equal.
        stack.m_85841_(1.35F, 1.35F, 1.35F);
        // The texture location parameter is ignored. The render type is built from
        // getTextureLocation(animatable), so each entity's own texture name is used.
        return RenderType.m_110473_(getTextureLocation(animatable));
    }

}
