// Stand-in for Fabric's Crashlytics kit, which Maven Central doesn't serve; its service can't be reached.
package com.crashlytics.android;

public class Crashlytics {
}
