package unnamed;

/**
 * A preset row's click handlers, merged by kind. Kind 7 applies the preset: its stored "v1;..."
 * text (name) is parsed into the current settings (ThemeTransform 1) through the store.
 */
public final class ApplyPresetLambda implements pj0 {
    public final int kind;
    public SettingsController store;
    public String name;

    public ApplyPresetLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object a() {
        switch (kind) {
            case 7: {
                ThemeTransform transform = new ThemeTransform(1);
                transform.feature = name;
                store.update(transform);
                return ph2.a;
            }
            default:
                throw new IllegalStateException("ApplyPresetLambda kind " + kind);
        }
    }
}
