// Part of the stand-in App Inventor component runtime: what a visible component is made in, the
// screen or an arrangement; its views go into the container's layout.
package com.google.appinventor.components.runtime;

import android.widget.LinearLayout;

public interface ComponentContainer extends Component {
    LinearLayout layout();
}
