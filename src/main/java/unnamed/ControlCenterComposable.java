/*
 * Supplies two composable bodies for a control-center setting, chosen by kind: kind 0 lays out a
 * horizontally scrolling container whose content is a kind-1 instance sharing the same title,
 * flags and callback, and every other kind draws one settings row from them. Both branches read
 * the three fields on entry, so they must be set before invoke runs.
 */
package unnamed;

import java.lang.invoke.VarHandle;

public final class ControlCenterComposable implements BodyLambdaWithArgs {
    public final int kind;
    public SettingState title;
    public Controls flags;
    public SettingsController callback;

    public ControlCenterComposable(int kind) { this.kind = kind; }

    @Override
    public final Object invoke(Object values, Object composer, Object changedValue) {
        switch (kind) {
            case 0: {
                SettingState presets = title;
                Controls controls = flags;
                SettingsController listener = callback;
                StatePair state = (StatePair) values;
                xk0 content = (xk0) composer;
                int changedFlags = (Integer) changedValue;
                state.getClass();
                // For example, changedFlags 16 passes 0 and false, while 17 passes 1 and true;
                // when R returns false nothing is built and U is called instead.
                if (content.R(changedFlags & 1, (changedFlags & 17) != 16)) {
                    ModifierElement modifier = PaddingModifiersKt.horizontalScroll;
                    hh1 contentPadding = new hh1(0.0f, 0.0f, 0.0f, 0.0f);
                    ControlCenterComposable childContent = new ControlCenterComposable(1);
                    childContent.title = presets;
                    childContent.flags = controls;
                    childContent.callback = listener;
                    // Orders the three field stores before the child is handed on, so any code
                    // that gets the reference also sees title, flags and callback.
                    VarHandle.storeStoreFence();
                    ActionConstants.Container(modifier, contentPadding, null,
                            CommonUtils.rememberMutableState(1741609253, childContent, content), content, 24966, 10);
                } else {
                    content.U();
                }
                return ph2.a;
            }
            default: {
                SettingState state = title;
                Controls controls = flags;
                SettingsController listener = callback;
                ComposeSource source = (ComposeSource) values;
                xk0 content = (xk0) composer;
                int changedFlags = (Integer) changedValue;
                source.getClass();
                if (content.R(changedFlags & 1, (changedFlags & 17) != 16)) {
                    String title = state.summary;
                    boolean enabled = controls.enabled;
                    boolean changed = content.h(listener);
                    Object it = content.M();
                    // A new Action(15) bound to the listener is made and stored with j0 only when
                    // h reports the listener as changed or M returns the EMPTY marker; otherwise
                    // the object M returned is reused as the row's lambda.
                    if (changed || it == ComposeDefaults.EMPTY) {
                        Action action = new Action(15);
                        action.owner = listener;
                        VarHandle.storeStoreFence();
                        it = action;
                        content.j0(it);
                    }
                    ComposeUtils.SettingsRow(
                            enabled, (BodyLambda) it,
                            "启用控制区", title, null, false, (Composer) content, 384, 16344);
                } else {
                    content.U();
                }
                return ph2.a;
            }
        }
    }
}
