/*
 * Simulates the Android host under Robolectric. It keeps a stack of activity controllers for the
 * app's Form screens, with the top one as the current screen. After every user step, settle drains
 * the main looper and mirrors each started or finished activity onto that stack. Steps and the
 * show() text both work from the component objects stored as view tags. show() also includes the
 * AlertDialogs owned by the current screen.
 */
package valvadex.ai_oliverwilliamballard.ccfQuiz;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import com.google.appinventor.components.runtime.Button;
import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.Image;
import com.google.appinventor.components.runtime.Label;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.List;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

/**
 * The Android host's part, under Robolectric: launches the app as the launcher does, performs a
 * user's steps (click NAME, back, dialog TEXT; back goes to an open dialog first), follows each screen
 * the app opens or closes, and tells what the current screen shows.
 */
final class Host {
    /**
     * Checked in this order by both show() and dialogButton, so if two buttons share a text, the
     * positive one wins.
     */
    private static final int[] DIALOG_BUTTONS = {AlertDialog.BUTTON_POSITIVE, AlertDialog.BUTTON_NEGATIVE,
        AlertDialog.BUTTON_NEUTRAL};
    /**
     * open pushes onto this deque and settle pops from it; the head is always the current screen.
     */
    private final Deque<ActivityController<? extends Form>> screens = new ArrayDeque<>();

    /**
     * Screens started while the launch activity is being created are only picked up by settle, so
     * it must run before the first step.
     */
    Host() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        open(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        settle();
    }

    /** The screen on top, or null once the app has closed. */
    Form current() {
        return screens.isEmpty() ? null : screens.peek().get();
    }

    /** Performs steps separated by ";". */
    Host run(String steps) throws Exception {
        // Blank pieces are skipped, so "click A;;back;" performs just two steps.
        for (String step : steps.split(";")) {
            if (!step.isBlank()) {
                step(step.trim());
            }
        }
        return this;
    }

    void step(String step) throws Exception {
        if (step.equals("back")) {
            List<AlertDialog> open = dialogs();
            if (open.isEmpty()) {
                // With no dialog open, back reaches the screen itself. Otherwise it reaches only
                // the newest dialog, because dialogs() lists them oldest first.
                current().onBackPressed();
            } else {
                open.get(open.size() - 1).onBackPressed();
            }
        } else if (step.startsWith("click ")) {
            // Strips the 6-character "click " prefix; the rest must equal the toString of a
            // visible view's tag.
            view(step.substring(6).trim()).performClick();
        } else if (step.startsWith("dialog ")) {
            dialogButton(step.substring(7).trim()).performClick();
        } else {
            throw new IllegalArgumentException("unknown step '" + step + "': use click NAME, back or dialog TEXT");
        }
        // Every step ends by settling, so the next step and current() see the screen that the step
        // led to.
        settle();
    }

    /** The current screen's name, its visible components (nested by container) and open dialogs. */
    String show() {
        if (screens.isEmpty()) {
            return "(the app has closed)\n";
        }
        StringBuilder out = new StringBuilder(current().getClass().getSimpleName()).append('\n');
        describe(current().layout(), "  ", out);
        for (AlertDialog dialog : dialogs()) {
            ShadowAlertDialog shadow = shadowOf(dialog);
            out.append("  dialog \"").append(shadow.getTitle()).append("\": ").append(shadow.getMessage());
            for (int which : DIALOG_BUTTONS) {
                android.widget.Button button = dialog.getButton(which);
                // Hidden or unlabelled buttons are left out, so the text lists only buttons a user
                // could press by their label.
                if (button != null && button.getVisibility() == View.VISIBLE && button.getText().length() > 0) {
                    out.append(" [").append(button.getText()).append(']');
                }
            }
            out.append('\n');
        }
        return out.toString();
    }

