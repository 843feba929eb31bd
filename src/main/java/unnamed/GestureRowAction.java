package unnamed;

/**
 * The onCheckedChange of an EffectScope switch row, remembered while the row's state holder, controller and
 * configuration stay the same: config is the row's GestureConfig, controller the settings controller, state
 * the row's state holder and flags the row's int the card hands over. What it changes is not in the first
 * commit (no other file names the row's settings), so a switch change throws.
 */
public final class GestureRowAction implements BodyLambda {
    public GestureConfig config;
    public SettingsController controller;
    public MutableValue state;
    public int flags;

    @Override
    public Object invoke(Object checked) {
        throw new IllegalStateException("GestureRowAction's body is not in the first commit");
    }
}
