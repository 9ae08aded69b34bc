/*
 * Checks the language list on the screen, its search filter and the toast a tap gives, then reads
 * tbl_country through DBManager_Country directly.
 */
package com.lanlevio.languages.voicetyping;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lanlevio.languages.db.DBManager_Country;
import com.lanlevio.languages.model.LanguageModel;
import com.lanlevio.languages.voicetyping.keyboard.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/**
 * A very tall screen lets RecyclerView lay out every row, so getChildCount equals the row count
 * and every position has a view holder.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h4000dp")
public class LanguagesTest {
    private static String row(RecyclerView list, int position, int id) {
        return ((TextView) list.findViewHolderForAdapterPosition(position).itemView.findViewById(id)).getText().toString();
    }

    @Test
    public void listShowsEveryLanguageAndSearchNarrowsIt() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.language_list);
        EditText search = activity.findViewById(R.id.search_language);

        assertEquals(11, list.getChildCount());
        // The label is the name, two spaces, then the country code in brackets; the flag text
        // below holds the characters themselves, not their references.
        assertEquals("English  (US)", row(list, 0, R.id.txt));
        assertEquals("\uD83C\uDDFA\uD83C\uDDF8", row(list, 0, R.id.txt2));
        // The label reads Mandarin while the stored language value for this row is cmn, as the
        // second test shows.
        assertEquals("Mandarin  (CN)", row(list, 10, R.id.txt));

        // Upper-case EN still keeps French, so matching ignores case; three rows remain.
        search.setText("EN");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(3, list.getChildCount());
        assertEquals("French  (FR)", row(list, 2, R.id.txt));
        // A tap at filtered position 2 toasts French, so the activity's list and the adapter's
        // filtered rows agree.
        list.findViewHolderForAdapterPosition(2).itemView.performClick();
        assertEquals("French", ShadowToast.getTextOfLatestToast());

        search.setText("");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(11, list.getChildCount());
    }

    @Test
    public void findByLanguageCodeGivesTheRowOrNull() {
        DBManager_Country db = DBManager_Country.getInstance(RuntimeEnvironment.getApplication());
        db.open();
        LanguageModel model = db.findByLanguageCode("cmn-Hans-CN");
        assertEquals("cmn", model.language);
        assertEquals("CN", model.countryCode);
        // Each letter counts up from 127462 for A: C gives 127464, and N gives 127462 + 13 =
        // 127475.
        assertEquals("&#127464;&#127475;", model.flag);
        assertNull(db.findByLanguageCode("xx-XX"));
        db.close();
    }
}
