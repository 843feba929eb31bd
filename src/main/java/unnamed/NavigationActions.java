package unnamed;

/** The settings UI's navigation actions (BelveNixUi's back). */
public final class NavigationActions {
    private NavigationActions() {
    }

    /** Goes back one screen: drops the top route of the back stack state. */
    public static void back(MutableState stack) {
        BackHandler.pop(stack);
    }
}
