// Stand-in for the App Inventor component runtime's Button: an Android button whose click is its
// Click event. With an Image the picture stands in for its background colour.
package com.google.appinventor.components.runtime;

import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;

public class Button extends AndroidViewComponent {
    private final android.widget.Button button;
    private boolean bold;
    private int backgroundColor;
    private String image = "";

    public Button(ComponentContainer container) {
        super(container, new android.widget.Button(container.form()));
        button = (android.widget.Button) view;
        button.setOnClickListener(v -> EventDispatcher.dispatchEvent(this, "Click"));
    }

    public String Text() {
        return button.getText().toString();
    }

    public void Text(String text) {
        button.setText(text);
    }

    public boolean FontBold() {
        return bold;
    }

    public void FontBold(boolean bold) {
        this.bold = bold;
        button.setTypeface(Typeface.create(Typeface.DEFAULT, bold ? Typeface.BOLD : Typeface.NORMAL));
    }

    public void FontSize(float size) {
        button.setTextSize(size);
    }

    public void TextColor(int argb) {
        button.setTextColor(argb);
    }

    public void BackgroundColor(int argb) {
        backgroundColor = argb;
        showBackground();
    }

    public String Image() {
        return image;
    }

    public void Image(String path) {
        image = path;
        showBackground();
    }

    private void showBackground() {
        Drawable picture = picture(image);
        button.setBackground(picture != null ? picture : new ColorDrawable(backgroundColor));
    }
}
