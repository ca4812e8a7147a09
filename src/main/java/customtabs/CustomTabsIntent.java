package customtabs;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.annotation.NonNull;

public final class CustomTabsIntent {
  @NonNull public final Intent intent;

  public CustomTabsIntent(@NonNull Intent intent, Bundle startAnimationBundle) {
    this.intent = intent;
  }

  /**
   * Launch a Custom Tabs UI with the given {@code Uri}.
   *
   * @param context The context used to start the custom tab activity.
   * @param url The {@code Uri} to be loaded in Custom Tabs Activity.
   */
  public void launchUrl(@NonNull Context context, @NonNull Uri url) {
    // Sets the data on the held intent itself, so each call replaces the URL from the previous
    // launch.
    intent.setData(url);
    androidx.core.content.ContextCompat.startActivity(context, intent, null);
  }
}
