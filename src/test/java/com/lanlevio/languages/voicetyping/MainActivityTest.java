package com.lanlevio.languages.voicetyping;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.startup.InitializationProvider;

import com.lanlevio.languages.voicetyping.keyboard.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * The start, as the README runs it. ProcessLifecycleOwner starts once per JVM (a second App in it would
 * join a started lifecycle), so start() serves classes of one test, each run in its own fork.
 */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /** Starts the app as a device would: the host's part first (its InitializationProvider starts ProcessLifecycleOwner). */
    static ActivityController<MainActivity> start() {
        Robolectric.setupContentProvider(InitializationProvider.class);
        return Robolectric.buildActivity(MainActivity.class).setup();
    }

    @Test
    public void startOpensTheScreenWithBannerSlotSearchAndThreeLists() {
        MainActivity activity = start().get();

        assertTrue(RuntimeEnvironment.getApplication() instanceof App);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.admob_layout).getVisibility());
        assertTrue(activity.findViewById(R.id.search_language) instanceof EditText);
        for (int id : new int[]{R.id.language_list, R.id.theme_list, R.id.saved_list}) {
            RecyclerView list = activity.findViewById(id);
            assertTrue(list.getLayoutManager() instanceof LinearLayoutManager);
            assertTrue(list.isShown());
        }
    }
}
