// Stand-in for Forge's IEventBus (a class here): hands each posted event to the listeners registered on it.
package net.minecraftforge.eventbus.api;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

public class IEventBus {
    private final List<Consumer<Object>> listeners = new ArrayList<>();

    @SuppressWarnings("unchecked")
    public void register(Object target) { if (target instanceof Consumer<?> listener) listeners.add((Consumer<Object>) listener); }

    public void post(Object event) { listeners.forEach(listener -> listener.accept(event)); }
}
