// Stands in for the payment SDK's handler of a request's reply.
package app.paypal.listeners;

public interface ResultCallback {
    void onTokenReceived(Object result);
}
