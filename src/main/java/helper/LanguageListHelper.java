/*
 * Appends a new Language with the given name and code to the caller's list; selected starts false,
 * and rows keep call order.
 */
package helper;

import java.util.List;

import model.Language;

public final class LanguageListHelper {
    private LanguageListHelper() {
    }

    public static void addLanguage(String name, String code, List<Language> languages) {
        languages.add(new Language(name, code));
    }
}
