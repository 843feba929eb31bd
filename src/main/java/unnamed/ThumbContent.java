package unnamed;

/**
 * Stand-in for miuix's dropdown option row composable that ContentInvoker restarts: the option, its
 * index, whether it is selected, the option count, the dropdown colours, three display flags and the
 * callback taking the chosen index. The composition stand-in lays out and draws nothing, so the row
 * is not shown and the callback is not fired here.
 */
public final class ThumbContent {
    private ThumbContent() {
    }

    public static void ThumbContent(DropdownItem item, int index, boolean selected, int count, DropdownColors colors,
            boolean first, boolean last, boolean enabled, ak0 onSelected, xk0 composer, int changed) {
    }
}
