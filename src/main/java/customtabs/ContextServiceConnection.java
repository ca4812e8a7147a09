/*
 * On connect, asks the browser service to warm up with flags 0 and then unbinds this same
 * connection through the stored context, so each binding serves that single call.
 */
package customtabs;

import android.content.ComponentName;
import android.content.Context;

import androidx.annotation.NonNull;

/** Warms up the connected service, then unbinds from it. */
public class ContextServiceConnection extends CustomTabsServiceConnection {

  public final Context context;

  public ContextServiceConnection(Context context) {
    this.context = context;
  }

  @Override
  public final void onCustomTabsServiceConnected(@NonNull ComponentName name, @NonNull CustomTabsClient client) {
    client.warmup(0L);
    context.unbindService(this);
  }

  @Override public void onServiceDisconnected(ComponentName name) {}
}
