// Stand-in for GeckoLib's GeoModel: a model read from its geometry file.
package software.bernie.geckolib3.geo.render.built;

import net.minecraft.resources.ResourceLocation;

public class GeoModel {
    /**
     * Keeps only the location, no bones.
     */
    private final ResourceLocation location;

    public GeoModel(ResourceLocation location) {
        this.location = location;
    }

    @Override
    public String toString() {
        return location.toString();
    }
}
