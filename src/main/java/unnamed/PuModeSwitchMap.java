package unnamed;

public abstract class PuModeSwitchMap {
    public static final int[] $SwitchMap$unnamed$DisplayState;

    static {
        // Maps enum ordinals to case numbers 1 to 4; each entry sits in its own try, so one
        // missing constant leaves the others set.
        int[] map = new int[DisplayState.values().length];
        try {
            DisplayState state = DisplayState.Hidden;
            map[3] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            DisplayState state = DisplayState.Hidden;
            map[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            DisplayState state = DisplayState.Hidden;
            map[2] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            DisplayState state = DisplayState.Hidden;
            map[0] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$DisplayState = map;
    }

    /**
     * The four-constant enum this map is over (unnamed.DisplayState is an unrelated record, so it is
     * declared here). The first commit names only Hidden; its ordinal and the other three names are not
     * in the first commit: the placeholders keep the four ordinals the map fills.
     */
    public enum DisplayState {
        Hidden,
        Placeholder1,
        Placeholder2,
        Placeholder3
    }
}
