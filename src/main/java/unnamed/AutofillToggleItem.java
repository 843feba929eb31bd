/*
 * Publishes an on/off item's state as semantics for accessibility and autofill. n1 writes the
 * toggle state, marks the node as an autofill toggle, stores an AutofillValue built from enabled,
 * and registers a KeySelector bound to the same receiver.
 */
package unnamed;

import android.view.autofill.AutofillValue;

import java.lang.invoke.VarHandle;

public final class AutofillToggleItem extends Base {
    public boolean enabled;
    public BodyLambda listener;
    public Producer spec;

    public AutofillToggleItem(CoroutineDelegate coroutineDelegate, AnimationSpecFactory animationSpecFactory, boolean z, boolean z2, String str, Padding2 padding2, Producer producer) {
        super(coroutineDelegate, animationSpecFactory, z, z2, str, padding2, producer);
    }

    @Override
    public final void n1(a02 receiver) {
        DrawHelper.writeToggle(receiver, this.enabled ? ToggleState.On : ToggleState.Off);
        AutofillDefaults.INSTANCE.getClass();
        ToggleValue toggleValue = AutofillTypes.toggle;
        AccessibilityKey accessibilityKey = AutofillKeys.toggleKey;
        Object propertyName = DrawHelper.properties[9];
        receiver.a11yPut(accessibilityKey, toggleValue);
        boolean z = this.enabled;
        // The value captures enabled as it is while n1 runs, so true here yields
        // AutofillValue.forToggle(true) even if enabled changes afterwards.
        ToggleAutofillValue toggleAutofillValue = new ToggleAutofillValue(AutofillValue.forToggle(z));
        AccessibilityKey accessibilityKey2 = AutofillKeys.valueKey;
        Object propertyName2 = DrawHelper.properties[10];
        receiver.a11yPut(accessibilityKey2, toggleAutofillValue);
        KeySelector keySelector = new KeySelector(17);
        keySelector.receiver = receiver;
        // The fence orders the write of receiver before the selector is handed to register, so
        // code that later reads the selector also sees its receiver.
        VarHandle.storeStoreFence();
        DrawHelper.register(receiver, keySelector);
    }
}
