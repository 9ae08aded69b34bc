/*
 * Fills Saved_data through DBManager, starts the screen and checks that saved texts are listed in
 * insertion order, that a tap on a preview toasts its text and that the delete button removes the
 * row from both list and table. The second test checks updateText, deleteById and deleteAll on the
 * table alone.
 */
package com.lanlevio.languages.voicetyping;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentValues;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lanlevio.languages.helper.DBManager;
import com.lanlevio.languages.model.SavedRecord;
import com.lanlevio.languages.voicetyping.keyboard.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class SavedTextsTest {
    private DBManager db;

    /**
     * Every test starts with an empty Saved_data, so positions and counts below depend only on its
     * own inserts.
     */
    @Before
    public void emptyTable() {
        db = DBManager.getInstance(RuntimeEnvironment.getApplication());
        db.deleteAll();
    }

    /**
     * Fills the three columns the test sets and returns the id insert gives back, which updateText
     * uses later.
     */
    private long insert(String text) {
        ContentValues values = new ContentValues();
        values.put("text", text);
        values.put("language_code", "en-US");
        values.put("locale", "en_US");
        return db.insert("Saved_data", null, values);
    }

    private static String text(RecyclerView list, int position) {
        return ((TextView) list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.txt_saved_preview)).getText().toString();
    }

    @Test
    public void screenListsSavedTextsAndDeletesTheTappedOne() {
        // Rows go in before the activity starts, since onCreate reads the records only once.
        insert("first");
        insert("second");
        insert("third");
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.saved_list);
        assertEquals("second", text(list, 1));

        list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.txt_saved_preview).performClick();
        assertEquals("second", ShadowToast.getTextOfLatestToast());

        // The delete button passes true to the listener; idling lets the removal settle before the
        // children are counted.
        list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.btn_delete).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, list.getChildCount());
        assertEquals("third", text(list, 1));
        // The table agrees with the screen: first and third remain, in that order.
        ArrayList records = db.getAllRecords();
        assertEquals(2, records.size());
        assertEquals("first", ((SavedRecord) records.get(0)).getText());
        assertEquals("third", ((SavedRecord) records.get(1)).getText());
    }

    @Test
    public void updateAndDeleteTouchOnlyTheirRows() {
        long id = insert("draft");
        insert("other");

        db.updateText((int) id, "final");
        assertEquals("final", ((SavedRecord) db.getAllRecords().get(0)).getText());
        assertEquals("other", ((SavedRecord) db.getAllRecords().get(1)).getText());

        // An id that no row has deletes nothing.
        db.deleteById("-1");
        assertEquals(2, db.getAllRecords().size());

        db.deleteAll();
        assertEquals(0, db.getAllRecords().size());
    }
}
