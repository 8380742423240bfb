// Stand-in for the App Inventor component runtime's ReplApplication. Crash reports go to a
// service that is not here, so reportError only logs.
package com.google.appinventor.components.runtime;

import android.util.Log;

/** The application's error reporting. */
public class ReplApplication {
  public static void reportError(Throwable th) {
    Log.e("ReplApplication", "error reported", th);
  }
}
