// Kotlin's Ref.BooleanRef under its short name: a boolean a lambda or a suspend frame captures and writes;
// d is the element.
package unnamed;

public final class dq1 {
    public boolean d;
}
