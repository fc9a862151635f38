// Part of the stand-in App Inventor component runtime: a row or column of components, a LinearLayout
// (inside a ScrollView for a scrolling one). Alignments are App Inventor's: horizontal 1 left,
// 2 right, 3 centre; vertical 1 top, 2 centre, 3 bottom.
package com.google.appinventor.components.runtime;

import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

public abstract class HVArrangement extends AndroidViewComponent implements ComponentContainer {
    static final int ALIGN_LEFT = 1;
    static final int ALIGN_TOP = 1;

    private final LinearLayout layout;

    protected HVArrangement(ComponentContainer container, View view, LinearLayout layout, int orientation) {
        super(container, view);
        this.layout = layout;
        layout.setOrientation(orientation);
    }

    static int gravity(int alignHorizontal, int alignVertical) {
        int horizontal = alignHorizontal == 2 ? Gravity.RIGHT : alignHorizontal == 3 ? Gravity.CENTER_HORIZONTAL
                : Gravity.LEFT;
        int vertical = alignVertical == 2 ? Gravity.CENTER_VERTICAL : alignVertical == 3 ? Gravity.BOTTOM : Gravity.TOP;
        return horizontal | vertical;
    }

    @Override
    public LinearLayout layout() {
        return layout;
    }

    public void AlignHorizontal(int alignment) {
        // Vertical alignment is always reset to top here, whereas App Inventor's arrangement keeps
        // its AlignVertical setting.
        layout.setGravity(gravity(alignment, ALIGN_TOP));
    }

    public void BackgroundColor(int argb) {
        view.setBackgroundColor(argb);
    }
}
