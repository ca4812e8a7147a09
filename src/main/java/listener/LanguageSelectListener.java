/*
 * Carries one language code, such as "fr", from a tapped list row.
 */
package listener;

/** Told the code of the language picked in a list. */
public interface LanguageSelectListener {
    void onLanguageSelected(String lang);
}
