package unnamed;

/**
 * The settings app's screens. MENU is the start screen; it lists CONTROLS, STATUS and TRIO in one
 * group and CAMERA, CORNERS and PRESETS in another, each as a row with label and description, and
 * the top bar shows the title of the screen in front. Code dispatches on the ordinal
 * (ActionDispatcher4), so the order of the constants matters. The texts are written here; the
 * first commit does not hold them.
 */
public enum DeviceMode {
    MENU("BelveNix", "设置", "外屏设置总览"),
    CONTROLS("导航与控件", "导航与控件", "外屏导航按键、事件岛与控件位置"),
    STATUS("状态栏", "状态栏", "外屏状态栏与通知显示"),
    TRIO("状态图标", "状态图标", "Wi-Fi、移动网络与电量图标的样式"),
    CAMERA("镜头圆环", "镜头圆环", "镜头周围的计时、进度与充电圆环"),
    CORNERS("屏幕圆角", "屏幕圆角", "外屏与横屏的圆角处理"),
    PRESETS("外观预设", "外观预设", "保存、应用和清除外观方案");

    public final String title;
    public final String label;
    public final String description;

    DeviceMode(String title, String label, String description) {
        this.title = title;
        this.label = label;
        this.description = description;
    }
}
