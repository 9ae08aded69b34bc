/*
 * Checks that the theme list shows four rows with their names, colours and images, that none is
 * selected at first and that a tap moves the single selection from row to row.
 */
package com.lanlevio.languages.voicetyping;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lanlevio.languages.voicetyping.keyboard.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The tall screen lets all four rows be laid out, so every position has a view holder.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h4000dp")
public class ThemesTest {
    private static View row(RecyclerView list, int position) {
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * Only the selected row has a full-opacity name and the selected border; every other row shows
     * its name at 0.09 alpha with the plain border. Passing -1 matches no row, so all four must
     * look unselected.
     */
    private static void assertSelected(RecyclerView list, int selected) {
        for (int i = 0; i < 4; i++) {
            View row = row(list, i);
            float alpha = row.findViewById(R.id.name_text).getAlpha();
            // Robolectric records which drawable resource the background was loaded from, which
            // tells the two borders apart.
            int border = shadowOf(row.getBackground()).getCreatedFromResId();
            if (i == selected) {
                assertEquals(1f, alpha, 0f);
                assertEquals(R.drawable.border_theme_selected, border);
            } else {
                assertEquals(0.09f, alpha, 0f);
                assertEquals(R.drawable.border_theme, border);
            }
        }
    }

    @Test
    public void listShowsFourThemesAndATapMovesTheSelection() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.theme_list);
        String[] names = activity.getResources().getStringArray(R.array.theme_list);
        // Name and label share their row's colour; the last two themes share one colour.
        int[] colors = {0xff5491f5, 0xffb14bde, 0xff263238, 0xff263238};
        int[] images = {R.drawable.theme1, R.drawable.theme2, R.drawable.theme3, R.drawable.theme4};

        assertEquals(4, list.getChildCount());
        for (int i = 0; i < 4; i++) {
            TextView name = row(list, i).findViewById(R.id.name_text);
            assertEquals(names[i], name.getText().toString());
            assertEquals(colors[i], name.getCurrentTextColor());
            assertEquals(colors[i], ((TextView) row(list, i).findViewById(R.id.label_text)).getCurrentTextColor());
            // The colour icon is tinted with the same colour in SRC_ATOP mode.
            assertEquals(new PorterDuffColorFilter(colors[i], PorterDuff.Mode.SRC_ATOP),
                    ((ImageView) row(list, i).findViewById(R.id.color_icon)).getColorFilter());
            ImageView image = row(list, i).findViewById(R.id.theme_image);
            assertEquals(images[i], shadowOf(image.getDrawable()).getCreatedFromResId());
        }
        assertSelected(list, -1);

        row(list, 2).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertSelected(list, 2);

        // Tapping row 0 after row 2 leaves row 2 unselected, so only one row is selected at a
        // time.
        row(list, 0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertSelected(list, 0);
    }
}
