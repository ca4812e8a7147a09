package customtabs;

import android.os.Handler;
import android.os.Looper;

/**
 * Instances are handed to the service as the session callback stub.
 */
public class MainLooperCallback extends b.a_2.a_3 {

  public MainLooperCallback(CustomTabsClient client) {
    new Handler(Looper.getMainLooper());
  }
}
