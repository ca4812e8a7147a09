// Stands in for Google Play services' tracker of pending tasks: the task sources still waited
// for, under its lock.
package tasks;

import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.HashSet;
import java.util.Set;

public final class TaskTracker {
    public final Object lock = new Object();
    public final Set<TaskCompletionSource<?>> pending = new HashSet<>();
}
