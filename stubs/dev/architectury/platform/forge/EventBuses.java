// Stand-in for Architectury's EventBuses: keeps each mod's bus under its id.
package dev.architectury.platform.forge;

import java.util.*;
import net.minecraftforge.eventbus.api.IEventBus;

public final class EventBuses {
    private static final Map<String, IEventBus> BUSES = new HashMap<>();

    public static void registerModEventBus(String modId, IEventBus bus) { BUSES.put(modId, bus); }
}
