// Stand-in for Minecraft's RenderType: how something is drawn, named by its kind and texture.
package net.minecraft.client.renderer;

import net.minecraft.resources.ResourceLocation;

public class RenderType {
    private final String name;

    private RenderType(String kind, ResourceLocation texture) {
        this.name = kind + "(" + texture + ")";
    }

    /**
     * Builds a new object on every call, where Minecraft caches one per texture.
     */
    public static RenderType m_110473_(ResourceLocation texture) {
        return new RenderType("entity_translucent", texture);
    }

    public static RenderType m_110488_(ResourceLocation texture) {
        return new RenderType("eyes", texture);
    }

    @Override
    public String toString() {
        return name;
    }
}
