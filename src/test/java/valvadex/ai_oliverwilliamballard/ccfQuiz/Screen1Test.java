/*
 * Checks Screen1 by driving a fresh Host through user steps and comparing its text render with an
 * outline built by screen1 and forces, then reading what the screen stored. In that outline each
 * line is a component name indented two spaces per level of nesting, followed by its text in
 * quotes and " bold" when it is bold; an open dialog comes last. Globals are read from the
 * screen's global environment and the saved topics from the file "topic", so the tests pin both
 * what is shown and what Study and Errors receive.
 */
package valvadex.ai_oliverwilliamballard.ccfQuiz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import gnu.mapping.CallContext;
import gnu.mapping.SimpleSymbol;
import gnu.mapping.Symbol;
import java.io.File;
import java.nio.file.Files;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Screen1's jobs, each through the app as a user runs it. */
@RunWith(RobolectricTestRunner.class)
public class Screen1Test {
    /**
     * The three topic buttons as they appear when CCF is the chosen force, six spaces deep inside
     * VerticalScrollArrangement1 and none of them bold; the other forces show a subset of these
     * lines.
     */
    static final String RANK_TOPICS = "      acfCdtRanks \"ACF Cadet Ranks\"\n"
            + "      atcCdtRanks \"ATC Cadet Ranks\"\n"
            + "      atcOffRanks \"ATC Officer Ranks\"\n";

    /**
     * Builds the expected render of the whole screen: forces goes in at eight spaces under
     * HorizontalArrangement4 and rankTopics right after it at six spaces. Dialog is appended at
     * the end, and is "" when no dialog is open.
     */
    static String screen1(String forces, String rankTopics, String dialog) {
        return "Screen1\n"
                + "  HorizontalArrangement2\n"
                + "    Image2 picture=appBanner.png\n"
                + "  HorizontalArrangement1\n"
                + "    VerticalArrangement1\n"
                + "    VerticalScrollArrangement1\n"
                + "      HorizontalArrangement4\n"
                + forces
                + rankTopics
                + "    VerticalArrangement3\n"
                + "  HorizontalArrangement3\n"
                + "    studyBtn \"Study\"\n"
                + "    testBtn \"Test\"\n"
                + dialog;
    }

    /**
     * Marks as bold only the force button whose name equals bold, so forces("atcBtn") ends the ATC
     * line with " bold" and any other string leaves all three plain.
     */
    static String forces(String bold) {
        return "        acfBtn \"ACF\"" + (bold.equals("acfBtn") ? " bold" : "") + "\n"
                + "        atcBtn \"ATC\"" + (bold.equals("atcBtn") ? " bold" : "") + "\n"
                + "        ccfBtn \"CCF\"" + (bold.equals("ccfBtn") ? " bold" : "") + "\n";
    }

    static Object global(Screen1 screen, String name) {
        // readResolve yields the interned symbol, so the lookup uses the same key object as the
        // screen's own code.
        return screen.global$Mnvar$Mnenvironment.get((Symbol) new SimpleSymbol(name).readResolve());
    }

    /**
     * The Study and Test buttons save the chosen topics to this file, which is read back here as
     * UTF-8 from the current screen's files directory.
     */
    static String topicFile(Host app) throws Exception {
        return new String(Files.readAllBytes(new File(app.current().getFilesDir(), "topic").toPath()), "UTF-8");
    }

    @Test
    public void startShowsEveryTopicWithCcfChosenAndStoresTheRankLists() throws Exception {
        Host app = new Host();
        assertEquals(screen1(forces("ccfBtn"), RANK_TOPICS, ""), app.show());
        Screen1 screen = (Screen1) app.current();
        String[] topics = {"ACF Cadet Ranks", "ATC Cadet Ranks", "ATC Officer Ranks"};
        // Each list alternates a picture and a rank name, so 16 items hold 8 ranks and 10 items
        // hold 5.
        int[] sizes = {16, 10, 16};
        for (int i = 0; i < topics.length; i++) {
            // The default "none" is a string, so a topic missing from TinyDB fails this cast
            // instead of passing quietly.
            List<?> ranks = (List<?>) screen.TinyDB1.GetValue(topics[i], "none");
            assertEquals(topics[i], sizes[i], ranks.size());
        }
        // Item 0 of a list is a rank's picture and item 1 is that rank's names, separated by
        // slashes.
        assertEquals("Cdt.png", ((List<?>) screen.TinyDB1.GetValue("ACF Cadet Ranks", "none")).get(0));
        assertEquals("Recruit/Rct/Cadet/Cdt", ((List<?>) screen.TinyDB1.GetValue("ACF Cadet Ranks", "none")).get(1));
    }

