package messaging;

import android.content.Intent;

import com.google.android.gms.tasks.Task;

/** Stand-in for Firebase Messaging's message service (a push service): finishing a message does nothing here. */
public class MessageHandler {
    public static void handleResult(MessageHandler handler, Intent intent, Task<?> task) {
    }
}
