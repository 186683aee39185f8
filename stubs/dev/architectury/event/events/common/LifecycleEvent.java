// Stand-in for Architectury's LifecycleEvent: the server's start.
package dev.architectury.event.events.common;

import dev.architectury.event.Event;
import net.minecraft.server.MinecraftServer;

public interface LifecycleEvent {
    // fired before the server loads its levels
    Event<ServerState> SERVER_BEFORE_START = new Event<>();

    interface ServerState {
        void stateChanged(MinecraftServer server);
    }
}
