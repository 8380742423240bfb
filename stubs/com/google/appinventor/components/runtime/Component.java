// Stand-in for the App Inventor component runtime's Component.
package com.google.appinventor.components.runtime;

/** A part of a screen: the screen itself, a visible view or a non-visible helper. */
public interface Component {
}
