// Stand-in for the Fabric SDK, not on Maven Central; its service can't be reached, so with() only logs.
package io.fabric.sdk.android;

import android.content.Context;
import android.util.Log;

import java.util.Arrays;

public class Fabric {
    private final String setup;

    private Fabric(String setup) {
        this.setup = setup;
    }

    /**
     * Only logs the settings string, unlike Fabric, which starts the given kits.
     */
    public static Fabric with(Fabric fabric) {
        Log.i("Fabric", fabric.setup);
        return fabric;
    }

    public static class Builder {
        private boolean debuggable;
        private Object[] kits = {};

        public Builder(Context context) {
        }

        public Builder debuggable(boolean debuggable) {
            this.debuggable = debuggable;
            return this;
        }

        public Builder kits(Object... kits) {
            this.kits = kits;
            return this;
        }

        public Fabric build() {
            return new Fabric("kits " + Arrays.toString(kits) + ", debuggable " + debuggable);
        }
    }
}
