// Stand-in for the App Inventor component runtime's EventDispatcher: the record, for each screen,
// of the component names whose events it handles, and the delivery of a component's event.
package com.google.appinventor.components.runtime;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

public class EventDispatcher {
    private static final Map<HandlesEventDispatching, Map<String, Set<String>>> registry = new WeakHashMap<>();

    public static void registerEventForDelegation(HandlesEventDispatching screen, String componentName,
            String eventName) {
        registry.computeIfAbsent(screen, s -> new HashMap<>()).computeIfAbsent(eventName, e -> new LinkedHashSet<>())
                .add(componentName);
    }

    public static void unregisterEventForDelegation(HandlesEventDispatching screen, String componentName,
            String eventName) {
        Set<String> names = registry.getOrDefault(screen, Map.of()).get(eventName);
        if (names != null) {
            names.remove(componentName);
        }
    }

    public static String makeFullEventName(String componentName, String eventName) {
        return componentName + "$" + eventName;
    }

    /**
     * Offers a component's event to its screen under each name registered for that event, then to
     * the screen's any-component handlers, telling them whether a named handler took it. Returns
     * whether one did.
     */
    public static boolean dispatchEvent(Component component, String eventName, Object... args) {
        Form screen = component.form();
        boolean handled = false;
        Set<String> names = registry.getOrDefault(screen, Map.of()).get(eventName);
        for (String name : names == null ? new ArrayList<String>() : new ArrayList<>(names)) {
            handled |= screen.dispatchEvent(component, name, eventName, args);
        }
        screen.dispatchGenericEvent(component, eventName, !handled, args);
        return handled;
    }
}
