/*
 * Drives the app through Host from launch: two clicks reach the Errors screen, one test checks
 * that both ways out lead to Screen1, and the other calls the Errors screen's procedure objects
 * directly and checks their results and what the screen then shows.
 */
package valvadex.ai_oliverwilliamballard.ccfQuiz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import gnu.mapping.CallContext;
import gnu.mapping.Values;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Errors, reached through Test on Screen1: Return and back both open Screen1. */
@RunWith(RobolectricTestRunner.class)
public class ErrorsTest {
    @Test
    public void returnAndBackOpenScreen1() throws Exception {
        Host app = new Host().run("click acfCdtRanks; click testBtn");
        assertTrue(app.current() instanceof Errors);
        app.run("click Button1");
        assertTrue(app.current() instanceof Screen1);
        // Repeats the path to Errors, but with no dialog open, back goes to the screen's own
        // onBackPressed rather than to a dialog.
        app.run("click acfCdtRanks; click testBtn; back");
        assertTrue(app.current() instanceof Screen1);
    }

    @Test
    public void itsProceduresTakeAnEventAnErrorAndASavedState() throws Throwable {
        Host app = new Host().run("click acfCdtRanks; click testBtn");
        Errors errors = (Errors) app.current();
        // The test expects 0 from match1 when onCreate is given a fresh Bundle and the current
        // CallContext.
        assertEquals(0, errors.onCreate.module.match1(errors.onCreate, new Bundle(), CallContext.getInstance()));
        assertEquals(Values.empty, errors.process$Mnexception.apply1(new IllegalStateException("no such file")));
        // show() lists the dialogs last, so this checks that the newest visible dialog has the
        // title "Runtime Error", the exception's message, and a single labelled button, "End
        // Application".
        assertTrue(app.show().endsWith("  dialog \"Runtime Error\": no such file [End Application]\n"));
        assertEquals(Values.empty, errors.dispatchGenericEvent.applyN(new Object[] {errors.Button1, "Click", false, new Object[0]}));
        assertEquals(Boolean.TRUE, errors.dispatchEvent.applyN(new Object[] {errors.Button1, "Button1", "Click", new Object[0]}));
    }
}
