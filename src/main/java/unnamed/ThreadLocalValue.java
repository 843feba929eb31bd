package unnamed;

/**
 * Kotlin's Pair under the name most files use: two values, first and second. The callers read the
 * two members under the names of their own role (a saved thread context reads scope and value, a
 * style spec reads its reader), so those names are kept as the same two values.
 */
public class ThreadLocalValue {
    public final Object first;
    public final Object second;
    /** The first value, read as the function that reads a setting. */
    public final Object reader;
    /** The first value, read as the saved context. */
    public final Object scope;
    /** The second value, read as the saved state. */
    public final Object value;

    public ThreadLocalValue(Object first, Object second) {
        this.first = first;
        this.second = second;
        this.reader = first;
        this.scope = first;
        this.value = second;
    }

    public final Object getFirst() {
        return first;
    }

    public final Object getSecond() {
        return second;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ThreadLocalValue)) {
            return false;
        }
        ThreadLocalValue pair = (ThreadLocalValue) other;
        return java.util.Objects.equals(first, pair.first) && java.util.Objects.equals(second, pair.second);
    }

    @Override
    public int hashCode() {
        return (first == null ? 0 : first.hashCode()) * 31 + (second == null ? 0 : second.hashCode());
    }

    @Override
    public String toString() {
        return "(" + first + ", " + second + ')';
    }
}
