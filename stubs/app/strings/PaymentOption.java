// Stands in for a payment option of the payment SDK's confirmation screen.
package app.strings;

public final class PaymentOption {
}
