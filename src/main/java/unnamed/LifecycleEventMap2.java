package unnamed;

public abstract class LifecycleEventMap2 {
    public static final int[] $SwitchMap$unnamed$lz0;

    static {
        int[] map = new int[lz0.values().length];
        // Each entry is guarded, so a constant missing from lz0 leaves its slot at 0 instead of
        // failing class loading.
        try {
            map[lz0.ON_START.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[lz0.ON_STOP.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[lz0.ON_RESUME.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            map[lz0.ON_PAUSE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$lz0 = map;
    }
}
