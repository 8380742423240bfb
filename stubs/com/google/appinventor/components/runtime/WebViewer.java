// Stand-in for the App Inventor component runtime's WebViewer.
package com.google.appinventor.components.runtime;

import android.webkit.GeolocationPermissions;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

/** A web view. Setting HomeUrl loads it; UsesLocation lets its pages ask for the location. */
public class WebViewer extends AndroidViewComponent {
  public WebViewer(Form container) {
    super(container, new WebView(container));
  }

  public void HomeUrl(String url) {
    ((WebView) view).loadUrl(url);
  }

  public void UsesLocation(boolean uses) {
    WebView webView = (WebView) view;
    webView.getSettings().setGeolocationEnabled(uses);
    webView.setWebChromeClient(!uses ? null : new WebChromeClient() {
      @Override
      public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback) {
        callback.invoke(origin, true, false);
      }
    });
  }
}
