// Stand-in for Mojang's VertexConsumer: the buffer one render type is drawn into.
package com.mojang.blaze3d.vertex;

/**
 * Empty in this stub, unlike Mojang's vertex interface, so nothing drawn into it is kept.
 */
public class VertexConsumer {
}
