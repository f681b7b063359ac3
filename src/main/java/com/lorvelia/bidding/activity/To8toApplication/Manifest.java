/*
 * Holds Android permission names as string constants in a nested class, so other code can refer to
 * them by field.
 */
package com.lorvelia.bidding.activity.To8toApplication;

public final class Manifest {
    public static final class permission {
        public static final String BAIDU_LOCATION_SERVICE="android.permission.BAIDU_LOCATION_SERVICE";
        public static final String WRITE_SETTINGS="android.permission.WRITE_SETTINGS";
    }
}
