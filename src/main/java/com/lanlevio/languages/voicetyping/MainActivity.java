/*
 * Builds the screen's three lists in onCreate. Languages come from tbl_country in the order of the
 * language_codes array and can be narrowed by the search box, themes come from ThemeAdapter, and
 * saved texts come from Saved_data through DBManager. Taps on a language or a saved text show a
 * toast, and the delete button removes a saved text from the table and then from the list its
 * adapter shows.
 */
package com.lanlevio.languages.voicetyping;

import android.app.Activity;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lanlevio.languages.adapter.LanguageAdapter;
import com.lanlevio.languages.adapter.SavedAdapter;
import com.lanlevio.languages.adapter.ThemeAdapter;
import com.lanlevio.languages.db.DBManager_Country;
import com.lanlevio.languages.helper.DBManager;
import com.lanlevio.languages.model.Country;
import com.lanlevio.languages.model.LanguageModel;
import com.lanlevio.languages.model.SavedRecord;
import com.lanlevio.languages.voicetyping.keyboard.R;

import java.util.ArrayList;

/**
 * The one screen: the banner slot admob_layout, the language search and the lists of languages,
 * themes and saved texts.
 */
public class MainActivity extends Activity {
    private LanguageAdapter languageAdapter;
    private SavedAdapter savedAdapter;
    private ThemeAdapter themeAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        ArrayList countries = new ArrayList();
        DBManager_Country countryDb = DBManager_Country.getInstance(this);
        countryDb.open();
        // One lookup per code, so the list order follows the resource array, not the table's ids.
        for (String code : getResources().getStringArray(R.array.language_codes)) {
            LanguageModel model = countryDb.findByLanguageCode(code);
            countries.add(new Country(model.countryCode, model.language, model.flag));
        }
        // Closed once every lookup is done, before any adapter exists.
        countryDb.close();
        // The adapter filters this same list, so a position indexes what is on screen.
        languageAdapter = new LanguageAdapter(this, countries);
        // The toast shows only the bare language name, such as French, not the row's label.
        languageAdapter.setOnItemClickListener((view, position, flag) ->
                Toast.makeText(this, ((Country) countries.get(position)).languageName, Toast.LENGTH_SHORT).show());
        showList(R.id.language_list, languageAdapter);
        ((EditText) findViewById(R.id.search_language)).addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Filters on every change with the whole text; an empty string brings back every
                // row.
                languageAdapter.filter(s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        // themeNumber counts from 1 and positions from 0: a tap on the third row gives 3 and
        // selects position 2, and rebinding all rows clears the old highlight.
        themeAdapter = new ThemeAdapter(this, (themeNumber, themeName, action) -> {
            themeAdapter.setSelectedPosition(themeNumber - 1);
            themeAdapter.notifyDataSetChanged();
        });
        showList(R.id.theme_list, themeAdapter);

        ArrayList records = DBManager.getInstance(this).getAllRecords();
        savedAdapter = new SavedAdapter(records, this);
        savedAdapter.setOnItemClickListener((view, position, flag) -> {
            SavedRecord record = (SavedRecord) records.get(position);
            // Deletes the row in the table first, then from the shared list, then notifies only
            // that position, so list and adapter stay the same size.
            if (flag) {
                DBManager.getInstance(this).deleteById(record.getId());
                records.remove(position);
                savedAdapter.notifyItemRemoved(position);
            } else {
                Toast.makeText(this, record.getText(), Toast.LENGTH_SHORT).show();
            }
        });
        showList(R.id.saved_list, savedAdapter);
    }

    private void showList(int id, RecyclerView.Adapter adapter) {
        RecyclerView list = findViewById(id);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(adapter);
    }
}
