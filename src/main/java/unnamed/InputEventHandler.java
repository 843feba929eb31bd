/*
 * Function whose behaviour is chosen by variant, reading first and second as fields that must be
 * set before i. The cases cover key handling, index reads from lists, measuring under temporary
 * constraints, a settings update, snapshot entry creation, callback removal, a launch-action state
 * copy, and D-pad input.
 */
package unnamed;

import android.view.InputDevice;
import android.view.KeyEvent;

import java.lang.invoke.VarHandle;
import java.util.ArrayList;
import java.util.List;

/**
 * One lambda class whose behaviour is picked by variant. What first and second hold depends on the
 * variant. ak0 and BodyLambda are Function1 under two names (DisplayModeContent takes variant 4 as a
 * BodyLambda).
 */
public final class InputEventHandler implements ak0, BodyLambda {
    public Object first;
    public Object second;
    public final int variant;

    public InputEventHandler(int i) {
        this.variant = i;
    }

    @Override
    public final Object i(Object obj) {
        switch (this.variant) {
            case 0:
                KeyEventWrapper keyEventWrapper = (KeyEventWrapper) obj;
                KeyEvent nativeKeyEvent = keyEventWrapper.nativeEvent;
                boolean handled = false;
                // Returns true only when the owner context is Selection, the key code is 4 and the
                // action code is 1; selection is cleared only then.
                if (((RenderState) first).getOwnerContext() == ContextData.Selection && nativeKeyEvent.getKeyCode() == 4 && RenderInvalidator.getAction(nativeKeyEvent) == 1) {
                    ((TextFieldSelectionController) second).clearSelection(null);
                    handled = true;
                }
                return Boolean.valueOf(handled);
            case 1:
                // Variants 1 and 2 behave the same: obj is an index into the ArrayList, so an
                // index out of range throws before readItem runs.
                int itemIndex = ((Number) obj).intValue();
                return ((RevisionReader) first).readItem(((ArrayList) second).get(itemIndex));
            case 2:
                int itemIndex2 = ((Number) obj).intValue();
                return ((RevisionReader) first).readItem(((ArrayList) second).get(itemIndex2));
            case 3:
                DrawScope2 drawScope2 = (DrawScope2) obj;
                // The current constraints are copied, replaced by first for the measure, and
                // restored on both normal and exceptional exit.
                j50 constraints = drawScope2.getDrawContext().copy();
                drawScope2.getDrawContext().setConstraints((j50) first);
                try {
                    LayoutPass layoutPass = (LayoutPass) second;
                    layoutPass.measure(drawScope2, layoutPass.drawTarget);
                    drawScope2.getDrawContext().setConstraints(constraints);
                    return ph2.a;
                } catch (Throwable th) {
                    drawScope2.getDrawContext().setConstraints(constraints);
                    throw th;
                }
            case 4:
                int ruyiPanelColorSource = ((Number) obj).intValue();
                SettingsController controller = (SettingsController) first;
                IconTarget iconTarget = (IconTarget) second;
                // The reducer takes the received int and the icon target and is handed to
                // updateSettings; the fence orders its field writes before it is passed on.
                SetMembershipReducer reducer = new SetMembershipReducer(0);
                reducer.value = ruyiPanelColorSource;
                reducer.target = iconTarget;
                VarHandle.storeStoreFence();
                controller.updateSettings(reducer);
                return ph2.a;
            case 5:
                int itemIndex3 = ((Number) obj).intValue();
                return ((ConstantMappingLambda) first).i(((List) second).get(itemIndex3));
            case 6:
                int itemIndex4 = ((Number) obj).intValue();
                ((ConstantMappingLambda) first).i(((List) second).get(itemIndex4));
                // The mapping result is discarded and the string "app" is returned whatever the
                // item.
                return "app";
            case 7:
                SnapshotIdHolder builder = (SnapshotIdHolder) obj;
                long newId;
                // Ids are handed out under SnapshotRuntime.lock, so concurrent calls get distinct
                // values. With nextId at 5, this entry gets 5 and nextId becomes 6.
                synchronized (SnapshotRuntime.lock) {
                    newId = SnapshotRuntime.nextId++;
                }
                return new SnapshotEntry(newId, builder, (ak0) first, (ak0) second);
            case 8:
                Throwable cause = (Throwable) obj;
                // The callback is removed from the slot's key list while holding the monitor of
                // the slot's value object.
                synchronized (((Slot) first).value) {
                    ((ArrayList) ((Slot) first).key).remove((Callback) second);
                }
                return ph2.a;
            case 9:
                Controls state = (Controls) obj;
                LaunchMode mode = (LaunchMode) first;
                String className = ((LongPressApp) second).packageName;
                SystemAction action = SystemAction.LAUNCH_APP;
                // An empty sanitized name fails the requirement and returns null before any copy
                // is made.
                String sanitizedClassName = SystemAction.sanitizeClassName(className);
                if (sanitizedClassName.length() <= 0) {
                    Preconditions.require("Failed requirement.");
                    return null;
                }
                // Each launch mode puts action and the sanitized name at different argument
                // positions and passes its own first trailing integer; change the positions and
                // that integer together.
                switch (mode.ordinal()) {
                    case 0:
                        return Controls.copyWith(state, false, false, false, false, false, false, 0, 0, 0, 0, 0, 0, false,
                                null, 0, false, null, null, false, false, false, action, null, null,
                                sanitizedClassName, null, null, false, 0, 0, 0, 0, 0, 0,
                                false, 0, 0, false, false, false, false, false, false,
                                null, false, 0, 0, 0, 0, 0, 0, 0,
                                0, 0, 0, false, 0, 0, false, false, false, null,
                                false, false, 0, false, false, false, null, false, false,
                                null, 0, 0, false, null, null, false, null, null,
                                null, null, false, false, false, false, false, false, null,
                                0, 0, -37748737, -1, 268435455);
                    case 1:
                        return Controls.copyWith(state, false, false, false, false, false, false, 0, 0, 0, 0, 0, 0,
                                false, null, 0, false, null, null, false, false, false, null,
                                action, null, null, sanitizedClassName, null, false, 0, 0,
                                0, 0, 0, 0, false, 0, 0, false, false, false,
                                false, false, false, null, false, 0, 0, 0, 0, 0,
                                0, 0, 0, 0, 0, false, 0, 0, false, false,
                                false, null, false, false, 0, false, false, false, null,
                                false, false, null, 0, 0, false, null, null,
                                false, null, null, null, null, false, false, false,
                                false, false, false, null, 0, 0, -75497473, -1,
                                268435455);
                    case 2:
                        return Controls.copyWith(state, false, false, false, false, false, false, 0, 0, 0, 0, 0, 0,
                                false, null, 0, false, null, null, false, false, false, null,
                                null, action, null, null, sanitizedClassName, false, 0, 0,
                                0, 0, 0, 0, false, 0, 0, false, false, false,
                                false, false, false, null, false, 0, 0, 0, 0, 0,
                                0, 0, 0, 0, 0, false, 0, 0, false, false,
                                false, null, false, false, 0, false, false, false, null,
                                false, false, null, 0, 0, false, null, null,
                                false, null, null, null, null, false, false, false,
                                false, false, false, null, 0, 0, -150994945, -1,
                                268435455);
                    default:
                        Preconditions.fail();
                        return null;
                }
            case 10:
                int itemIndex5 = ((Number) obj).intValue();
                return ((ConstantMappingLambda) first).i(((List) second).get(itemIndex5));
            default:
                KeyEventWrapper keyEventWrapper2 = (KeyEventWrapper) obj;
                KeyEvent nativeKeyEvent2 = keyEventWrapper2.nativeEvent;
                DpadState state2 = (DpadState) second;
                InputDevice device = nativeKeyEvent2.getDevice();
                boolean handled2 = false;
                // Handles only events from a device that supports source 513, is non-virtual or
                // sends source 33554433, has action code 2, and whose event source is not 257.
                if (device != null && device.supportsSource(513) && (!device.isVirtual() || nativeKeyEvent2.getSource() == 33554433) && RenderInvalidator.getAction(nativeKeyEvent2) == 2 && nativeKeyEvent2.getSource() != 257) {
                    // Key codes 19, 20, 21 and 22 map to press codes 5, 6, 3 and 4. Code 23 shows
                    // the InputController when measureSpec is set, and is always reported as
                    // handled.
                    if (ChangedFlags.hasKeyCode(19, nativeKeyEvent2)) {
                        handled2 = ((DpadController) state2).press(5, true);
                    } else if (ChangedFlags.hasKeyCode(20, nativeKeyEvent2)) {
                        handled2 = ((DpadController) state2).press(6, true);
                    } else if (ChangedFlags.hasKeyCode(21, nativeKeyEvent2)) {
                        handled2 = ((DpadController) state2).press(3, true);
                    } else if (ChangedFlags.hasKeyCode(22, nativeKeyEvent2)) {
                        handled2 = ((DpadController) state2).press(4, true);
                    } else if (ChangedFlags.hasKeyCode(23, nativeKeyEvent2)) {
                        Object measureSpec = ((RenderState) first).measureSpec;
                        if (measureSpec != null) {
                            ((InputController) measureSpec).show();
                        }
                        handled2 = true;
                    }
                }
                return Boolean.valueOf(handled2);
        }
    }
}
