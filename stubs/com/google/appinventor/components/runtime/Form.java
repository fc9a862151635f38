// Stand-in for the App Inventor component runtime's Form: a screen. It is an Activity whose onCreate
// lays out an empty vertical column, lets the compiled screen build itself ($define), then fires the
// screen's Initialize event. The back key is offered to the screen's BackPressed handler first.
package com.google.appinventor.components.runtime;

import android.app.ActionBar;
import android.content.pm.ActivityInfo;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.LinearLayout;

public abstract class Form extends AppInventorCompatActivity implements ComponentContainer, HandlesEventDispatching {
    private static Form activeForm;

    private LinearLayout layout;
    private boolean actionBar = true;
    private boolean titleVisible = true;
    private int alignHorizontal = HVArrangement.ALIGN_LEFT;
    private int alignVertical = HVArrangement.ALIGN_TOP;

    /** The screen the user is on: the one created or resumed last. */
    public static Form getActiveForm() {
        return activeForm;
    }

    @Override
    public void onCreate(Bundle icicle) {
        super.onCreate(icicle);
        activeForm = this;
        layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        setContentView(layout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        updateActionBar();
        $define();
        EventDispatcher.dispatchEvent(this, "Initialize");
    }

    @Override
    protected void onResume() {
        super.onResume();
        activeForm = this;
    }

    /** A screen whose BackPressed handler does not take the back key closes. */
    @Override
    public void onBackPressed() {
        if (!EventDispatcher.dispatchEvent(this, "BackPressed")) {
            finish();
        }
    }

    /** Builds the screen's components, handlers and globals. */
    public abstract void $define();

    /** The stand-in components need no step of their own once their properties are set. */
    public void callInitialize(Object component) {
    }

    public void PermissionDenied(Component component, String functionName, String permissionName) {
        EventDispatcher.dispatchEvent(this, "PermissionDenied", component, functionName, permissionName);
    }

    @Override
    public Form form() {
        return this;
    }

    @Override
    public LinearLayout layout() {
        return layout;
    }

    /**
     * The accent colour, app name, icon, list display and sizing are settings for the built app and
     * the companion; this stand-in screen shows none of them.
     */
    public void AccentColor(int argb) {
    }

    public void ActionBar(boolean enabled) {
        actionBar = enabled;
        updateActionBar();
    }

    public void AlignHorizontal(int alignment) {
        alignHorizontal = alignment;
        layout.setGravity(HVArrangement.gravity(alignHorizontal, alignVertical));
    }

    public void AlignVertical(int alignment) {
        alignVertical = alignment;
        layout.setGravity(HVArrangement.gravity(alignHorizontal, alignVertical));
    }

    public void AppName(String name) {
    }

    public void BackgroundColor(int argb) {
        layout.setBackgroundColor(argb);
    }

    public void Icon(String path) {
    }

    public void PrimaryColor(int argb) {
        ActionBar bar = getActionBar();
        if (bar != null) {
            bar.setBackgroundDrawable(new ColorDrawable(argb));
        }
    }

    public void PrimaryColorDark(int argb) {
        getWindow().setStatusBarColor(argb);
    }

    /** The orientations the screens name: "user" (as the user holds the device) and "unspecified". */
    public void ScreenOrientation(String orientation) {
        // Any other name, such as "portrait" or "landscape", which App Inventor's Form honours,
        // leaves the orientation unspecified in this stub.
        setRequestedOrientation("user".equals(orientation) ? ActivityInfo.SCREEN_ORIENTATION_USER
                : ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
    }

    public void ShowListsAsJson(boolean json) {
    }

    public void Sizing(String mode) {
    }

    public void Title(String title) {
        setTitle(title);
    }

    public void TitleVisible(boolean visible) {
        titleVisible = visible;
        updateActionBar();
    }

    private void updateActionBar() {
        ActionBar bar = getActionBar();
        if (bar != null) {
            if (actionBar && titleVisible && !classicMode) {
                bar.show();
            } else {
                bar.hide();
            }
        }
    }
}
