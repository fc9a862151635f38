/*
 * Checks Study after Screen1 has chosen ACF Cadet Ranks and ATC Officer Ranks, each a 16-item
 * list. Study's cards are the chosen topics' lists run together, picture then rank name, so a
 * shown picture's name is the item after it. The Picture button shows either the picture with no
 * text or the name with no picture.
 */
package valvadex.ai_oliverwilliamballard.ccfQuiz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import gnu.mapping.CallContext;
import gnu.mapping.SimpleSymbol;
import gnu.mapping.Symbol;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Study's jobs, after choosing ACF Cadet Ranks and ATC Officer Ranks on Screen1. */
@RunWith(RobolectricTestRunner.class)
public class StudyTest {
    static Host study() throws Exception {
        return new Host().run("click acfCdtRanks; click atcOffRanks; click studyBtn");
    }

    static List<?> cards(Study study) {
        return (List<?>) study.global$Mnvar$Mnenvironment.get((Symbol) new SimpleSymbol("g$cards").readResolve());
    }

    /** The pictures of the chosen topics' ranks: the items at odd positions of their lists. */
    static Set<Object> pictures(Study study) throws Exception {
        // Stepping by two from index 0 takes each picture, 8 from each 16-item list; a topic
        // missing from TinyDB adds none.
        Set<Object> pictures = new HashSet<>();
        for (String topic : new String[] {"ACF Cadet Ranks", "ATC Officer Ranks"}) {
            List<?> ranks = (List<?>) study.TinyDB1.GetValue(topic, List.of());
            for (int i = 0; i < ranks.size(); i += 2) {
                pictures.add(ranks.get(i));
            }
        }
        return pictures;
    }

    @Test
    public void studyShowsAPictureOfAChosenTopicsRank() throws Exception {
        Study study = (Study) study().current();
        // The 32 cards are the two 16-item lists joined, and 16 distinct pictures hold only
        // because no picture repeats across them.
        assertEquals(32, cards(study).size());
        assertEquals(16, pictures(study).size());
        // The image is the failure message, naming the picture that was not found.
        assertTrue(study.Picture.Image(), pictures(study).contains(study.Picture.Image()));
        assertEquals("", study.Picture.Text());
    }

    @Test
    public void flipShowsThatCardsRankNameAndBack() throws Exception {
        Host app = study();
        Study study = (Study) app.current();
        String picture = study.Picture.Image();
        app.run("click flipBtn");
        // indexOf finds the first card equal to the picture, and the name follows it.
        assertEquals(cards(study).get(cards(study).indexOf(picture) + 1), study.Picture.Text());
        assertEquals("", study.Picture.Image());
        // Clicking the card itself turns it back to the picture side.
        app.run("click Picture");
        assertEquals(picture, study.Picture.Image());
        assertEquals("", study.Picture.Text());
    }

    @Test
    public void nextDrawsRandomCardsPictureSideUp() throws Exception {
        Host app = study();
        Study study = (Study) app.current();
        Set<String> drawn = new HashSet<>();
        for (int i = 0; i < 20; i++) {
            // Flipping before each next checks that next returns to the picture side even from the
            // name side.
            app.run("click flipBtn; click nextBtn");
            assertTrue(pictures(study).contains(study.Picture.Image()));
            assertEquals("", study.Picture.Text());
            drawn.add(study.Picture.Image());
        }
        // Draws are random, so the test only asks that twenty of them are not all the same
        // picture.
        assertTrue(drawn.toString(), drawn.size() > 1);
    }

    @Test
    public void backAsksBeforeLeavingForScreen1() throws Exception {
        Host app = study().run("back");
        assertTrue(app.show(), app.show().endsWith("  dialog \"Study\": Leave this study session? [Yes] [No]\n"));
        app.run("dialog No");
        assertTrue(app.current() instanceof Study);
        // Yes leaves Study for Screen1.
        app.run("back; dialog Yes");
        assertTrue(app.current() instanceof Screen1);
    }

    @Test
    public void itsProceduresTakeAnEventAnErrorAndASavedState() throws Throwable {
        Host app = study();
        Study study = (Study) app.current();
        assertEquals(0, study.onCreate.module.match1(study.onCreate, new Bundle(), CallContext.getInstance()));
        study.process$Mnexception.apply1(new IllegalStateException("no such file"));
        assertTrue(app.show().endsWith("  dialog \"Runtime Error\": no such file [End Application]\n"));
        // The name is looked up before the flip, while the picture is still shown.
        Object name = cards(study).get(cards(study).indexOf(study.Picture.Image()) + 1);
        // The arguments follow Form.dispatchEvent as EventDispatcher calls it: the component, its
        // registered name, the event and its arguments. TRUE means flipBtn's Click handler ran.
        assertEquals(Boolean.TRUE, study.dispatchEvent.applyN(new Object[] {study.flipBtn, "flipBtn", "Click", new Object[0]}));
        assertEquals(name, study.Picture.Text());
    }
}
