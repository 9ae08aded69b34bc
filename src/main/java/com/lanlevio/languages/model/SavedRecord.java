package com.lanlevio.languages.model;

/**
 * One row of Saved_data. The id is the row's id as a string.
 */
public class SavedRecord {
    private final String text;
    private final String locale;
    private final String languageCode;
    private final String id;

    public SavedRecord(String text, String locale, String languageCode, String id) {
        this.text = text;
        this.locale = locale;
        this.languageCode = languageCode;
        this.id = id;
    }

    public String getText() {
        return text;
    }

    public String getId() {
        return id;
    }
}
