/*
 * Receives browser events over the callback binder interface and acts on none of them. Each void
 * method has an empty body, and extraCallbackWithResult answers every request with null, so the
 * remote side gets no result bundle.
 */
package customtabs;

import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

public class MainLooperCallback extends android.support.customtabs.ICustomTabsCallback.Stub {

  public MainLooperCallback(CustomTabsClient client) {
    new Handler(Looper.getMainLooper());
  }

  // The session's callback was stripped, so the browser's events go nowhere.
  @Override public void onNavigationEvent(int navigationEvent, Bundle extras) {}

  @Override public void extraCallback(String callbackName, Bundle args) {}

  @Override public Bundle extraCallbackWithResult(String callbackName, Bundle args) {
    return null;
  }

  @Override public void onMessageChannelReady(Bundle extras) {}

  @Override public void onPostMessage(String message, Bundle extras) {}

  @Override public void onRelationshipValidationResult(int relation, Uri origin, boolean result, Bundle extras) {}
}
