// Plain stand-in for the App Inventor component runtime's RetValManager, which sends results and
// errors to the companion (the live-development app on a computer). No companion is connected here,
// so an error goes to the Android log.
package com.google.appinventor.components.runtime.util;

import android.util.Log;

public class RetValManager {
    public static void sendError(String error) {
        Log.e("RetValManager", String.valueOf(error));
    }
}
