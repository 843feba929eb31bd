package unnamed;

/**
 * A pair under the name the status-icon presets use: a key with its spec, or a spec's value
 * reader with its allowed range (null when the value is not clamped).
 */
public class StyleSpec extends ThreadLocalValue {
    public StyleSpec(Object first, Object second) {
        super(first, second);
    }
}
