package com.lanlevio.languages.model;

/**
 * One row of the language list. htmlDescription is HTML, such as the flag's character references.
 */
public class Country {
    public String countryCode;
    public String languageName;
    public String htmlDescription;

    public Country(String countryCode, String languageName, String htmlDescription) {
        this.countryCode = countryCode;
        this.languageName = languageName;
        this.htmlDescription = htmlDescription;
    }
}
