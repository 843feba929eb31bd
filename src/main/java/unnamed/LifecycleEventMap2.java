package unnamed;

public abstract class LifecycleEventMap2 {
    public static final int[] $SwitchMap$unnamed$lz0;

    static {
        int[] map = new int[LifecycleEvent.values().length];
        // Each entry is guarded, so a constant missing from LifecycleEvent leaves its slot at 0 instead of
        // failing class loading.
        try {
            map[LifecycleEvent.ON_START.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[LifecycleEvent.ON_STOP.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[LifecycleEvent.ON_RESUME.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            map[LifecycleEvent.ON_PAUSE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$lz0 = map;
    }
}
