package customtabs;

import android.app.PendingIntent;
import android.content.ComponentName;

/**
 * All fields are final, so they are fixed at creation. newSession always passes a null
 * pendingIntent.
 */
public final class CustomTabsSession {

  public final b.b_2 service;
  public final b.a_2 callback;
  public final ComponentName componentName;
  public final PendingIntent pendingIntent;

  public CustomTabsSession(b.b_2 service, b.a_2 callback, ComponentName componentName, PendingIntent pendingIntent) {
    this.service = service;
    this.callback = callback;
    this.componentName = componentName;
    this.pendingIntent = pendingIntent;
  }
}
