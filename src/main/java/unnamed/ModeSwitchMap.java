/*
 * A lookup table for switching over Decision: slot 2 maps to case 1, and every other ordinal stays
 * 0, which is the default branch.
 */
package unnamed;

public abstract class ModeSwitchMap {
    public static final int[] $SwitchMap$unnamed$Decision;

    static {
        int[] map = new int[Decision.values().length];
        try {
            Decision decision = Decision.Yes;
            map[2] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$Decision = map;
    }
}
