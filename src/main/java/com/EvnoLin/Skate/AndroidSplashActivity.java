/*
 * Shows the splash layout as its own activity, then after five seconds starts the game activity
 * whose class name is read from the "gameActivityClass" application meta-data. onStart calls
 * showCustomSplash, which sets the layout and schedules the hand-off only while the static
 * CustomSplashEnabled flag is still true. Later starts in the same process therefore do nothing.
 */
package com.EvnoLin.Skate;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;

public class AndroidSplashActivity extends Activity {
	protected View m_splashView = null;
	/**
	 * Static, and separate from the flag of the same name in AndroidSkateActivity.
	 */
	public static boolean CustomSplashEnabled = true;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Log.i("AndroidSplashActivity", "onCreate");
	}

	@Override
	protected void onStart() {
		super.onStart();
		Log.i("AndroidSplashActivity", "onStart");
        
        showCustomSplash();
	}
	
	protected void startMainActivity() {

        // Start the activity named by the "gameActivityClass" meta-data after a delay
        new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    try {
                        ApplicationInfo ai = getApplicationContext().getPackageManager().getApplicationInfo(getApplicationContext().getPackageName(), PackageManager.GET_META_DATA);

                        // Any failure here, such as absent meta-data or an unknown class name,
                        // lands in the catch and only logs, so no new activity starts.
                        Intent intent = new Intent(AndroidSplashActivity.this, Class.forName((String) ai.metaData.get("gameActivityClass")));
                        // Suppresses the transition animation between the splash and the game
                        // activity.
                        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                        startActivity(intent);
                        Log.i("AndroidSplashActivity", "Attempting to start main activity");
                    }
                    catch (Exception e) {
                        Log.e("AndroidSplashActivity", "Could not start main game activity!!! " + e.toString());
                    }
                }
            }, 5000);
	}
	
    public void showCustomSplash() {
        Log.i("AndroidSplashActivity", "showCustomSplash");
		
        // Only show the custom splash screen once
        if (CustomSplashEnabled && m_splashView == null) {

            // Cleared before setContentView so that repeated onStart calls never schedule a second
            // launch.
            CustomSplashEnabled = false;

            setContentView(getResId("splash_image", "layout", getPackageName()));
            startMainActivity();
        }
    }

    // Just a wrapper for the getIdentifier function
    protected int getResId(String path, String type, String packageName) {
        int iRes = -1;
        try {
            iRes = getResources().getIdentifier(path, type, packageName);
        } catch(Exception e){
            e.printStackTrace();
        }

        return iRes;
    }
}
