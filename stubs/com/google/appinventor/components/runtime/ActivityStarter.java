// Stand-in for the App Inventor component runtime's ActivityStarter.
package com.google.appinventor.components.runtime;

import android.content.Intent;
import android.net.Uri;

/** Starts another activity from its form with an intent of the given action and data. */
public class ActivityStarter implements Component {
  private final Form container;
  private String action = "";
  private String dataUri = "";

  public ActivityStarter(Form container) {
    this.container = container;
  }

  public void Action(String action) {
    this.action = action;
  }

  public void DataUri(String dataUri) {
    this.dataUri = dataUri;
  }

  public void StartActivity() {
    Intent intent = new Intent(action);
    if (!dataUri.isEmpty()) {
      intent.setData(Uri.parse(dataUri));
    }
    // Throws when no activity matches; App Inventor's ActivityStarter raises an error event
    // instead.
    container.startActivity(intent);
  }
}
