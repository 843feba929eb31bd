// Kotlin's Ref.LongRef under its short name: d the value.
package unnamed;

public final class gq1 {
    public long d;
}
