/*
 * Maps a VaporEntity to its GeckoLib resources in the bwrtherain namespace. Only the texture path
 * varies, through getTexture, and LoadingTest checks that each of the three files exists under
 * assets/bwrtherain.
 */
package net.mcreator.btrv.entity.model;

import net.mcreator.btrv.entity.VaporEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib3.model.AnimatedGeoModel;

public class VaporModel extends AnimatedGeoModel<VaporEntity> {
    @Override
    public ResourceLocation getAnimationResource(VaporEntity entity) {
        return new ResourceLocation("bwrtherain", "animations/vapor.animation.json");
    }

    @Override
    public ResourceLocation getModelResource(VaporEntity entity) {
        return new ResourceLocation("bwrtherain", "geo/vapor.geo.json");
    }

    @Override
    public ResourceLocation getTextureResource(VaporEntity entity) {
        return new ResourceLocation("bwrtherain", "textures/entities/" + entity.getTexture() + ".png");
    }
}
