// Stand-in for the App Inventor component runtime's Button.
package com.google.appinventor.components.runtime;

import android.widget.TextView;

/** A button with text; a tap fires its Click event. */
public class Button extends AndroidViewComponent {
  public Button(Form container) {
    super(container, new android.widget.Button(container));
    view.setOnClickListener(v -> Click());
  }

  public void Text(String text) {
    ((TextView) view).setText(text);
  }

  public void Click() {
    EventDispatcher.dispatchEvent(this, "Click");
  }
}
