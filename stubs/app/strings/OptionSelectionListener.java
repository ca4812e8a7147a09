// Stands in for the payment SDK's option-list adapter: marks the chosen row.
package app.strings;

public interface OptionSelectionListener {
    void select(int position);
}
