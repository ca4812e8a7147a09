// Stands in for the payment SDK's holder of an option-picker dialog: its screen, the list's
// adapter and the listed items.
package app.paypal.listeners;

public final class LoginResultHolder {
    public Object activity;
    public Object adapter;
    public Object items;
}
