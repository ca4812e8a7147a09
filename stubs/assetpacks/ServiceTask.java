// Stands in for Play Core's service task: work for a bound service, with the source of the task
// that waits for it.
package assetpacks;

public abstract class ServiceTask implements Runnable {
    public final Object source;

    protected ServiceTask(Object source) {
        this.source = source;
    }
}
