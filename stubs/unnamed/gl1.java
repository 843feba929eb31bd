// Stand-ins under one short name: i is miuix's Text composable (nothing is drawn here); x is the parent a
// view-tree owner lookup climbs to.
package unnamed;

import android.view.View;

public final class gl1 {
    private gl1() {
    }

    public static void i(String text, Object modifier, long color, long fontSize, Object fontWeight, long letterSpacing,
            Object textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, Object style,
            xk0 composer, int changed, int changed1, int defaults) {
    }

    public static Object x(View view) {
        return view.getParent();
    }
}
