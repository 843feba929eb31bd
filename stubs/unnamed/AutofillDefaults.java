// Stands in for Compose UI's ContentDataType.Companion object (only its INSTANCE is touched).
package unnamed;

public final class AutofillDefaults {
    public static final AutofillDefaults INSTANCE = new AutofillDefaults();

    private AutofillDefaults() {
    }
}
