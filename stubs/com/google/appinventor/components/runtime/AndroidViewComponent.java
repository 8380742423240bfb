// Part of the stand-in for the App Inventor component runtime: the base of visible components.
package com.google.appinventor.components.runtime;

import android.view.View;
import android.widget.LinearLayout;

/** A component shown as a view in its form's layout. */
public abstract class AndroidViewComponent implements Component {
  /** Width that fills the container. */
  static final int FILL_PARENT = -2;
  /** Width that fits the content. */
  static final int AUTOMATIC = -1;

  final View view;

  AndroidViewComponent(Form container, View view) {
    this.view = view;
    container.layout.addView(view, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
        LinearLayout.LayoutParams.WRAP_CONTENT));
  }

  /** Width in pixels, or FILL_PARENT or AUTOMATIC. */
  public void Width(int width) {
    // App Inventor reads widths of -1000 and below as screen percentages; this stub applies them
    // as pixels.
    view.getLayoutParams().width = width == FILL_PARENT ? LinearLayout.LayoutParams.MATCH_PARENT
        : width == AUTOMATIC ? LinearLayout.LayoutParams.WRAP_CONTENT : width;
    view.requestLayout();
  }
}
