// Stand-in for GeckoLib's AnimatedGeoModel: names an animatable's model, texture and animations, and reads the model.
package software.bernie.geckolib3.model;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

import com.google.gson.JsonParser;

import net.minecraft.resources.ResourceLocation;
import software.bernie.geckolib3.core.IAnimatable;
import software.bernie.geckolib3.geo.render.built.GeoModel;

public abstract class AnimatedGeoModel<T extends IAnimatable> {
    public abstract ResourceLocation getModelResource(T animatable);

    public abstract ResourceLocation getTextureResource(T animatable);

    public abstract ResourceLocation getAnimationResource(T animatable);

    /** Reads the geometry at assets/namespace/path from the classpath; fails when it is missing or holds no geometry. */
    public GeoModel getModel(ResourceLocation location) {
        InputStream in = AnimatedGeoModel.class.getClassLoader().getResourceAsStream("assets/" + location.getNamespace() + "/" + location.getPath());
        if (in == null)
            throw new IllegalStateException("Could not find model " + location);
        try (InputStreamReader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
            // Parses only to check that geometry is present and keeps nothing, while GeckoLib
            // builds the bones from it.
            JsonParser.parseReader(reader).getAsJsonObject().getAsJsonArray("minecraft:geometry").get(0).getAsJsonObject();
        } catch (Exception e) {
            throw new IllegalStateException("Could not read model " + location, e);
        }
        return new GeoModel(location);
    }
}
