// Stand-in for Minecraft's MultiBufferSource: records each render type asked of it and each model drawn.
package net.minecraft.client.renderer;

import java.util.ArrayList;
import java.util.List;

import com.mojang.blaze3d.vertex.VertexConsumer;

public class MultiBufferSource {
    public final List<String> log = new ArrayList<>();

    /**
     * Logs the requested type and returns a new empty consumer, not a real buffer.
     */
    public VertexConsumer m_6299_(RenderType type) {
        log.add("buffer " + type);
        return new VertexConsumer();
    }
}
