// Stands in for Compose UI's ImmHelper30 (the API 30+ helper an InputMethodManagerImpl makes for its view to show and
// hide the keyboard through the view's WindowInsetsController). The stand-in only keeps the view.
package unnamed;

import android.view.View;

public final class ImmHelper30 {
    public final View view;

    public ImmHelper30(View view) {
        this.view = view;
    }
}
