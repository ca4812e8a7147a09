/*
 * Holds a service binder, the callback binder registered with it and the browser component, plus
 * whatever pending intent the creator passes; the client passes null. It has no methods.
 */
package customtabs;

import android.app.PendingIntent;
import android.content.ComponentName;
import android.support.customtabs.ICustomTabsCallback;
import android.support.customtabs.ICustomTabsService;

public final class CustomTabsSession {

  public final ICustomTabsService service;
  public final ICustomTabsCallback callback;
  public final ComponentName componentName;
  public final PendingIntent pendingIntent;

  public CustomTabsSession(ICustomTabsService service, ICustomTabsCallback callback, ComponentName componentName, PendingIntent pendingIntent) {
    this.service = service;
    this.callback = callback;
    this.componentName = componentName;
    this.pendingIntent = pendingIntent;
  }
}