    private void open(Intent intent) throws ClassNotFoundException {
        if (!screens.isEmpty()) {
            // The screen underneath is paused and stopped but kept on the stack, so settle can
            // restart it when the new one finishes.
            screens.peek().pause().stop();
        }
        // The intent must name an explicit component class that extends Form; asSubclass throws
        // for any other class.
        Class<? extends Form> screen = Class.forName(intent.getComponent().getClassName()).asSubclass(Form.class);
        screens.push(Robolectric.buildActivity(screen, intent).setup());
    }

    /** Lets posted work run, opens each screen started, and closes each screen finished. */
    private void settle() throws ClassNotFoundException {
        // Opening or closing a screen can post more work or start or finish yet another screen, so
        // the loop repeats until a pass finds neither. New starts are handled before finishes.
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (started != null) {
                open(started);
            } else if (!screens.isEmpty() && current().isFinishing()) {
                // The finished screen is destroyed and dropped. The one below is restarted and
                // resumed, as when returning to it.
                screens.pop().pause().stop().destroy();
                if (!screens.isEmpty()) {
                    screens.peek().restart().resume();
                }
            } else {
                return;
            }
        }
    }

    /**
     * Appends one line per visible tagged view, followed by its descendants. isShown is false when
     * the view or any ancestor is hidden, so a hidden container prunes its whole subtree.
     */
    private static void describe(View view, String indent, StringBuilder out) {
        if (!view.isShown()) {
            return;
        }
        Object component = view.getTag();
        if (component != null) {
            out.append(indent).append(component);
            if (component instanceof Button) {
                Button button = (Button) component;
                out.append(" \"").append(button.Text()).append('"').append(button.FontBold() ? " bold" : "")
                        .append(button.Image().isEmpty() ? "" : " picture=" + button.Image());
            } else if (component instanceof Label) {
                out.append(" \"").append(((Label) component).Text()).append('"');
            } else if (component instanceof Image) {
                out.append(" picture=").append(((Image) component).Picture());
            }
            out.append('\n');
            // Indentation grows only under tagged views, so untagged wrapper views add no level. A
            // tagged arrangement holding a button prints at two spaces, and the button at four.
            indent += "  ";
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                describe(group.getChildAt(i), indent, out);
            }
        }
    }

    private View view(String name) {
        View view = find(current().layout(), name);
        if (view == null) {
            // Includes the full show() text so a failing step reveals what was actually on screen.
            throw new IllegalArgumentException("no visible component " + name + " on " + show());
        }
        return view;
    }

    /**
     * Depth-first search in child order that returns the first visible view whose tag's toString
     * equals the name. Components inside hidden containers therefore cannot be clicked.
     */
    private static View find(View view, String name) {
        if (!view.isShown()) {
            return null;
        }
        if (view.getTag() != null && name.equals(view.getTag().toString())) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), name);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private View dialogButton(String text) {
        for (AlertDialog dialog : dialogs()) {
            for (int which : DIALOG_BUTTONS) {
                android.widget.Button button = dialog.getButton(which);
                // Requires an exact text match. Dialogs are searched oldest first, so an older
                // dialog's button wins over a newer one with the same text.
                if (button != null && button.getVisibility() == View.VISIBLE && text.contentEquals(button.getText())) {
                    return button;
                }
            }
        }
        throw new IllegalArgumentException("no open dialog has a button " + text + " on " + show());
    }

    /** The dialogs open on the current screen, oldest first. */
    private List<AlertDialog> dialogs() {
        List<AlertDialog> open = new ArrayList<>();
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            Context owner = dialog.getContext();
            // A dialog's context can be a wrapper around its activity, so the chain is unwrapped
            // down to the Activity before comparing it with the current screen.
            while (owner instanceof ContextWrapper && !(owner instanceof Activity)) {
                owner = ((ContextWrapper) owner).getBaseContext();
            }
            // Only dialogs still showing, owned by the top screen, and of type AlertDialog are
            // counted. Dialogs of screens lower in the stack are therefore ignored by back, show
            // and dialog steps.
            if (dialog.isShowing() && owner == current() && dialog instanceof AlertDialog) {
                open.add((AlertDialog) dialog);
            }
        }
        return open;
    }
}
