package unnamed;

/**
 * A screen binding of a screen registry (SwitchContinuation case 19): what builds a key's metadata
 * and content, and its options. Plain holder shaped from that caller (placed in src since Transform
 * is the app's type).
 */
public final class ScreenBinding {
    public Transform metadataFactory;
    public Transform contentFactory;
    public Object options;
}
