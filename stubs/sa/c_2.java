package sa;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

/** Stand-in for a Firebase Remote Config continuation (an R8-merged group), mode 1: activated when the store succeeded. */
public final class c_2 implements Continuation<com.google.firebase.remoteconfig.internal.c_2, Boolean> {
    public c_2(com.google.firebase.remoteconfig.FirebaseRemoteConfig client, int mode) {
    }

    @Override
    public Boolean then(Task<com.google.firebase.remoteconfig.internal.c_2> task) {
        return task.isSuccessful();
    }
}
