package com.lanlevio.languages.voicetyping;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import com.lanlevio.languages.voicetyping.keyboard.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class AppOpenAdTest {
    /** Sends the app to the background and back; gives admob_layout's visibility then, and after the posted work has run. */
    static int[] comeBack(ActivityController<MainActivity> controller) {
        controller.pause().stop();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(701));
        controller.restart().resume();
        View banner = controller.get().findViewById(R.id.admob_layout);
        int whileBack = banner.getVisibility();
        shadowOf(Looper.getMainLooper()).idle();
        return new int[]{whileBack, banner.getVisibility()};
    }

    @Test
    public void adLoadedOnFirstStartIsShownWhenTheAppComesBack() {
        ActivityController<MainActivity> controller = MainActivityTest.start();
        assertEquals(View.VISIBLE, controller.get().findViewById(R.id.admob_layout).getVisibility());

        // Shown: the banner slot is hidden until the ad closes.
        assertEquals(View.GONE, comeBack(controller)[0]);
        assertEquals(View.VISIBLE, controller.get().findViewById(R.id.admob_layout).getVisibility());
        // The closed ad was replaced by a new one.
        assertEquals(View.GONE, comeBack(controller)[0]);
    }
}
