package unnamed;

/** Compose UI's SemanticsProperties.Selected (the selected state a toggleable settings item reports). */
public final class KeyRegistry {
    private KeyRegistry() {
    }

    public static final AccessibilityKey ACCESSIBILITY_KEY = new AccessibilityKey("Selected");
}
