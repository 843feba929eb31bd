package unnamed;

/**
 * The actions of the cover screen's navigation bar buttons, with the label each button announces.
 * The first six are the default button order ("BACK,HOME,RECENTS,NOTIFICATIONS,CONTROL_CENTER,MORE");
 * LOCK and SETTINGS are the extra tool buttons and CLOSE is what MORE becomes while the tools are open.
 * Settings store the order by constant name, so the names must not change.
 */
public enum GestureTarget {
    BACK("返回"),
    HOME("返回桌面"),
    RECENTS("最近任务"),
    NOTIFICATIONS("通知中心"),
    CONTROL_CENTER("控制中心"),
    MORE("更多"),
    LOCK("锁屏"),
    SETTINGS("打开 BelveNix 设置"),
    CLOSE("收起工具");

    public final String label;

    GestureTarget(String label) {
        this.label = label;
    }
}
