// Stand-in for the App Inventor component runtime's RuntimeErrorAlert: the dialog that shows a
// runtime error; its button closes the screen unless the caller keeps it open.
package com.google.appinventor.components.runtime.util;

import android.app.Activity;
import android.app.AlertDialog;

public class RuntimeErrorAlert {
    public static void alert(Object context, boolean keepOpen, String message, String title, String buttonText) {
        Activity activity = (Activity) context;
        new AlertDialog.Builder(activity).setTitle(title).setMessage(message).setCancelable(false)
                .setNeutralButton(buttonText, (dialog, which) -> {
                    if (!keepOpen) {
                        activity.finish();
                    }
                }).show();
    }
}
