// Stand-in for the App Inventor component runtime's File: text files in the app's own files
// folder. ReadFrom reads the file, then fires GotText with its text once the current event is done.
package com.google.appinventor.components.runtime;

import android.os.Handler;
import android.os.Looper;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

public class File extends AndroidComponent {
    public File(ComponentContainer container) {
        super(container);
    }

    public void SaveFile(String text, String fileName) throws IOException {
        Files.write(file(fileName).toPath(), text.getBytes(StandardCharsets.UTF_8));
    }

    public void ReadFrom(String fileName) throws IOException {
        // A failure throws here, whereas App Inventor's File reports it through the screen's
        // ErrorOccurred event.
        String text = new String(Files.readAllBytes(file(fileName).toPath()), StandardCharsets.UTF_8);
        new Handler(Looper.getMainLooper()).post(() -> EventDispatcher.dispatchEvent(this, "GotText", text));
    }

    private java.io.File file(String fileName) {
        return new java.io.File(form.getFilesDir(), fileName);
    }
}
