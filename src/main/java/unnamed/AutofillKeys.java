package unnamed;

/** Compose UI's autofill semantics keys: ContentDataType (toggleKey) and FillableData (valueKey). */
public final class AutofillKeys {
    private AutofillKeys() {
    }

    public static final AccessibilityKey toggleKey = new AccessibilityKey("ContentDataType");
    public static final AccessibilityKey valueKey = new AccessibilityKey("FillableData");
    public static final AccessibilityKey onFillDataKey = new AccessibilityKey("OnFillData", 0);
}
