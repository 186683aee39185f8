// Stand-in for Architectury's Event: keeps its listeners, which the game's part calls.
package dev.architectury.event;

import java.util.*;

public class Event<T> {
    public final List<T> listeners = new ArrayList<>();

    public void register(T listener) { listeners.add(listener); }
}
