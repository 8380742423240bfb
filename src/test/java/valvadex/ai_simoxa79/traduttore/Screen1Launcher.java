/*
 * Reuses Screen1Test's launch, views and tap, so the printout matches what those tests see. After
 * each tap it idles the main looper, then reports a started activity first, a new alert second,
 * and otherwise nothing.
 */
package valvadex.ai_simoxa79.traduttore;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

/**
 * Starts the app as Android's launcher does, prints what its screen shows, then taps the buttons
 * whose texts contain the labels in the system property tap (comma separated) and prints what came
 * of each. Not part of the default test run: the README's start command runs it.
 */
@RunWith(RobolectricTestRunner.class)
public class Screen1Launcher {
  @Test
  public void start() throws Exception {
    Activity screen = Screen1Test.launch();
    System.out.println("title: " + screen.getTitle());
    for (View view : Screen1Test.views(screen)) {
      // Each child that is not a web view is printed as a button through a TextView cast, which
      // Button satisfies; any other view type throws here.
      System.out.println(view instanceof WebView ? "web view: " + shadowOf((WebView) view).getLastLoadedUrl()
          : "button: " + ((TextView) view).getText());
    }
    // With no property set, the default "" splits to one empty label, which is skipped below.
    for (String label : System.getProperty("tap", "").split(",")) {
      if (label.isEmpty()) {
        continue;
      }
      // Kept so that only a dialog newer than this one counts as the tap's alert.
      AlertDialog before = ShadowAlertDialog.getLatestAlertDialog();
      Screen1Test.tap(screen, label);
      shadowOf(Looper.getMainLooper()).idle();
      Intent started = shadowOf(screen).getNextStartedActivity();
      AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
      System.out.println("tap " + label + ": " + (started != null ? "started " + started.getAction() + " " + started.getDataString()
          : alert != before ? "alert " + shadowOf(alert).getTitle() + ": " + shadowOf(alert).getMessage() : "nothing"));
    }
  }
}
