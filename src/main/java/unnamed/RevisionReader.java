package unnamed;

/**
 * Functions of one argument the shortened build merged into one class, told apart by kind. Kind
 * 23 reads the revision of a Controls. Kinds 16-18 are the settings reducers of the reset buttons
 * (ActionRunner2 2, 1, 0 in PanelRenderer 5-7): each gives back the settings with its fields at
 * the defaults SettingsController.loadSettingsFromPrefs falls back to. Kind 19 (ActionRunner2 3,
 * which nothing builds) has no body here.
 */
public final class RevisionReader implements Transform {
    public final int kind;

    public RevisionReader(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        switch (kind) {
            case 23:
                return ((Controls) value).revision;
            case 16:
                // CAMERA, "恢复圆环默认位置与大小": both rings' offsets (0) and radius (166). The strokes are kept (GUESS: the
                // button names position and size only; the strokes are style, saved with the presets).
                return Controls.copyWith((Controls) value, false, false, false, false, false, false, 0, 0, 0, 0, 0, 0,
                        false, null, 0, false, null, null, false, false, false, null, null, null, null, null, null,
                        false, 0, 0, 0, 0, 166, 166, false, 0, 0, false, false, false, false, false, false, null, false,
                        0, 0, 0, 0, 0, 0, 0, 0, 0, 0, false, 0, 0, false, false, false, null, false, false, 0, false,
                        false, false, null, false, false, null, 0, 0, false, null, null, false, null, null, null, null,
                        false, false, false, false, false, false, null, 0, 0, 536870911, -8, 268435455);
            case 17: {
                // CONTROLS, "重置控件位置": the dragged control positions, through the first commit's positions
                // reducer.
                ThemeTransform positions = new ThemeTransform(2);
                positions.feature = ViewStateHolder.parse("").serialize();
                return positions.invoke(value);
            }
            case 18:
                // TRIO, "恢复三合一默认样式": the trio's outline, Wi-Fi, network and battery-digit percents back to
                // 100; the overall size (statusScale) is kept, as the button's note says, and so are the show switches
                // (GUESS: a style reset leaves what is shown).
                return Controls.copyWith((Controls) value, false, false, false, false, false, false, 0, 0, 0, 0, 0, 0,
                        false, null, 0, false, null, null, false, false, false, null, null, null, null, null, null,
                        false, 0, 0, 0, 0, 0, 0, false, 0, 0, false, false, false, false, false, false, null, false,
                        0, 0, 0, 0, 0, 100, 100, 100, 100, 100, false, 100, 100, false, false, false, null, false,
                        false, 0, false, false, false, null, false, false, null, 0, 0, false, null, null, false, null,
                        null, null, null, false, false, false, false, false, false, null, 0, 0, -1, -116916225,
                        268435455);
            default:
                throw new IllegalStateException("RevisionReader kind " + kind + " has no body here");
        }
    }

    /** The same function under the name the lazy-list key lambdas call it by. */
    public final Object readItem(Object value) {
        return invoke(value);
    }

    public final Object accept(Object element) {
        // The name a polymorphic context key (ChainLink) calls its safe cast by. Kind 25 is the
        // dispatcher key's cast (TaskNode.ROOT): the element itself when it is an interceptor (in
        // the project's context copy only dispatchers are), else null. Other kinds run their
        // invoke body.
        if (kind == 25) {
            return element instanceof NodeCoordinator ? element : null;
        }
        return invoke(element);
    }
}
