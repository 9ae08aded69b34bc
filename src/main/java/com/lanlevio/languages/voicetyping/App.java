/*
 * Creates one AppOpenManager, given this Application twice, when the process starts.
 */
package com.lanlevio.languages.voicetyping;

import android.app.Application;

import com.lanlevio.languages.helper.AppOpenManager;

public class App extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        new AppOpenManager(this, this);
    }
}
