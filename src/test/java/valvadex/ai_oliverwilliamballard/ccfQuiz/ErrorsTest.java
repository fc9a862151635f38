package valvadex.ai_oliverwilliamballard.ccfQuiz;

import static org.junit.Assert.assertTrue;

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
        app.run("click acfCdtRanks; click testBtn; back");
        assertTrue(app.current() instanceof Screen1);
    }
}
