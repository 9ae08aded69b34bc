/*
 * Carries one language row in public mutable fields; flag keeps the character references as
 * stored, and selected has no column in tbl_country, so callers set it.
 */
package com.lanlevio.languages.model;

/**
 * One row of tbl_country.
 */
public class LanguageModel {
    public int id;
    public String languageCode;
    public String countryCode;
    public String flag;
    public String language;
    public boolean selected;

    public LanguageModel(int id, String languageCode, String countryCode, String flag, String language, boolean selected) {
        this.id = id;
        this.languageCode = languageCode;
        this.countryCode = countryCode;
        this.flag = flag;
        this.language = language;
        this.selected = selected;
    }
}
