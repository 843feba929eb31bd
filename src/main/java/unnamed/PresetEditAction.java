/*
 * Two-argument function object that loads one preset slot into editable state. g takes a slot
 * position and a selected flag. It puts the slot's label into nameState as a RouteKey, the flag
 * into flagState and the position into indexState.
 */
package unnamed;

public final class PresetEditAction extends pk0 implements ek0 {
    public final PresetSlots slots;
    public final LazyHolder2 nameState;
    public final LazyHolder2 flagState;
    public final MutableIntStateHolder indexState;

    public PresetEditAction(PresetSlots slots, LazyHolder2 nameState, LazyHolder2 flagState, MutableIntStateHolder indexState) {
        // Passes arity 2 and the reference's name and signature to the pk0 base.
        super(2, ErrorHelper.class, "editPreset", "LayoutPage$editPreset(Lcom/belvenix/module/ui/AppearancePresetSlots;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableIntState;IZ)V", 0);
        this.slots = slots;
        this.nameState = nameState;
        this.flagState = flagState;
        this.indexState = indexState;
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        int referencePosition = ((Number) obj).intValue();
        boolean selected = ((Boolean) obj2).booleanValue();
        String label = slots.slotAt(referencePosition).label;
        // The range runs from 0 to the label length, for example 0 to 4 for a four-character
        // label.
        RouteKey value = new RouteKey(label, ChangedFlags.range(0, label.length()), 4);
        nameState.setValue(value);
        flagState.setValue(Boolean.valueOf(selected));
        // The index is written after the name and flag, so it is the last of the three state
        // changes.
        indexState.setIntValue(referencePosition);
        return ph2.a;
    }
}
