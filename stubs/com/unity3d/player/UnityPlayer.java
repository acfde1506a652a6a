// Stand-in for Unity's UnityPlayer, which the Unity editor ships and no registry serves: only what the plug-in reads.
package com.unity3d.player;

import android.app.Activity;

public class UnityPlayer {
    public static Activity currentActivity;
}
