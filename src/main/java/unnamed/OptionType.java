// The scopes the root restart dialog can restart (ComposeHelpersKt.buildRestartScript kills their processes):
// label is what the dialog shows, processName the process the script matches. The three are the host apps
// the module hooks besides the system framework.
package unnamed;

public enum OptionType {
    FLIPHOME("外屏桌面", "com.miui.fliphome"),
    SYSTEMUI("系统界面", "com.android.systemui"),
    SCREENSHOT("系统截图", "com.miui.screenshot");

    public final String label;
    public final String processName;

    OptionType(String label, String processName) {
        this.label = label;
        this.processName = processName;
    }
}
