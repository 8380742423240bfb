// Stand-in for the App Inventor component runtime's EventDispatcher.
package com.google.appinventor.components.runtime;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

/**
 * Routes the events that components fire to the dispatchers registered for them. A registration
 * names a component by the name its dispatcher binds it to; a fired event goes to every
 * registration for that event name, and each dispatcher keeps only its own component's.
 */
public class EventDispatcher {
  private record Registration(HandlesEventDispatching dispatcher, String componentName) {
  }

  private static final Map<String, Set<Registration>> registrations = new HashMap<>();

  public static void registerEventForDelegation(HandlesEventDispatching dispatcher, String componentName, String eventName) {
    registrations.computeIfAbsent(eventName, name -> new LinkedHashSet<>()).add(new Registration(dispatcher, componentName));
  }

  public static void unregisterEventForDelegation(HandlesEventDispatching dispatcher, String componentName, String eventName) {
    Set<Registration> forEvent = registrations.get(eventName);
    if (forEvent != null) {
      forEvent.remove(new Registration(dispatcher, componentName));
    }
  }

  /** The name a handler is bound under, such as infoButton1$Click. */
  public static String makeFullEventName(String componentName, String eventName) {
    return componentName + "$" + eventName;
  }

  /** Fires component's event; answers whether any dispatcher handled it. */
  public static boolean dispatchEvent(Component component, String eventName, Object... args) {
    boolean handled = false;
    for (Registration r : new ArrayList<>(registrations.getOrDefault(eventName, Set.of()))) {
      // App Inventor's EventDispatcher first asks each dispatcher's canDispatchEvent; this stub
      // calls dispatchEvent on every registration for the event name.
      handled |= r.dispatcher().dispatchEvent(component, r.componentName(), eventName, args);
    }
    return handled;
  }
}
