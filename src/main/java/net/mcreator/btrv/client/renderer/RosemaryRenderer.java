/*
 * Draws the rosemary entity through GeckoLib's GeoEntityRenderer, with RosemaryModel supplying
 * geometry, animation and texture paths. The constructor sets one inherited field. getRenderType
 * changes the pose stack it is given and then returns a render type built from the entity's own
 * texture.
 */
package net.mcreator.btrv.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.mcreator.btrv.entity.RosemaryEntity;
import net.mcreator.btrv.entity.model.RosemaryModel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib3.renderers.geo.GeoEntityRenderer;

public class RosemaryRenderer extends GeoEntityRenderer<RosemaryEntity> {

    public RosemaryRenderer(EntityRendererProvider.Context renderManager) {
        super(renderManager, new RosemaryModel());
        // The inherited field f_114477_ gets 0.5F here, while SpiderSkullRenderer sets it to 0.4F.
        this.f_114477_ = 0.5F;
    }

    @Override
    public RenderType getRenderType(RosemaryEntity animatable, float partialTicks, PoseStack stack, MultiBufferSource renderTypeBuffer, VertexConsumer vertexBuilder, int packedLightIn, ResourceLocation textureLocation) {
        // The same factor, 1.15F, is passed for all three axes, so proportions stay equal. It is
        // applied on each call to the stack passed in.
        stack.m_85841_(1.15F, 1.15F, 1.15F);
        // The texture comes from getTextureLocation(animatable) rather than the textureLocation
        // parameter, so it follows RosemaryModel's per-entity texture path.
        return RenderType.m_110473_(getTextureLocation(animatable));
    }

}
