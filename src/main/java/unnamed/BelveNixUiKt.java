package unnamed;

/**
 * The settings UI's top-level functions (BelveNixUi.kt); function references name this class as
 * their owner. Its functions are added as their callers need them.
 */
public final class BelveNixUiKt {
    private BelveNixUiKt() {
    }
}
