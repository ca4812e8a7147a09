// Stands in for the payment SDK's string-table type: one locale's texts by message id (with
// country variants) and by error code.
package app.strings;

public interface LocalizedStrings {
    String getLocale();

    String lookupMessage(Enum message, String variant);

    String getErrorMessage(String errorCode);
}
