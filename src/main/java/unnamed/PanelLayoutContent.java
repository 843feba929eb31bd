package unnamed;

import java.util.LinkedHashMap;

/**
 * The content PanelLayoutComposable gives its animated tab row: the layout panel for the current
 * target, over the state copied from PanelLayoutComposable. Called as (scope, target, composer,
 * changed). Its body is not in the first commit, so it emits nothing.
 */
public final class PanelLayoutContent implements kotlin.jvm.functions.Function4<Object, Object, Object, Object, Object> {
    public LinkedHashMap itemMap;
    public UiModifier modifier;
    public Extent extent;
    public SettingsController theme;
    public Controls selection;
    public StateHolder3 sizeState;
    public StateHolder3 offsetState;
    public StateHolder3 colorState;
    public PresetSlots modifierState;
    public StateHolder3 callbackState;
    public StateHolder3 focusState;
    public MutableIntStateHolder scrollState;
    public StateHolder3 pointerState;
    public MutableIntStateHolder dragState;

    @Override
    public Object invoke(Object scope, Object target, Object composer, Object changed) {
        // Body not in the first commit: emits nothing.
        return UnitResult.INSTANCE;
    }
}
