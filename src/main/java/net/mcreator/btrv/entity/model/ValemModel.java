/*
 * Maps a ValemEntity to its GeckoLib animation, geometry and texture in the bwrtherain namespace.
 * The animation and geometry paths are fixed, the texture path is built from getTexture, and
 * LoadingTest checks that all three exist under assets/bwrtherain.
 */
package net.mcreator.btrv.entity.model;

import net.mcreator.btrv.entity.ValemEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib3.model.AnimatedGeoModel;

public class ValemModel extends AnimatedGeoModel<ValemEntity> {
    @Override
    public ResourceLocation getAnimationResource(ValemEntity entity) {
        return new ResourceLocation("bwrtherain", "animations/valem.animation.json");
    }

    @Override
    public ResourceLocation getModelResource(ValemEntity entity) {
        return new ResourceLocation("bwrtherain", "geo/valem.geo.json");
    }

    @Override
    public ResourceLocation getTextureResource(ValemEntity entity) {
        return new ResourceLocation("bwrtherain", "textures/entities/" + entity.getTexture() + ".png");
    }
}
