// A comparable value under the short name the code uses (what Kotlin's coerceIn over Comparable takes).
package unnamed;

public interface z70 extends Comparable<Object> {
}
