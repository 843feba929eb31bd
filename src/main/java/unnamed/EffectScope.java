/*
 * Composable body that either skips when the composer allows it or renders SettingsRow with the
 * gesture's title and label. The row's click handler is a GestureRowAction kept in the composer's
 * remembered slot. It is rebuilt only on the first pass or when stateHolder, motionState or
 * gesture change.
 */
package unnamed;

import java.lang.invoke.VarHandle;

/**
 * Card content that renders one settings row and remembers the row's click action
 * for as long as its inputs stay the same.
 */
public final class EffectScope implements BodyLambdaWithArgs {
    public int flags;
    public boolean enabled;
    public String label;
    public GestureConfig gesture;
    public SettingsController motionState;
    public MutableValue stateHolder;

    @Override
    public final Object invoke(Object column, Object composer, Object changed) {
        Composer helperState = (Composer) composer;
        int dirty = ((Number) changed).intValue();
        SettingsController cachedProvider = this.motionState;
        MutableValue stateHolder = this.stateHolder;
        GestureConfig theme = this.gesture;
        // The low bit of dirty and the (dirty & 0x11) != 16 test are what let shouldRun skip this
        // pass.
        if (!helperState.shouldRun(dirty & 1, (dirty & 0x11) != 16)) {
            helperState.skipToGroupEnd();
        } else {
            String title = theme.title;
            boolean enabledByParticipant = this.enabled;
            // Uses the non-short-circuit | so all three changed calls run and each records its
            // current input with the composer.
            boolean invalid = helperState.changed(stateHolder)
                    | helperState.changedInstance(cachedProvider)
                    | helperState.changed(theme);
            int flags = this.flags;
            Object remembered = helperState.rememberedValue();
            // Builds the action on the first pass or when an input changed; flags is copied in but
            // not compared, so a new flags value alone keeps the old action.
            if (invalid || remembered == ComposeDefaults.EMPTY) {
                GestureRowAction action = new GestureRowAction();
                remembered = action;
                action.config = theme;
                action.controller = cachedProvider;
                action.state = stateHolder;
                action.flags = flags;
                // Makes sure the action's field writes are visible before the object is stored for
                // reuse.
                VarHandle.storeStoreFence();
                helperState.updateRememberedValue(remembered);
            }
            ComposeUtils.SettingsRow(enabledByParticipant, (BodyLambda) remembered, title, this.label, null, false,
                    helperState, 0, 16344);
        }
        return UnitResult.INSTANCE;
    }
}
