// Stand-in for the App Inventor component runtime's Clock.
package com.google.appinventor.components.runtime;

import android.os.Handler;
import android.os.Looper;

/** A timer: once initialized it fires its Timer event every TIMER_INTERVAL_MS. */
public class Clock implements Component {
  /**
   * Fixed here; App Inventor's Clock lets TimerInterval change it, with 1000 ms as its default.
   */
  private static final int TIMER_INTERVAL_MS = 1000;
  private final Handler handler = new Handler(Looper.getMainLooper());

  public Clock(Form container) {
  }

  public void Initialize() {
    handler.postDelayed(this::tick, TIMER_INTERVAL_MS);
  }

  private void tick() {
    Timer();
    handler.postDelayed(this::tick, TIMER_INTERVAL_MS);
  }

  public void Timer() {
    EventDispatcher.dispatchEvent(this, "Timer");
  }
}
