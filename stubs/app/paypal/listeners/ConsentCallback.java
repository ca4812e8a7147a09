// Stands in for the payment SDK's handler of a link tapped in the consent text.
package app.paypal.listeners;

public interface ConsentCallback {
    void openConsentLink();
}
