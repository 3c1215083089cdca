// Stand-in for Forge's NetworkEvent: the context a received message is handled in.
package net.minecraftforge.network;

public class NetworkEvent {
    public static class Context {
        private boolean packetHandled;

        /** The client runs in this same process and thread, so the work runs at once. */
        public void enqueueWork(Runnable work) {
            // Returns nothing here, while Forge's returns a CompletableFuture.
            work.run();
        }

        public void setPacketHandled(boolean packetHandled) {
            this.packetHandled = packetHandled;
        }
    }
}
