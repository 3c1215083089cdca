/*
 * Tells GeckoLib where the rosemary entity's animation, geometry and texture live. Animation and
 * geometry are fixed paths in the "bwrtherain" namespace, while the texture path is built from the
 * entity's getTexture() value on each lookup.
 */
package net.mcreator.btrv.entity.model;

import net.mcreator.btrv.entity.RosemaryEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib3.model.AnimatedGeoModel;

public class RosemaryModel extends AnimatedGeoModel<RosemaryEntity> {

    @Override
    public ResourceLocation getAnimationResource(RosemaryEntity entity) {
        return new ResourceLocation("bwrtherain", "animations/rosemary.animation.json");
    }

    @Override
    public ResourceLocation getModelResource(RosemaryEntity entity) {
        return new ResourceLocation("bwrtherain", "geo/rosemary.geo.json");
    }

    @Override
    public ResourceLocation getTextureResource(RosemaryEntity entity) {
        // For example, if getTexture() returns "abc", the path is
        // bwrtherain:textures/entities/abc.png. A null value would become "null.png" through
        // string concatenation.
        return new ResourceLocation("bwrtherain", "textures/entities/" + entity.getTexture() + ".png");
    }
}
