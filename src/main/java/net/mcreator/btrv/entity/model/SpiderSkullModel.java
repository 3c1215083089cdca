/*
 * Tells GeckoLib where the spider skull's animation, geometry and texture live. Animation and
 * geometry are fixed "bwrtherain" paths, and the texture file name comes from the entity's
 * getTexture() on every call.
 */
package net.mcreator.btrv.entity.model;

import net.mcreator.btrv.entity.SpiderSkullEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib3.model.AnimatedGeoModel;

public class SpiderSkullModel extends AnimatedGeoModel<SpiderSkullEntity> {
    @Override
    public ResourceLocation getAnimationResource(SpiderSkullEntity entity) {
        return new ResourceLocation("bwrtherain", "animations/spiderskull.animation.json");
    }

    @Override
    public ResourceLocation getModelResource(SpiderSkullEntity entity) {
        return new ResourceLocation("bwrtherain", "geo/spiderskull.geo.json");
    }

    @Override
    public ResourceLocation getTextureResource(SpiderSkullEntity entity) {
        // The texture path is built on every call. If getTexture() returns "xyz", the result is
        // bwrtherain:textures/entities/xyz.png.
        return new ResourceLocation("bwrtherain", "textures/entities/" + entity.getTexture() + ".png");
    }
}
