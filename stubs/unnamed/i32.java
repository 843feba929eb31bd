// Stand-in for the composable that shows a settings row's items and the selected one; nothing is drawn here.
package unnamed;

import java.util.List;

public final class i32 {
    private i32() {
    }

    public static void c(List<?> items, int selectedIndex, Object onSelect, xk0 composer, int changed) {
    }
}
