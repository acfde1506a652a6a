package com.EvnoLin.Skate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.ImageView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AndroidSplashActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void resetFlag() {
        AndroidSplashActivity.CustomSplashEnabled = true;
    }

    private Activity launch() throws Exception {
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Class<? extends Activity> launcher =
                Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(launcher, intent).setup().get();
    }

    private ViewGroup content(Activity activity) {
        return activity.findViewById(android.R.id.content);
    }

    @Test
    public void launchShowsSplash() throws Exception {
        assertTrue(content(launch()).getChildAt(0) instanceof ImageView);
    }

    @Test
    public void secondSplashInProcessSetsNoLayout() throws Exception {
        launch();
        Activity second = launch();
        assertEquals(0, content(second).getChildCount());
    }
}
