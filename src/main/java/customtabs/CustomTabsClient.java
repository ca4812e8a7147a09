/*
 * Talks to a browser service over its binder: the static helper starts the bind, and an instance
 * wraps the binder handed back on connect. The instance forwards session creation and warm-up,
 * turning a RemoteException into null or false.
 */
package customtabs;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.RemoteException;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import android.support.customtabs.ICustomTabsService;

public class CustomTabsClient {

  public final ICustomTabsService service;
  public final ComponentName componentName;
  public final Context context;

  public CustomTabsClient(ICustomTabsService service, ComponentName componentName, Context context) {
    this.service = service;
    this.componentName = componentName;
    this.context = context;
  }

  public static boolean bindCustomTabsService(@NonNull Context context, String packageName, @NonNull CustomTabsServiceConnection connection) {
    // The connection receives the application context, not the caller's, before the bind starts.
    connection.setApplicationContext(context.getApplicationContext());
    Intent intent = new Intent("android.support.customtabs.action.CustomTabsService");
    // A null or empty package name leaves the intent without a package.
    if (!TextUtils.isEmpty(packageName)) {
      intent.setPackage(packageName);
    }
    return context.bindService(intent, connection, Context.BIND_AUTO_CREATE | Context.BIND_WAIVE_PRIORITY);
  }

  /** Returns null when the service refuses the session or cannot be reached. */
  public CustomTabsSession newSession(androidx.browser.customtabs.CustomTabsCallback callback) {
    MainLooperCallback stub = new MainLooperCallback(this);
    try {
      if (!service.newSession(stub)) return null;
    } catch (RemoteException e) {
      return null;
    }
    // The session carries the same stub the service accepted, and a null pending intent.
    CustomTabsSession session = new CustomTabsSession(service, stub, componentName, null);
    return session;
  }

  public boolean warmup(long flags) {
    try {
      return service.warmup(flags);
    } catch (RemoteException e) {
      return false;
    }
  }
}
