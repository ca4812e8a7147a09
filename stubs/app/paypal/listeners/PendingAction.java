// Stands in for the payment SDK's pending action: a step that its service runs once it is ready.
package app.paypal.listeners;

public interface PendingAction {
    void runAction();
}
