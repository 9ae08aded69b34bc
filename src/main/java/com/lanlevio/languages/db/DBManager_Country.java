/*
 * Provides one shared handle for looking up a row of the tbl_country table by its language code.
 * getInstance builds the single instance from the first context passed. open must be called before
 * findByLanguageCode, since the database stays null until then.
 */
package com.lanlevio.languages.db;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.lanlevio.languages.model.LanguageModel;

public class DBManager_Country {
    private static DBManager_Country instance;
    private static DBHelper_Country helper;
    private SQLiteDatabase database;
    private final Context context;

    public static DBManager_Country getInstance(Context context) {
        if (instance == null) {
            instance = new DBManager_Country(context);
        }
        return instance;
    }


    /**
     * After closing, open must be called again before the next lookup.
     */
    public void close() {
        if (this.database != null) {
            this.database.close();
        }
    }

    /**
     * Returns null when no row matches; LIMIT 1 means the loop builds at most one LanguageModel,
     * always with false as its last argument.
     */
    public LanguageModel findByLanguageCode(String languageCode) {
        LanguageModel languageModel = null;
        Cursor cursor = this.database.rawQuery("SELECT * FROM tbl_country  where language_code= ? LIMIT 1 ", new String[]{String.valueOf(languageCode)});
        if (cursor != null) {
            for (cursor.moveToFirst(); !cursor.isAfterLast(); cursor.moveToNext()) {
                languageModel = new LanguageModel(cursor.getInt(cursor.getColumnIndex("id")), cursor.getString(cursor.getColumnIndex("language_code")), cursor.getString(cursor.getColumnIndex("country_code")), cursor.getString(cursor.getColumnIndex("flag")), cursor.getString(cursor.getColumnIndex("language")), false);
            }
        }
        cursor.close();
        return languageModel;
    }

    public void open() {
        this.database = helper.getWritableDatabase();
    }

    private DBManager_Country(Context context) {
        this.context = context;
        helper = new DBHelper_Country(context);
    }
}
