package unnamed;

/** Static state the shortened build merged under this name. */
public final class JsonParser {
    private JsonParser() {
    }

    /**
     * Whether the notification header keeps its bottom constraint mode: NotificationHeaderHook
     * then records the header's big time view on expansion changes. Off unless set.
     */
    public static boolean notificationHeaderBottomConstraintMode;
}
