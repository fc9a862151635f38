// Part of the stand-in App Inventor component runtime: a visible component, an Android view placed
// at the end of its container's layout. The view's tag is its component. Sizes are App Inventor's:
// -1 automatic, -2 fill parent (in a row or column along it: an equal share of what is left),
// otherwise pixels.
package com.google.appinventor.components.runtime;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import java.io.IOException;
import java.io.InputStream;

public abstract class AndroidViewComponent extends AndroidComponent {
    static final int LENGTH_PREFERRED = -1;
    static final int LENGTH_FILL_PARENT = -2;

    protected final View view;
    private final int parentOrientation;

    protected AndroidViewComponent(ComponentContainer container, View view) {
        super(container);
        this.view = view;
        view.setTag(this);
        LinearLayout parent = container.layout();
        parentOrientation = parent.getOrientation();
        parent.addView(view, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    public void Visible(boolean visible) {
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public void Width(int width) {
        setLength(width, LinearLayout.HORIZONTAL);
    }

    public void Height(int height) {
        setLength(height, LinearLayout.VERTICAL);
    }

    private void setLength(int length, int direction) {
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) view.getLayoutParams();
        boolean alongParent = direction == parentOrientation;
        // Widths and heights of -1000 and below, which App Inventor reads as a percentage of the
        // screen, are passed through here as raw layout sizes.
        int size = length == LENGTH_FILL_PARENT ? (alongParent ? 0 : ViewGroup.LayoutParams.MATCH_PARENT)
                : length == LENGTH_PREFERRED ? ViewGroup.LayoutParams.WRAP_CONTENT : length;
        if (direction == LinearLayout.HORIZONTAL) {
            params.width = size;
        } else {
            params.height = size;
        }
        if (alongParent) {
            params.weight = length == LENGTH_FILL_PARENT ? 1 : 0;
        }
        view.setLayoutParams(params);
    }

    /** The picture of an asset, or null for "" or an asset that cannot be read. */
    Drawable picture(String path) {
        if (path.isEmpty()) {
            return null;
        }
        try (InputStream in = form.getAssets().open(path)) {
            return Drawable.createFromStream(in, path);
        } catch (IOException e) {
            return null;
        }
    }
}
