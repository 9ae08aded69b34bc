package com.lanlevio.languages.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * Creates tbl_country and fills it with the languages the app offers. Each flag is stored as the
 * HTML character references of its two regional indicator symbols.
 */
public class DBHelper_Country extends SQLiteOpenHelper {
    // language_code, country_code, language
    private static final String[][] LANGUAGES = {
            {"en-US", "US", "English"},
            {"en-GB", "GB", "English"},
            {"fr-FR", "FR", "French"},
            {"de-DE", "DE", "German"},
            {"es-ES", "ES", "Spanish"},
            {"it-IT", "IT", "Italian"},
            {"pt-BR", "BR", "Portuguese"},
            {"ru-RU", "RU", "Russian"},
            {"hi-IN", "IN", "Hindi"},
            {"ja-JP", "JP", "Japanese"},
            {"cmn-Hans-CN", "CN", "cmn"},
    };

    public DBHelper_Country(Context context) {
        super(context, "country_db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("create table tbl_country(id INTEGER PRIMARY KEY AUTOINCREMENT, language_code TEXT not null,"
                + " country_code TEXT not null, flag TEXT not null, language TEXT not null);");
        for (String[] row : LANGUAGES) {
            // Regional indicator A is U+1F1E6 (127462).
            String flag = "&#" + (127462 + row[1].charAt(0) - 'A') + ";&#" + (127462 + row[1].charAt(1) - 'A') + ";";
            db.execSQL("insert into tbl_country(language_code, country_code, flag, language) values (?, ?, ?, ?)",
                    new Object[]{row[0], row[1], flag, row[2]});
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
