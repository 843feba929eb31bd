package unnamed;

import java.text.DateFormat;
import java.util.Date;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * A merged composable lambda: the presets page's content (ActionDispatcher4 mode 6, in LambdaItem 0's card).
 * Its captures are the settings store, the preset slots, the rename flag and the name being edited, the
 * selected slot (0: none, the name dialog is closed) and the slot counter (bumped by each write, so the slots
 * are read again). Body not in the first commit: written from its parts. Each slot shows its row (name, save
 * time) and PresetMenuContent's apply / save current / clear, whose save opens RenameSchemeDialog through
 * PresetEditAction and whose clear is SwitchContinuation 13; the dialog confirms through SavePresetAction.
 */
public final class ActionContext implements Function3<Object, Object, Object, Object> {
    public final int kind;
    public SettingsController first;
    public PresetSlots second;
    public LazyHolder2 third;
    public LazyHolder2 fourth;
    public MutableIntStateHolder fifth;
    public MutableIntStateHolder sixth;

    public ActionContext(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        SettingsController store = this.first;
        PresetSlots slots = this.second;
        LazyHolder2 renaming = this.third;
        LazyHolder2 name = this.fourth;
        MutableIntStateHolder selected = this.fifth;
        MutableIntStateHolder counter = this.sixth;
        Composer c = (Composer) composer;
        if (!c.R(((Integer) changed) & 1, (((Integer) changed) & 17) != 16)) {
            c.U();
            return Unit.INSTANCE;
        }
        // Read so that a write (the counter is bumped) composes the slots again.
        counter.getIntValue();
        PresetEditAction onSave = new PresetEditAction(slots, name, renaming, selected);
        SwitchContinuation clear = new SwitchContinuation(13);
        clear.first = slots;
        clear.second = counter;
        // PresetMenuContent types its clear callback as ak0; SwitchContinuation is the same Function1 as a Transform.
        ak0 onClear = clear::invoke;
        for (int number = 1; number <= PresetSlots.SLOT_COUNT; number++) {
            PresetSlots.Slot slot = slots.slotAt(number);
            int index = number;
            // GUESS: the row's texts and its click (rename a saved slot, the dialog's renaming mode) are not in
            // the first commit.
            ActionConstants.settingsRow(slot.label, null,
                    slot.data == null ? "空" : DateFormat.getDateTimeInstance().format(new Date(slot.time)), null,
                    slot.data == null ? null : new Producer() {
                        @Override
                        public Object invoke() {
                            return onSave.g(index, Boolean.TRUE);
                        }
                    }, c, 0, 3574);
            PresetMenuContent menu = new PresetMenuContent();
            menu.$presetId = number;
            menu.$presetStore = store;
            // The slot's "v1;..." text, which the menu's apply parses (ThemeTransform 1); null when empty.
            menu.$presetName = slot.data;
            menu.$onSave = onSave;
            menu.$onClear = onClear;
            menu.f(scope, c, 6);
        }
        ComposeUtils.RenameSchemeDialog(selected.getIntValue() != 0, (Boolean) renaming.getValue(),
                (RouteKey) name.getValue(), value -> {
                    name.setValue(value);
                    return Unit.INSTANCE;
                }, new Producer() {
                    @Override
                    public Object invoke() {
                        selected.setIntValue(0);
                        return Unit.INSTANCE;
                    }
                }, new SavePresetAction(slots, store, selected, renaming, name, counter), c, 0);
        return Unit.INSTANCE;
    }
}
