// Stand-in for Forge's event bus: an added listener takes every event posted, a registered
// object's @SubscribeEvent methods those that their parameter takes.
package net.minecraftforge.eventbus.api;

import java.util.ArrayList;
import java.util.function.Consumer;

public class IEventBus {
    private final ArrayList<Consumer> listeners = new ArrayList<>();

    public <T> void addListener(Consumer<T> listener) {
        listeners.add(listener);
    }

    public void register(Object target) {
        for (var method : target.getClass().getMethods()) {
            if (method.isAnnotationPresent(SubscribeEvent.class)) addListener(event -> {
                try {
                    if (method.getParameterTypes()[0].isInstance(event)) method.invoke(target, event);
                } catch (ReflectiveOperationException e) {
                    throw new RuntimeException(e);
                }
            });
        }
    }

    public void post(Object event) {
        listeners.forEach(listener -> listener.accept(event));
    }
}
