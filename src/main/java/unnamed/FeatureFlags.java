/*
 * Holds a fixed table of module switches and a shared key-to-state map, with all updates
 * synchronized on the class.
 */
package unnamed;

import java.util.TreeMap;

/** 模块开关表：每项为 {分组, 键, 显示名}。 */
public abstract class FeatureFlags {
    public static final String[][] features = {
        {"fliphome","controls","外屏控制区"},
        {"fliphome","widgets","原生小组件入口"},
        {"fliphome","recents_corners","最近任务圆角交接"},
        {"systemui","status_bar","外屏状态栏策略"},
        {"systemui","status_source","电量与信号状态源"},
        {"systemui","tools","系统工具"},
        {"systemui","event_bridge","活动接管"},
        {"systemui","mini_window","原生小窗"},
        {"systemui","camera_status","镜头状态"},
        {"systemui","blur_source","模糊填充来源"},
        {"systemui","camera_shortcut","相机按钮策略"},
        {"systemui","control_center","控制中心横屏"},
    };
    /**
     * Sorted by key; set stores 1 for on and 0 for off, and markPending stores 2.
     */
    public static final TreeMap<String, Integer> states = new TreeMap<>();
    public static synchronized void set(String key, boolean on) { states.put(key, on ? 1 : 0); }
    /**
     * Adds a key as 0 only when it is absent, so an existing state is never overwritten.
     */
    public static synchronized void register(String key) { if (!states.containsKey(key)) states.put(key, 0); }
    /**
     * Only an absent key or a state of 1 becomes 2; a key at 0 stays 0.
     */
    public static synchronized void markPending(String key) { Integer v = states.get(key); if (v == null || v == 1) states.put(key, 2); }
}
