// Kotlin's Ref.IntRef under its short name: an int a lambda captures and writes; d is the element.
package unnamed;

public final class fq1 {
    public int d;
}
