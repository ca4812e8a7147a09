// Stands in for a funding option of the payment SDK's confirmation screen.
package app.strings;

public final class FundingOption {
}
