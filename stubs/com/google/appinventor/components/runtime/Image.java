// Stand-in for the App Inventor component runtime's Image: an Android image view showing an asset.
package com.google.appinventor.components.runtime;

import android.widget.ImageView;

public class Image extends AndroidViewComponent {
    private final ImageView image;
    private String picture = "";

    public Image(ComponentContainer container) {
        super(container, new ImageView(container.form()));
        image = (ImageView) view;
        image.setScaleType(ImageView.ScaleType.FIT_XY);
    }

    public String Picture() {
        return picture;
    }

    public void Picture(String path) {
        picture = path;
        image.setImageDrawable(picture(path));
    }
}
