/*
 * Declares the app's custom permission names as string constants for code to check or request.
 */
package com.example.com_lorvelia_bidding_activity_To8toApplication;

public final class Manifest {
    public static final class permission {
        public static final String BAIDU_LOCATION_SERVICE="android.permission.BAIDU_LOCATION_SERVICE";
        public static final String WRITE_SETTINGS="android.permission.WRITE_SETTINGS";
    }
}
