// Kotlin's CharSequence.isBlank (empty or only whitespace) under the name PresetNameDialog calls it by.
package unnamed;

public final class TextChecks {
    private TextChecks() {
    }

    public static boolean isBlank(CharSequence text) {
        return kotlin.text.StringsKt.isBlank(text);
    }
}
