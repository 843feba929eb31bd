/*
 * Fixed set of actions, each holding a display label and an action key; several constants have a
 * null key. fromName looks an action up by constant name. sanitizeClassName keeps only strings
 * shaped like dotted identifiers.
 */
package unnamed;

public enum SystemAction
{
    NONE("\u65e0\u52a8\u4f5c", null), 
    LOCK("\u9501\u5c4f", "lock"), 
    SCREENSHOT("\u622a\u56fe", "screenshot"), 
    NOTIFICATIONS("\u901a\u77e5\u4e2d\u5fc3", "notifications"), 
    CONTROL_CENTER("\u63a7\u5236\u4e2d\u5fc3", "quick_settings"), 
    VOLUME("\u97f3\u91cf\u9762\u677f", "volume"), 
    MINI_WINDOW("\u5f53\u524d\u5e94\u7528\u53d8\u4e3a\u5c0f\u7a97", null), 
    SETTINGS("\u6253\u5f00 BelveNix \u8bbe\u7f6e", null), 
    TORCH("\u624b\u7535\u7b52\u5f00\u5173", "torch"), 
    POWER_MENU("\u7535\u6e90\u83dc\u5355", "power_menu"), 
    PREVIOUS_APP("\u4e0a\u4e00\u4e2a\u5e94\u7528", "previous_app"), 
    LAUNCH_APP("\u6253\u5f00\u6307\u5b9a\u5e94\u7528", null), 
    CAMERA("\u76f8\u673a", null), 
    ASSISTANT("\u7cfb\u7edf\u8bed\u97f3\u52a9\u624b", null), 
    SYSTEM_SETTINGS("\u7cfb\u7edf\u8bbe\u7f6e", null), 
    BACK("\u8fd4\u56de", "back"), 
    HOME("\u8fd4\u56de\u684c\u9762", "home"), 
    RECENTS("\u6700\u8fd1\u4efb\u52a1", "recents");
    
    public final String label;
    public final String actionKey;
    
    private SystemAction(final String label, final String actionKey) {
        this.label = label;
        this.actionKey = actionKey;
    }
    
    public static String sanitizeClassName(final String s) {
        // Accepts only dotted Java-style names with at least two segments and at most 255
        // characters, for example "a.B_c". Null, "Foo" and "1a.b" all return "". The length is
        // checked before the regex runs.
        if (s != null && s.length() <= 255 && s.matches("[A-Za-z_][A-Za-z0-9_]*(\\.[A-Za-z_][A-Za-z0-9_]*)+")) {
            return s;
        }
        return "";
    }
    
    /**
     * The match on name() is exact and case-sensitive: "LOCK" gives LOCK while "lock" gives the
     * fallback. A null name also returns the fallback, because equals(null) is false.
     */
    public static SystemAction fromName(final String anObject, final SystemAction systemAction) {
        for (final SystemAction systemAction2 : values()) {
            if (systemAction2.name().equals(anObject)) {
                return systemAction2;
            }
        }
        return systemAction;
    }
}
