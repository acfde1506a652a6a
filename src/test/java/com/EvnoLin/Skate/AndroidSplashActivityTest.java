/*
 * Robolectric tests of the splash activity that the manifest declares as the launcher. It shows an
 * ImageView and starts AndroidSkateActivity without animation once five seconds have passed. A
 * second splash in the same process sets no layout and starts nothing. A gameActivityClass
 * meta-data entry naming a missing class starts nothing and logs an error.
 */
package com.EvnoLin.Skate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class AndroidSplashActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void resetFlag() {
        AndroidSplashActivity.CustomSplashEnabled = true;
    }

    /**
     * The launcher class comes from the package manager's launch intent, so these tests check the
     * manifest's launcher declaration rather than a fixed class. The activity is also given that
     * same intent.
     */
    private Activity launch() throws Exception {
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Class<?> launcher = Class.forName(intent.getComponent().getClassName());
        return Robolectric.buildActivity(launcher.asSubclass(Activity.class), intent).setup().get();
    }

    private ViewGroup content(Activity activity) {
        return activity.findViewById(android.R.id.content);
    }

    @Test
    public void launchShowsSplashThenStartsGameAfterFiveSeconds() throws Exception {
        Activity splash = launch();
        assertTrue(content(splash).getChildAt(0) instanceof ImageView);
        // getPermissionInfo throws if the manifest doesn't declare this permission, so this call
        // doubles as an assertion.
        app.getPackageManager().getPermissionInfo(Manifest.permission.C2D_MESSAGE, 0);

        // Idling 4 s and then 1 more second pins the game's start to after 4 s and no later than 5
        // s.
        ShadowLooper.idleMainLooper(4, TimeUnit.SECONDS);
        assertNull(shadowOf(splash).getNextStartedActivity());
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        Intent started = shadowOf(splash).getNextStartedActivity();
        assertEquals(AndroidSkateActivity.class.getName(), started.getComponent().getClassName());
        assertTrue((started.getFlags() & Intent.FLAG_ACTIVITY_NO_ANIMATION) != 0);
    }

    @Test
    public void secondSplashInProcessSetsNoLayoutAndStartsNothing() throws Exception {
        launch();
        Activity second = launch();
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
        // Zero children means setContentView was never called.
        assertEquals(0, content(second).getChildCount());
        shadowOf(second).getNextStartedActivity(); // the first splash's game
        // After the first splash's game is taken off the queue, nothing is left from the second
        // splash.
        assertNull(shadowOf(second).getNextStartedActivity());
    }

    @Test
    public void unknownGameClassStartsNothing() throws Exception {
        // The meta-data is edited before launch(), so the splash reads the missing class name when
        // it creates its start intent.
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName())
                .applicationInfo.metaData.putString("gameActivityClass", "com.EvnoLin.Skate.Missing");
        Activity splash = launch();
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
        assertNull(shadowOf(splash).getNextStartedActivity());
        assertTrue(ShadowLog.getLogsForTag("AndroidSplashActivity").stream()
                .anyMatch(log -> log.msg.startsWith("Could not start main game activity!!! ")));
    }
}
