/*
 * Extends the Unity player activity so that, on creation, a full-screen splash layout is laid over
 * the game and Crashlytics crash reporting is started through Fabric. The splash view is held in
 * m_splashView until hideCustomSplash detaches it on the UI thread. The static CustomSplashEnabled
 * flag is shared by every instance in the process, so the splash is shown at most once per
 * process.
 */
package com.EvnoLin.Skate;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.crashlytics.android.Crashlytics;
import com.unity3d.player.UnityPlayer;
import com.unity3d.player.UnityPlayerActivity;

import io.fabric.sdk.android.Fabric;

public class AndroidSkateActivity extends UnityPlayerActivity {
	
	/**
	 * Cleared on first display, and because it is static it stays false for any later instance of
	 * this activity.
	 */
	public static boolean CustomSplashEnabled = true;
    protected View m_splashView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Runs after super.onCreate so the splash is added on top of the content the Unity player
        // has already set up.
        showCustomSplash();

        // Set up Crashlytics in debuggable mode
		System.out.println("AndroidSkateActivity: Initializing Fabric...");
		Fabric.with(new Fabric.Builder(this).debuggable(true).kits(new Crashlytics()).build());
    }
	
	@Override
    protected void onStart() {
        super.onStart();

		Log.i("AndroidSkateActivity", "AndroidSkateActivity onStart");
    }
	
    public void showCustomSplash() {
		Log.i("AndroidSkateActivity", "AndroidSkateActivity showCustomSplash");
		
        // Only show the custom splash screen once
        if (CustomSplashEnabled && m_splashView == null) {

            CustomSplashEnabled = false;

            // Load the 'splash_image' layout resource
            LayoutInflater inflator = LayoutInflater.from(this);
            // Inflated with no parent, so the layout params are supplied by addContentView below.
            m_splashView = inflator.inflate(getResId("splash_image", "layout", getPackageName()), null);

            // Add the view to the Activity context
            addContentView(m_splashView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
    }
	
	public static AndroidSkateActivity GetAndroidSkateActivity(){
		// Throws ClassCastException if Unity's current activity is of another class.
		return (AndroidSkateActivity)UnityPlayer.currentActivity;
	}

    public void hideCustomSplash() {
		Log.i("AndroidSkateActivity", "AndroidSkateActivity hideCustomSplash");
		
        if (m_splashView != null) {

            // We only need to remove the view from it's parent
            UnityPlayer.currentActivity.runOnUiThread(new Runnable() {
                public void run() {
                    ViewGroup parentViewGroup = (ViewGroup)m_splashView.getParent();
                    parentViewGroup.removeView(m_splashView);

                    // Remove the reference to deallocate the memory
                    m_splashView = null;
                }
            });
        }
    }

    // Just a wrapper for the getIdentifier function
    protected int getResId(String path, String type, String packageName) {
        // Stays -1 only if getIdentifier throws, because a missing resource makes getIdentifier
        // return 0 instead.
        int iRes = -1;
        try {
            iRes = getResources().getIdentifier(path, type, packageName);
        } catch(Exception e){
            e.printStackTrace();
        }

        return iRes;
    }
}
