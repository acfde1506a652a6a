/*
 * Robolectric tests of AndroidSkateActivity's custom splash. On the first launch in the process,
 * the content view holds the game view with an ImageView splash stacked above it, and Fabric logs
 * a Crashlytics setup marked debuggable. hideCustomSplash, reached through either the static
 * getter or the instance, leaves only the game view, and calling it again changes nothing. A later
 * activity in the same process shows no splash.
 */
package com.EvnoLin.Skate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class AndroidSkateActivityTest {
    /**
     * The splash flag is static, so it outlives each activity and each test. Resetting it here
     * makes every test start as the first launch in the process.
     */
    @Before
    public void resetFlag() {
        AndroidSkateActivity.CustomSplashEnabled = true;
    }

    private ViewGroup content(AndroidSkateActivity activity) {
        return activity.findViewById(android.R.id.content);
    }

    @Test
    public void splashLiesOverGameUntilScriptsHideIt() {
        AndroidSkateActivity activity = Robolectric.buildActivity(AndroidSkateActivity.class).setup().get();
        ViewGroup content = content(activity);
        View game = content.getChildAt(0);
        assertEquals(2, content.getChildCount());
        assertTrue(content.getChildAt(1) instanceof ImageView);
        // With the stub Fabric, the message reads like "kits
        // [com.crashlytics.android.Crashlytics@1a2b], debuggable true", which this pattern
        // matches.
        assertTrue(ShadowLog.getLogsForTag("Fabric").get(0).msg.matches(".*Crashlytics.*debuggable true"));

        AndroidSkateActivity.GetAndroidSkateActivity().hideCustomSplash();
        // Idling runs any work posted to the main looper before the children are counted.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, content.getChildCount());
        assertSame(game, content.getChildAt(0));

        // The splash is already gone here, so a second hide must leave the game view in place.
        activity.hideCustomSplash();
        shadowOf(Looper.getMainLooper()).idle();
        assertSame(game, content.getChildAt(0));
    }

    @Test
    public void secondGameActivityInProcessShowsNoSplash() {
        Robolectric.buildActivity(AndroidSkateActivity.class).setup();
        // The first setup clears the static flag, so the second activity holds only its game view.
        assertEquals(1, content(Robolectric.buildActivity(AndroidSkateActivity.class).setup().get()).getChildCount());
    }
}
