package unnamed;

/** Kotlin's Pair (key to value) under the name the saved-state code uses; = ThreadLocalValue. */
public class KeyValue extends ThreadLocalValue {
    public KeyValue(Object first, Object second) {
        super(first, second);
    }
}
