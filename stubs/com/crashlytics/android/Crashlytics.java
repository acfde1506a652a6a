// Stand-in for Fabric's Crashlytics kit, which Maven Central doesn't serve.
package com.crashlytics.android;

public class Crashlytics {
}
