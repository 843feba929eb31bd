// Stand-in for activity-compose's ComponentActivity.setContent: sets a plain ComposeView as the activity's content
// view and composes the content once.
package unnamed;

import android.app.Activity;

public final class ComposeActivityHelper {
    private ComposeActivityHelper() {
    }

    public static ComposeView setContent(Activity activity, Object content) {
        ComposeView view = new ComposeView(activity);
        activity.setContentView(view);
        view.setContent(content);
        return view;
    }
}
