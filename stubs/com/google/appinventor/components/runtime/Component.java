// Stand-in for the App Inventor component runtime's Component: a part of a screen, the screen
// included; its events go to its screen.
package com.google.appinventor.components.runtime;

public interface Component {
    /** The screen this component is on. */
    Form form();
}
