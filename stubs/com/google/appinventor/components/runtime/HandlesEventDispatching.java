// Stand-in for the App Inventor component runtime's HandlesEventDispatching.
package com.google.appinventor.components.runtime;

/** Receives the events registered for it with EventDispatcher. */
public interface HandlesEventDispatching {
  /** Runs the handler for componentName's event if component is the one bound to that name. */
  boolean dispatchEvent(Component component, String componentName, String eventName, Object[] args);
}
