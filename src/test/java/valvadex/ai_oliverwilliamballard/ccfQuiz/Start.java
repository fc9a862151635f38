/*
 * Prints the screen after start and after each step of the "steps" property, for trying the app by
 * hand. A step that Host rejects prints its message, and the run goes on.
 */
package valvadex.ai_oliverwilliamballard.ccfQuiz;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Starts the app under Robolectric and performs the steps given in the system property "steps"
 * (e.g. "click acfCdtRanks; click studyBtn"), printing what the current screen shows after the
 * start and after each step: mvn -B -q test -Dtest=Start -Dsteps="...".
 */
@RunWith(RobolectricTestRunner.class)
public class Start {
    @Test
    public void start() throws Exception {
        Host app = new Host();
        System.out.print(app.show());
        for (String step : System.getProperty("steps", "").split(";")) {
            // The default "" splits into one blank part, so with no steps only the start is
            // printed.
            if (!step.isBlank()) {
                System.out.println("> " + step.trim());
                try {
                    app.step(step.trim());
                } catch (IllegalArgumentException e) {
                    System.out.println(e.getMessage());
                }
                System.out.print(app.show());
            }
        }
    }
}
