// Stand-in for the App Inventor component runtime's Form: the screen activity, on plain Android.
package com.google.appinventor.components.runtime;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.widget.LinearLayout;
import java.lang.reflect.Method;

/**
 * A screen. On creation it lays out a vertical screen, lets the subclass define its components,
 * then fires the screen's Initialize event.
 */
public abstract class Form extends Activity implements Component, HandlesEventDispatching {
  private static final long TOAST_INTERVAL_MS = 2000;
  private static Form activeForm;

  /** The vertical layout that visible components add their views to. */
  LinearLayout layout;
  private long lastToastTime;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    activeForm = this;
    layout = new LinearLayout(this);
    layout.setOrientation(LinearLayout.VERTICAL);
    setContentView(layout);
    $define();
    EventDispatcher.dispatchEvent(this, "Initialize");
  }

  /** The form created last. */
  public static Form getActiveForm() {
    return activeForm;
  }

  /** Creates the screen's components and sets its properties. */
  public abstract void $define();

  /** Calls the component's Initialize() when it has one. */
  public void callInitialize(Object component) throws Throwable {
    for (Method method : component.getClass().getMethods()) {
      if (method.getName().equals("Initialize") && method.getParameterCount() == 0) {
        method.invoke(component);
      }
    }
  }

  /** Whether a toast may show now: at most one each TOAST_INTERVAL_MS. */
  public boolean toastAllowed() {
    long now = System.currentTimeMillis();
    if (now - lastToastTime < TOAST_INTERVAL_MS) {
      return false;
    }
    lastToastTime = now;
    return true;
  }

  public void Title(String title) {
    setTitle(title);
  }

  public void ScreenOrientation(String orientation) {
    // Only portrait and landscape are mapped here; App Inventor's Form also takes values such as
    // sensor and user, which this stub turns into unspecified.
    setRequestedOrientation("portrait".equals(orientation) ? ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        : "landscape".equals(orientation) ? ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
        : ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
  }

  // Icon, VersionCode and VersionName belong to the packaged app: the manifest holds them, so
  // setting them on the running screen changes nothing.

  public void Icon(String icon) {
  }

  public void VersionCode(int versionCode) {
  }

  public void VersionName(String versionName) {
  }
}
