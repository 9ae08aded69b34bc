package com.lanlevio.languages.sharedPreference;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's one preferences file. "removeads" is a purchase flag: nothing in this app sets it.
 */
public class SharedPref {
    private final SharedPreferences preferences;

    public static SharedPref getInstance(Context context) {
        return new SharedPref(context);
    }

    public boolean getBoolean(String key, boolean defValue) {
        return preferences.getBoolean(key, defValue);
    }

    private SharedPref(Context context) {
        preferences = context.getSharedPreferences("voicetyping_pref", Context.MODE_PRIVATE);
    }
}
