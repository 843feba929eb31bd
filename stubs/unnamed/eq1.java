// Kotlin's Ref.FloatRef under its short name: a float a lambda captures and writes; d is the element.
package unnamed;

public final class eq1 {
    public float d;
}
