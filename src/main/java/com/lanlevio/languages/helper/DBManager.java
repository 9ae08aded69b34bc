/*
 * Keeps one shared SQLite connection to the writesmsbyvoice_db database for reading, inserting,
 * updating and deleting saved text records in the Saved_data table. getInstance creates the
 * instance and opens the database for writing on the first call only; later calls return it
 * whatever context they pass. DatabaseHelper creates the tables on first use.
 */
package com.lanlevio.languages.helper;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import com.lanlevio.languages.model.SavedRecord;

import java.util.ArrayList;

public class DBManager {
    private static DatabaseHelper databaseHelper;
    private static DBManager instance;
    private SQLiteDatabase database;
    private final Context context;

    private static class DatabaseHelper extends SQLiteOpenHelper {
        DatabaseHelper(Context context) {
            // Version 1 with an empty onUpgrade, so raising this number would leave the existing
            // tables unchanged.
            super(context, "writesmsbyvoice_db", null, 1);
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
            // id is filled in automatically on insert and increases with each row; the other three
            // columns reject null.
            db.execSQL("create table Saved_data(id INTEGER PRIMARY KEY AUTOINCREMENT,"
                    + "text TEXT not null,"
                    + "language_code TEXT not null,"
                    + "locale TEXT not null"
                    + ");");
            db.execSQL("create table Check_language("
                    + " TEXT not null,"
                    + "localedate TEXT not null"
                    + ");");
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        }
    }

    public static DBManager getInstance(Context context)
    {
        if (instance == null) {
            instance = new DBManager(context);
            instance.database = databaseHelper.getWritableDatabase();
        }
        return instance;
    }

    public void deleteAll()
    {
        // A null where clause removes every row of Saved_data.
        this.database.delete("Saved_data", null, null);
    }

    public void deleteById(String id)
    {
        // Logs the number of rows removed, 0 when no row has that id.
        Log.e("Deleted", "" + this.database.delete("Saved_data", "id=?", new String[]{id}));
    }

    public ArrayList getAllRecords()
    {
        // Records come back in the order the query returns them, and an empty table gives an empty
        // list.
        ArrayList records = new ArrayList();
        Cursor cursor = this.database.query("Saved_data", new String[]{"id", "text", "language_code", "locale"}, null, null, null, null, null);
        if (cursor != null) {
            if (cursor.moveToFirst()) {
                do {
                    String locale = cursor.getString(cursor.getColumnIndex("locale"));
                    String text = cursor.getString(cursor.getColumnIndex("text"));
                    String languageCode = cursor.getString(cursor.getColumnIndex("language_code"));
                    // The integer id is read as a string, matching the String id taken by
                    // deleteById.
                    String id = cursor.getString(cursor.getColumnIndex("id"));
                    SavedRecord savedRecord = new SavedRecord(text, locale, languageCode, id);
                    records.add(savedRecord);
                } while (cursor.moveToNext());
            }
            cursor.close();
        }
        return records;
    }

    public long insert(String table, String nullColumnHack, ContentValues contentValues)
    {
        // Returns the new row id, or -1 if the insert fails.
        return this.database.insert(table, nullColumnHack, contentValues);
    }

    public void updateText(int id, String text)
    {
        ContentValues contentValues = new ContentValues();
        contentValues.put("text", text);
        // id is an int, so joining it into the where clause yields text such as "id= 5"; the
        // logged count is 0 when no row matches.
        Log.e("rowCount", String.valueOf(this.database.update("Saved_data", contentValues, "id= " + id, null)));
    }

    private DBManager(Context context) {
        this.context = context;
        databaseHelper = new DatabaseHelper(context);
    }
}
