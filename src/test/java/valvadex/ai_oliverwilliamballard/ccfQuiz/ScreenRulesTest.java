/*
 * Checks rules that the compiled screens share, using Screen1, Study and Errors: how a failure
 * becomes an alert, how run() rebuilds a screen in companion mode, how dispatch treats a
 * registered name with no binding, and how symbolAppend joins symbols.
 */
package valvadex.ai_oliverwilliamballard.ccfQuiz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.youngandroid.runtime;
import gnu.mapping.SimpleSymbol;
import gnu.mapping.WrongType;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The screens' error alert, companion (REPL) mode, event registrations and symbol-append. */
@RunWith(RobolectricTestRunner.class)
public class ScreenRulesTest {
    static SimpleSymbol symbol(String name) {
        // readResolve returns the interned symbol, which lets assertSame compare results by
        // identity.
        return (SimpleSymbol) new SimpleSymbol(name).readResolve();
    }

    @Test
    public void aFailingHandlerShowsTheErrorAlertWhoseButtonEndsTheScreen() throws Exception {
        Host app = new Host().run("click acfCdtRanks");
        ((Screen1) app.current()).TinyDB1.ClearAll();
        // With TinyDB cleared the chosen topic has no list, so Study fails when it takes an item
        // from an empty list. The pattern accepts item number 1 or -1, and (?s) lets it skip the
        // lines above the dialog.
        app.run("click studyBtn");
        assertTrue(app.current() instanceof Study);
        String shown = app.show();
        assertTrue(shown, shown.matches("(?s).*  dialog \"Invalid list operation\": Select list item: Attempt to get"
                + " item number -?1 of a list of length 0 \\[End Application]\n"));
        // End Application closes Study, so Screen1 is current again.
        app.run("dialog End Application");
        assertTrue(app.current() instanceof Screen1);
    }

    @Test
    public void otherFailuresAreTitledRuntimeError() throws Exception {
        Host app = new Host();
        Screen1 screen = (Screen1) app.current();
        screen.processException(new IllegalStateException("no such file"));
        assertTrue(app.show().endsWith("  dialog \"Runtime Error\": no such file [End Application]\n"));
        // An Error is shown with its class name before the message, while the
        // IllegalStateException above showed its message alone.
        screen.processException(new AssertionError("broken"));
        assertTrue(app.show().endsWith("  dialog \"Runtime Error\": java.lang.AssertionError: broken [End Application]\n"));
    }

    @Test
    public void inTheReplRunAppliesEveryBlockToTheLiveScreen() throws Exception {
        Host app = new Host();
        Screen1 screen = (Screen1) app.current();
        // Clearing the views first means the render afterwards shows only what run() lays out
        // again.
        screen.layout().removeAllViews();
        runtime.$Stthis$Mnis$Mnthe$Mnrepl$St = Boolean.TRUE;
        runtime.$Stthis$Mnform$St = screen;
        try {
            // With the repl flag set and this-form pointing at the screen, run() applies every
            // block to this live screen. The finally block clears the flag so later code sees
            // normal mode.
            screen.run();
        } finally {
            runtime.$Stthis$Mnis$Mnthe$Mnrepl$St = Boolean.FALSE;
        }
        app.run("click acfBtn");
        assertEquals(Screen1Test.screen1(Screen1Test.forces("acfBtn"), "      acfCdtRanks \"ACF Cadet Ranks\"\n", ""),
                app.show());
        app.run("click acfCdtRanks");
        assertTrue(screen.acfCdtRanks.FontBold());
    }

    @Test
    public void dispatchEventDropsARegistrationWhoseNameIsUnbound() throws Exception {
        Host app = new Host();
        Screen1 screen = (Screen1) app.current();
        // Registers "ghost" for Click while no global of that name exists.
        EventDispatcher.registerEventForDelegation(screen, "ghost", "Click");
        app.run("click acfCdtRanks");
        screen.addToFormEnvironment(symbol("ghost"), screen.acfCdtRanks);
        screen.addToFormEnvironment(symbol("ghost$Click"), screen.ccfBtn$Click);
        // Had the ghost registration survived, ghost$Click would take this click and the generic
        // handler would leave the topic chosen. FontBold being false shows the click went only to
        // the generic handler, which unchose the topic.
        app.run("click acfCdtRanks");
        assertFalse("the second click reached only the generic handler", screen.acfCdtRanks.FontBold());
    }

    @Test
    public void symbolAppendJoinsSymbolNames() throws Throwable {
        Object[] parts = {symbol("any$"), symbol("Button"), symbol("$Click")};
        // Both screens' symbolAppend give the same interned symbol, joining the names with nothing
        // between them.
        assertSame(symbol("any$Button$Click"), Screen1.symbolAppend(parts));
        assertSame(symbol("any$Button$Click"), Errors.symbolAppend$V(parts));
    }

    @Test
    public void symbolAppendRefusesANonSymbol() {
        Object[] parts = {symbol("Button1"), "Click"};
        assertThrows(WrongType.class, () -> Screen1.symbolAppend(parts));
        assertThrows(WrongType.class, () -> Errors.symbolAppend$V(parts));
    }
}
