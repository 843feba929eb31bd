package unnamed;

/** ComposeUiNode's ApplyOnDeferredReuse under the short name ThemeDefaults2 reads. */
public final class ExtraSpec extends NodeAction {
    public static final ExtraSpec w = new ExtraSpec();
}
