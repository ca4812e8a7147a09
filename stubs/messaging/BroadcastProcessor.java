package messaging;

import android.content.Context;
import android.content.Intent;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.io.IOException;

/** Stand-in for Firebase Messaging's broadcast forwarding (a push service): no service to bind to. */
public final class BroadcastProcessor {
    public static Task<Object> forward(Context context, Intent intent) {
        return Tasks.forException(new IOException("no messaging service"));
    }
}
