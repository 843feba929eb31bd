/*
 * Composes a layout panel from an Extent and a UiModifier, using the composer's changed flags to
 * skip work when both inputs are unchanged. It remembers a transition keyed on the current colour
 * state, and a scrolling modifier gains an extra block and handler while that transition is still
 * moving. It keeps a BooleanCallback cached per isDark value. All its fields, plus the two
 * arguments, are copied into a fresh PanelLayoutContent, which is handed as the remembered body of
 * a scrollable tab row.
 */
package unnamed;

import java.lang.invoke.VarHandle;
import java.util.LinkedHashMap;

public final class PanelLayoutComposable implements ComposeFunction4 {
    public boolean isDark;
    public StateHolder3 colorState;
    public LinkedHashMap itemMap;
    public SettingsController theme;
    public Controls selection;
    public StateHolder3 sizeState;
    public StateHolder3 offsetState;
    public PresetSlots modifierState;
    public StateHolder3 callbackState;
    public StateHolder3 focusState;
    public MutableIntStateHolder scrollState;
    public StateHolder3 pointerState;
    public MutableIntStateHolder dragState;

    @Override // unnamed.ComposeFunction4
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        Extent extent = (Extent) obj;
        UiModifier modifier = (UiModifier) obj2;
        Composer composer = (Composer) obj3;
        int changed = (Integer) obj4;
        extent.getClass();
        modifier.getClass();
        // If bits 2 and 4 are both clear, the extent's status is still unknown, so the composer is
        // asked: 4 marks it changed, 2 unchanged.
        if ((changed & 6) == 0) {
            changed |= composer.changed(extent) ? 4 : 2;
        }
        // Same check for the modifier in the next bit pair: 32 marks it changed, 16 unchanged.
        if ((changed & 48) == 0) {
            changed |= composer.changed(modifier) ? 32 : 16;
        }
        // The second argument is false only when the masked flags equal 146, that is both inputs
        // reported unchanged with bit 128 set and bit 1 clear; the composer decides from this and
        // bit 1 whether to run the body.
        if (composer.shouldExecute(changed & 1, (changed & 147) != 146)) {
            ComposeState transition = SharedComposables.rememberState((DeviceMode) this.colorState.getValue(), "layout-panel", composer, 48);
            UiModifier panelModifier = PaddingModifiersKt.bothScroll;
            // The panel counts as interactive only while the transition's current value differs
            // from its target.
            boolean interact = transition.stateHolder.currentValue() != transition.targetState.getValue();
            panelModifier.getClass();
            if (interact) {
                // The base modifier is kept as is when idle; while animating, a block and a
                // default handler are layered on top.
                panelModifier = HandlerModifiers.withHandler(ModifierExtensions.applyBlock(panelModifier, new ModifierBlock(15)), UnitResult.INSTANCE, Handlers.defaultHandler);
            }
            boolean isDark = this.isDark;
            boolean darkChanged = composer.changedFlag(isDark);
            Object remembered = composer.rememberedValue();
            // Rebuild the callback only when isDark changed or nothing is remembered yet.
            if (darkChanged || remembered == ComposeDefaults.EMPTY) {
                BooleanCallback callback = new BooleanCallback(26);
                remembered = callback;
                callback.flag = isDark;
                VarHandle.storeStoreFence();
                composer.updateRememberedValue(remembered);
            }
            BodyLambda onDarkChange = (BodyLambda) remembered;
            // A new content object is built on every run, so changes to any field reach the tab
            // row body on the next recomposition.
            PanelLayoutContent panelState = new PanelLayoutContent();
            panelState.itemMap = this.itemMap;
            panelState.modifier = modifier;
            panelState.extent = extent;
            panelState.theme = this.theme;
            panelState.selection = this.selection;
            panelState.sizeState = this.sizeState;
            panelState.offsetState = this.offsetState;
            panelState.colorState = this.colorState;
            panelState.modifierState = this.modifierState;
            panelState.callbackState = this.callbackState;
            panelState.focusState = this.focusState;
            panelState.scrollState = this.scrollState;
            panelState.pointerState = this.pointerState;
            panelState.dragState = this.dragState;
            // Publishes the fourteen writes before the content is captured by the remembered
            // lambda.
            VarHandle.storeStoreFence();
            ComposeHelpers.scrollableTabRow(transition, panelModifier, onDarkChange, null, null, CommonUtils.rememberLambda(440256259, panelState, composer), composer, 196608, 12);
            return UnitResult.INSTANCE;
        }
        // Reached only when the body is skipped; the group end still has to be honoured so the
        // composer stays in step.
        composer.skipToGroupEnd();
        return UnitResult.INSTANCE;
    }
}
