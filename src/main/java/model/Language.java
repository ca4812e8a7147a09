/*
 * A plain mutable row model. selected starts false and is set by whoever marks the current pick.
 */
package model;

/** A row of the language lists: shown name, language code and whether it is picked. */
public class Language {
    public String name;
    public String code;
    public boolean selected;

    public Language(String name, String code) {
        this.name = name;
        this.code = code;
    }
}