    @Test
    public void forceButtonsFilterTheRankTopicsAndKeepChosenOnes() throws Exception {
        // ATC Cadet Ranks is chosen while CCF shows every topic, and then ACF hides it, because
        // ACF offers only ACF Cadet Ranks.
        Host app = new Host().run("click atcCdtRanks; click acfBtn");
        assertEquals(screen1(forces("acfBtn"), "      acfCdtRanks \"ACF Cadet Ranks\"\n", ""), app.show());
        app.run("click atcBtn");
        // Back under ATC the hidden topic shows bold again, so a choice outlives being filtered
        // out.
        assertEquals(screen1(forces("atcBtn"), "      atcCdtRanks \"ATC Cadet Ranks\" bold\n"
                + "      atcOffRanks \"ATC Officer Ranks\"\n", ""), app.show());
        app.run("click ccfBtn");
        // The replace adds " bold" only to the ATC Cadet Ranks line, the one line of RANK_TOPICS
        // that is followed by atcOffRanks.
        assertEquals(screen1(forces("ccfBtn"), RANK_TOPICS.replace("Cadet Ranks\"\n      atcOff",
                "Cadet Ranks\" bold\n      atcOff"), ""), app.show());
        // After three force clicks the chosen topics are still just the one picked first.
        assertEquals(List.of("ATC Cadet Ranks"), global((Screen1) app.current(), "g$topics"));
    }

    @Test
    public void aRankTopicClickTogglesItsTopicWhileOtherButtonsLeaveTopicsAlone() throws Exception {
        Host app = new Host().run("click atcCdtRanks; click acfCdtRanks");
        Screen1 screen = (Screen1) app.current();
        // Topics are kept in the order they were clicked.
        assertEquals(List.of("ATC Cadet Ranks", "ACF Cadet Ranks"), global(screen, "g$topics"));
        assertTrue(screen.atcCdtRanks.FontBold());
        // Clicking a chosen topic again removes it and unbolds it, while the force click only
        // moves the bold to CCF.
        app.run("click atcCdtRanks; click ccfBtn");
        assertEquals(List.of("ACF Cadet Ranks"), global(screen, "g$topics"));
        assertFalse(screen.atcCdtRanks.FontBold());
        assertTrue(screen.ccfBtn.FontBold());
    }

    @Test
    public void studyWithNoTopicSaysSoAndStays() throws Exception {
        Host app = new Host().run("click studyBtn");
        // A dialog line gives the title in quotes, the message after the colon and each button in
        // brackets.
        assertEquals(screen1(forces("ccfBtn"), RANK_TOPICS,
                "  dialog \"No Topics Selected\": Select some topics before you continue [OK]\n"), app.show());
        // OK closes the dialog and leaves the screen as it was.
        app.run("dialog OK");
        assertEquals(screen1(forces("ccfBtn"), RANK_TOPICS, ""), app.show());
    }

    @Test
    public void studySavesTheChosenTopicsInOrderAndOpensStudy() throws Exception {
        Host app = new Host().run("click atcCdtRanks; click acfCdtRanks; click studyBtn");
        assertTrue(app.current() instanceof Study);
        // Topics are joined with commas and no spaces, in click order rather than screen order.
        assertEquals("ATC Cadet Ranks,ACF Cadet Ranks", topicFile(app));
        // Study's back key asks first, and No keeps Study open.
        app.run("back; dialog No");
        assertTrue(app.current() instanceof Study);
    }

    @Test
    public void testSavesTheTopicsAndOpensErrors() throws Exception {
        // Clicking ccfBtn when CCF is already chosen keeps all three topics on screen, so
        // atcCdtRanks can still be clicked.
        Host app = new Host().run("click ccfBtn; click atcCdtRanks; click testBtn");
        assertEquals("ATC Cadet Ranks", topicFile(app));
        // Errors shows a fixed notice in place of a test.
        assertEquals("Errors\n"
                + "  Image2 picture=appBanner.png\n"
                + "  HorizontalArrangement2\n"
                + "  Label1 \"this feature isnt available yet.\"\n"
                + "  Button1 \"Return\"\n", app.show());
    }

    @Test
    public void testWithNoTopicSaysSoAndStays() throws Exception {
        Host app = new Host().run("click testBtn");
        assertEquals(screen1(forces("ccfBtn"), RANK_TOPICS,
                "  dialog \"No Topics Selected\": Select some topics before you continue [OK]\n"), app.show());
    }

    @Test
    public void backOnScreen1IsTakenByItsHandler() throws Exception {
        Host app = new Host().run("back");
        assertEquals(screen1(forces("ccfBtn"), RANK_TOPICS, ""), app.show());
        // Screen1's BackPressed handler takes the key, so Form.onBackPressed never calls finish
        // and the screen is not finishing.
        assertFalse(app.current().isFinishing());
    }

    @Test
    public void itsProceduresTakeAnEventAnErrorAndASavedState() throws Throwable {
        Host app = new Host();
        Screen1 screen = (Screen1) app.current();
        // A result of 0 from match1 means the compiled onCreate procedure accepts a Bundle as its
        // single argument.
        assertEquals(0, screen.onCreate.module.match1(screen.onCreate, new Bundle(), CallContext.getInstance()));
        // Calling the exception procedure directly shows the same Runtime Error alert as
        // processException does.
        screen.process$Mnexception.apply1(new IllegalStateException("no such file"));
        assertTrue(app.show().endsWith("  dialog \"Runtime Error\": no such file [End Application]\n"));
        // The arguments follow EventDispatcher's call: the component, the event name, true for not
        // yet handled, and the event's own arguments. The generic handler then toggles that topic
        // as a click would.
        screen.dispatchGenericEvent.applyN(new Object[] {screen.atcOffRanks, "Click", true, new Object[0]});
        assertEquals(List.of("ATC Officer Ranks"), global(screen, "g$topics"));
    }
}
