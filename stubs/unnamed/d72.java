// Kotlin's kotlin.text.StringsKt under its short name: X is CharSequence.trim() (the served function).
package unnamed;

public final class d72 {
    private d72() {
    }

    public static CharSequence X(CharSequence text) {
        return kotlin.text.StringsKt.trim(text);
    }
}
