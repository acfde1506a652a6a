/*
 * Holds the app-specific C2D_MESSAGE permission name as a string constant.
 */
package com.EvnoLin.Skate;

public final class Manifest {
    public static final class permission {
        public static final String C2D_MESSAGE="com.EvnoLin.Skate.permission.C2D_MESSAGE";
    }
}
