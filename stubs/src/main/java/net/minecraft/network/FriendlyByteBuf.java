// Stand-in for Minecraft's FriendlyByteBuf: keeps what is written, in order, until it is read (no bytes).
package net.minecraft.network;

import java.util.ArrayDeque;
import java.util.Deque;

import net.minecraft.nbt.CompoundTag;

public class FriendlyByteBuf {
    private final Deque<Object> values = new ArrayDeque<>();

    public void writeInt(int value) {
        values.add(value);
    }

    public int readInt() {
        return (Integer) values.remove();
    }

    public void m_130079_(CompoundTag tag) {
        values.add(tag);
    }

    /**
     * Gives back the very tag object that was written, where Minecraft decodes a new copy from
     * bytes.
     */
    public CompoundTag m_130260_() {
        return (CompoundTag) values.remove();
    }
}
