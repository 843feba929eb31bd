/*
 * Composable body for naming a preset: a scrollable column with a tagged text field, a hint line
 * chosen from the field's state, and a row of cancel and save buttons. The captured fields are
 * read once per call; active keys a launched effect and, with nameValid and onSave, the remembered
 * keyboard action. Nodes are emitted by hand, and each startReusableNode is closed by a later
 * composer.end.
 */
package unnamed;

import java.lang.invoke.VarHandle;
import kotlin.jvm.functions.Function2;

// Content of the preset name prompt: name field, hint text and cancel/save buttons.
public final class PresetNameDialog implements BiBodyLambda {
    public boolean active;
    public boolean nameValid;
    public Producer onSave;
    public RouteKey nameState;
    public BodyLambda onNameChange;
    public boolean renaming;
    public Producer onCancel;

    @Override
    public final Object invoke(Object object, Object object2) {
        boolean active = this.active;
        boolean nameValid = this.nameValid;
        Producer onSave = this.onSave;
        RouteKey nameState = this.nameState;
        BodyLambda onNameChange = this.onNameChange;
        boolean renaming = this.renaming;
        Producer onCancel = this.onCancel;
        Composer composer = (Composer) object;
        int changedFlags = (Integer) object2;
        // The body runs only when shouldExecute allows it for these changedFlags; otherwise
        // skipToGroupEnd keeps the previous output.
        if (composer.shouldExecute(changedFlags & 1, (changedFlags & 3) != 2)) {
            Object object4 = composer.rememberedValue();
            ColorDefaults empty = ComposeDefaults.EMPTY;
            // The EMPTY sentinel marks a slot not yet remembered, so the IconState is made on the
            // first pass and reused after.
            if (object4 == empty) {
                object4 = new IconState();
                composer.updateRememberedValue(object4);
            }
            IconState focusState = (IconState) object4;
            Boolean activeKey = active;
            boolean activeChanged = composer.changed(active);
            Object effect = composer.rememberedValue();
            // The effect object is rebuilt when active changes, and launchEffect is keyed on
            // active as well.
            if (activeChanged || effect == empty) {
                effect = new ConfigCollector(active, focusState, null);
                composer.updateRememberedValue(effect);
            }
            ErrorHelper.launchEffect((Function2) effect, composer, activeKey);
            AnimationSpec modifier = Colors.INSTANCE;
            ModifierChain scrolled = ModifierOps.scrollable(modifier, ModifierOps.rememberScroll(composer));
            ColumnPolicy columnPolicy = ColumnPolicies.create(SentinelValues.DEFAULT_ARRANGEMENT, Alignment2.START, composer, 0);
            int hashCode = Long.hashCode(composer.compoundKeyHash);
            PersistentIconMap locals = composer.currentLocals();
            ModifierChain columnModifier = ModifierMaterializer.materialize(composer, scrolled);
            NodeConstructor constructor = NodeSetters.CONSTRUCTOR;
            composer.startReusableNode();
            // A node is created only while inserting; on later passes the existing one is reused,
            // then policy, locals, compound hash and modifier are set on it in that order.
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeSetter setPolicy = NodeSetters.SET_POLICY;
            NodeUpdater.set(setPolicy, composer, columnPolicy);
            NodeSetter setLocals = NodeSetters.SET_LOCALS;
            NodeUpdater.set(setLocals, composer, locals);
            Integer boxedHash = hashCode;
            NodeSetter setHash = NodeSetters.SET_HASH;
            NodeUpdater.set(setHash, composer, boxedHash);
            NodeAction hashAction = NodeSetters.HASH_ACTION;
            NodeUpdater.apply(hashAction, composer);
            NodeSetter setModifier = NodeSetters.SET_MODIFIER;
            NodeUpdater.set(setModifier, composer, columnModifier);
            ModifierChain inputModifier = Logger.tagged(ModifierOps.withFocusRequester(modifier, focusState), "preset-name-input");
            KeyboardOptions keyboardConfig = new KeyboardOptions(119);
            // The single | makes all three changed checks run every time, so the action is rebuilt
            // when any of nameValid, active or onSave changed.
            boolean dirty = composer.changed(nameValid) | composer.changed(active) | composer.changedInstance(onSave);
            Object imeAction = composer.rememberedValue();
            if (dirty || imeAction == empty) {
                // The task holds nameValid, active and onSave and becomes the text field's
                // keyboard action through OptionalValue; the fence orders its field writes before
                // it is remembered.
                SelectionHandleTask task = new SelectionHandleTask(1);
                imeAction = task;
                task.firstFlag = nameValid;
                task.secondFlag = active;
                task.target = onSave;
                VarHandle.storeStoreFence();
                composer.updateRememberedValue(imeAction);
            }
            BodyLambda onDone = (BodyLambda) imeAction;
            // The label reads "preset name", and the modifier carries the focus state and the
            // preset-name-input tag.
            ErrorHelper.textField(nameState, onNameChange, inputModifier, 0L, null, 0.0F, "方案名称", false, null, keyboardConfig,
                    new OptionalValue(onDone, 62), true, 0, 0, null, null, null, composer, 1572864);
            // A blank name asks for a name, then an invalid one asks for a single line of at most
            // 24 characters, then renaming says only the name changes and the saved look stays,
            // else it says the current look is saved to apply by name later; e.g. a name of spaces
            // shows the first.
            String hint = TextChecks.isBlank(nameState.content.text) ? "请输入方案名称"
                    : !nameValid ? "使用单行名称，最多24个字符"
                    : renaming
                    ? "仅修改名称，已保存的外观保持不变"
                    : "保存当前外观，之后可按名称应用";
            long color = ThemeColors.current(composer).mutedColor;
            long fontSize = TextUnits.sp(13);
            long lineHeight = TextUnits.sp(18);
            ComposeUtils.TextItem(hint, ActionConstants.padding(ModifierDefaults.NONE, 0.0F, 8.0F, 0.0F, 16.0F, 5), color,
                    fontSize, null, 0L, null, lineHeight, 0, false, 0, 0, null, composer, 24624, 48, 260072);
            // Row with 12 spacing; both buttons carry the same weight, 1.
            RowPolicy rowPolicy = RowPolicies.create(SentinelValues.spacedBy(12.0F), Alignment2.TOP, composer, 6);
            int rowHash = Long.hashCode(composer.compoundKeyHash);
            PersistentIconMap rowLocals = composer.currentLocals();
            ModifierChain rowModifier = ModifierMaterializer.materialize(composer, modifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(setPolicy, composer, rowPolicy);
            NodeUpdater.set(setLocals, composer, rowLocals);
            Assertions.applyCompositeHash(rowHash, composer, setHash, composer, hashAction);
            NodeUpdater.set(setModifier, composer, rowModifier);
            ActionRunner.actionButton("取消", onCancel, new WeightModifier(1.0F, true), false, false, false, composer, 6, 56);
            boolean canSave = nameValid && active;
            ActionRunner.actionButton("保存", onSave, Logger.tagged(new WeightModifier(1.0F, true), "preset-name-save"), canSave,
                    true, false, composer, 24582, 32);
            // The two ends close the row and then the column, pairing with the two
            // startReusableNode calls.
            composer.end(true);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }
}
