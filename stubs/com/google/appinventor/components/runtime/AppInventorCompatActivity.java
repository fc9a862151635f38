// Stand-in for the App Inventor component runtime's AppInventorCompatActivity (no registry serves
// that runtime): the Activity a screen is. The compiled screens say, before they are created,
// whether they take the classic look; in classic mode a screen shows no action bar.
package com.google.appinventor.components.runtime;

import android.app.Activity;

public class AppInventorCompatActivity extends Activity {
    static boolean classicMode;

    public static void setClassicModeFromYail(boolean classic) {
        classicMode = classic;
    }
}
