package com.lanlevio.languages.listener;

import android.view.View;

/**
 * Row taps of LanguageAdapter and SavedAdapter. flag is true only for SavedAdapter's delete button.
 */
public interface ItemClickListner {
    void onItemClick(View view, int position, boolean flag);
}
