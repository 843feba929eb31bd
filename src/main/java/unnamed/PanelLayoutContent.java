package unnamed;

import java.util.LinkedHashMap;

/**
 * The content PanelLayoutComposable gives its animated tab row: the layout panel for the current
 * target, over the state copied from PanelLayoutComposable. Called as (scope, target, composer,
 * changed). Not in the first commit: written from its fields, which are ActionDispatcher4's in
 * the same order; it lists ActionDispatcher4's entries of the target DeviceMode in that mode's
 * list state.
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
        ActionDispatcher4 entries = new ActionDispatcher4();
        entries.deviceMode = (DeviceMode) target;
        entries.eventChannel = theme;
        entries.viewState = selection;
        entries.eventPages = (LazyHolder2) sizeState;
        entries.eventPresets = (LazyHolder2) offsetState;
        entries.eventFlags = (LazyHolder2) colorState;
        entries.eventPresetBinder = modifierState;
        entries.eventPresetFlow = (LazyHolder2) callbackState;
        entries.eventTiles = (LazyHolder2) focusState;
        entries.selectedPanel = scrollState;
        entries.animatingPanel = dragState;
        entries.animationState = (LazyHolder2) pointerState;
        Base.list(modifier, (LayoutInfoHolder) itemMap.get(target), extent, false, null, true, null, null, null, null,
                null, entries, (Composer) composer, 0, 0, 0);
        return UnitResult.INSTANCE;
    }
}
