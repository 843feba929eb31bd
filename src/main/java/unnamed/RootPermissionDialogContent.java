/*
 * Supplies the composable bodies for three lambda variants chosen by the final variant field, with
 * one int slot and five object slots reinterpreted per variant. Variant 0 emits a root-restart
 * dialog body: a scrollable column with an intro line, a count-and-toggle row, one checkbox row
 * per option and a status area driven by the current RootState, followed by a row with dismiss and
 * restart buttons. Option selection in that body is an int bitmask indexed by each option's
 * ordinal. Variants 1 and 2 replay a flow layout or a slot layout with the arguments they
 * captured, passing the stored changed flags with their lowest bit set.
 */
package unnamed;

import android.content.Context;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import java.lang.invoke.VarHandle;
import java.util.List;

// Holds several composable lambda bodies; the variant picks which one runs.
public final class RootPermissionDialogContent implements Function2 {
    /**
     * These slots are filled by whoever creates the instance, and their types depend on variant.
     * For variant 0, first is the option list, intArg the all-options mask, second the selection
     * state, third the RootState holder, fourth the dismiss callback and fifth the Context.
     */
    public int intArg;
    public Object first;
    public Object second;
    public Object third;
    public Object fourth;
    public Object fifth;
    public final int variant;

    public RootPermissionDialogContent(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // Every variant returns the unit instance, since the Function2 contract needs an Object
        // result.
        int variant = this.variant;
        Object unit = UnitValue.INSTANCE;
        switch (variant) {
            case 0:
                {
                    VerticalArrangement top = Arrangements.top;
                    Iterable options = (List) this.first;
                    int allMask = this.intArg;
                    MutableIntStateHolder selection = (MutableIntStateHolder) this.second;
                    ValueState state = (MutableValueState) this.third;
                    Producer onDismiss = (Producer) this.fourth;
                    Context context = (Context) this.fifth;
                    UiComposer composer = (UiComposer) composerArg;
                    int changedFlags = (Integer) changedArg;
                    HorizontalAlignment start = Alignments.start;
                    // shouldExecute receives the lowest change bit and whether the low two bits
                    // differ from 2. When it declines, skipToGroupEnd in the else branch keeps
                    // what the previous composition emitted for this group.
                    if (composer.shouldExecute(changedFlags & 1, (changedFlags & 3) != 2)) {
                        FillModifier fillMaxWidth = SizeModifiers.fillMaxWidth;
                        // Each layout node follows the same sequence. First the measure policy,
                        // key hash, local map and materialized modifier are computed outside the
                        // node. Then a reusable node is started, created only when inserting and
                        // otherwise reused, and policy, locals, key hash and modifier are set in
                        // that order. Each startReusableNode is closed by a matching end(true).
                        ColumnMeasurePolicy outerPolicy = ColumnLayout.columnMeasurePolicy(top, start, composer, 0);
                        int outerHash = Long.hashCode(composer.compoundKeyHash);
                        PersistentIconMap outerLocals = composer.currentLocalMap();
                        UiModifier outerModifier = ModifierMaterializer.materialize(composer, fillMaxWidth);
                        UiNodeOps.COMPANION.getClass();
                        NodeConstructor constructor = UiNodeCompanion.constructor;
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        NodeSetter setMeasurePolicy = UiNodeCompanion.setMeasurePolicy;
                        ComposeOps.set(setMeasurePolicy, composer, outerPolicy);
                        NodeSetter setLocalMap = UiNodeCompanion.setLocalMap;
                        ComposeOps.set(setLocalMap, composer, outerLocals);
                        Integer outerHashBoxed = outerHash;
                        NodeSetter setKeyHash = UiNodeCompanion.setCompositeKeyHash;
                        ComposeOps.set(setKeyHash, composer, outerHashBoxed);
                        NodeAction applyKeyHash = UiNodeCompanion.applyKeyHash;
                        ComposeOps.apply(applyKeyHash, composer);
                        NodeSetter setModifier = UiNodeCompanion.setModifier;
                        ComposeOps.set(setModifier, composer, outerModifier);
                        // The inner column takes the leftover height of the outer column through a
                        // weight of 1 and scrolls vertically. This leaves the spacer and button
                        // row emitted later outside the scroll area.
                        UiModifier scrollModifier = ScrollModifiers.verticalScroll(new WeightModifier(1.0F, false),
                                ScrollModifiers.rememberScrollState(composer));
                        ColumnMeasurePolicy contentPolicy = ColumnLayout.columnMeasurePolicy(top, start, composer, 0);
                        int contentHash = Long.hashCode(composer.compoundKeyHash);
                        PersistentIconMap contentLocals = composer.currentLocalMap();
                        UiModifier contentModifier = ModifierMaterializer.materialize(composer, scrollModifier);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        ComposeOps.set(setMeasurePolicy, composer, contentPolicy);
                        ComposeOps.set(setLocalMap, composer, contentLocals);
                        ComposeHelpers.setKeyHash(contentHash, composer, setKeyHash, composer, applyKeyHash);
                        ComposeOps.set(setModifier, composer, contentModifier);
                        // Text colour and style are read through the composer from the current
                        // theme colours and typography local, rather than being captured in the
                        // slots.
                        long introColor = ThemeColors.current(composer).mutedText;
                        TypographyLocal typographyLocal = TypographyLocals.LOCAL_TYPOGRAPHY;
                        TextViews.text("重启选中的作用域，需要 Root 权限。",
                                null, introColor, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                                ((TypographySet) composer.consume(typographyLocal)).defaultStyle(), composer, 6, 0,
                                131066);
                        UiModifier rowPadding = LayoutUtils.padding(fillMaxWidth, 0.0F, 4.0F, 0.0F, 0.0F, 13);
                        VerticalAlignment centerVertically = Alignments.centerVertically;
                        // spaceBetween puts the count label and the toggle at opposite ends,
                        // vertically centered. The count text carries a weight, so it takes the
                        // remaining width while the button keeps its own size.
                        RowMeasurePolicy rowPolicy = RowLayout.rowMeasurePolicy(Arrangements.spaceBetween,
                                centerVertically, composer, 54);
                        int rowHash = Long.hashCode(composer.compoundKeyHash);
                        PersistentIconMap rowLocals = composer.currentLocalMap();
                        UiModifier rowModifier = ModifierMaterializer.materialize(composer, rowPadding);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        ComposeOps.set(setMeasurePolicy, composer, rowPolicy);
                        ComposeOps.set(setLocalMap, composer, rowLocals);
                        ComposeHelpers.setKeyHash(rowHash, composer, setKeyHash, composer, applyKeyHash);
                        ComposeOps.set(setModifier, composer, rowModifier);
                        // The count is the number of set bits in the selection mask. With options
                        // at ordinals 0 and 2 selected, the mask is 5 (binary 101) and bitCount
                        // gives 2.
                        String selectedLabel = ComposeHelpers.concat("已选择 ",
                                Integer.bitCount(selection.readValue()), " 项");
                        long selectedColor = ThemeColors.current(composer).mutedText;
                        TextStyleSpec selectedStyle = ((TypographySet) composer.consume(typographyLocal)).defaultStyle();
                        TextViews.text(selectedLabel, new WeightModifier(1.0F, true), selectedColor, 0L, null, 0L, null,
                                0L, 0, false, 0, 0, selectedStyle, composer, 0, 0, 131064);
                        // The toggle label switches only when the mask equals allMask exactly; a
                        // mask with any bit missing, or with extra bits, shows the other label.
                        String toggleLabel = selection.readValue() == allMask ? "全不选" : "全选";
                        // The toggle and the option rows are both disabled while the RootState
                        // reports a request in progress.
                        boolean toggleEnabled = !((RootState) state.getValue()).inProgress;
                        ContentPadding contentPadding = ButtonStyles.contentPadding;
                        long transparent = Palette.transparent;
                        TextButtonColors toggleColors = ButtonStyles.colors(transparent, transparent,
                                ((ColorPalette) composer.consume(ColorPaletteLocals.LOCAL_COLORS)).tintColor(), 0L,
                                composer, 24630, 8);
                        // rememberedValue returns the EMPTY sentinel on first composition, and
                        // changed/changedInt report whether an input differs from the one recorded
                        // last time. The action holder is rebuilt only in those cases, so its
                        // identity stays stable across recompositions with the same selection and
                        // mask. The fence orders the holder's field writes before it is stored in
                        // the slot table.
                        boolean toggleChanged = composer.changed(selection) | composer.changedInt(allMask);
                        Object toggleAction = composer.rememberedValue();
                        ColorDefaults empty = ComposeDefaults.EMPTY;
                        if (toggleChanged || toggleAction == empty) {
                            Function1Holder toggleHolder = new Function1Holder(1);
                            toggleAction = toggleHolder;
                            toggleHolder.intArg = allMask;
                            toggleHolder.first = selection;
                            VarHandle.storeStoreFence();
                            composer.updateRememberedValue(toggleAction);
                        }
                        LayoutUtils.button(toggleLabel, (Producer) toggleAction, null, toggleEnabled, 0.0F, 0.0F, 48.0F,
                                toggleColors, null, null, null, composer, 1572864, 3892);
                        // This closes the count row. The replace group that follows wraps the
                        // option loop, so the number of rows can vary between compositions.
                        composer.end(true);
                        composer.startReplaceGroup(679310374);
                        for (OptionType option : (Iterable<OptionType>) options) {
                            // An option is checked when the bit at its ordinal is set; for ordinal
                            // 3 the test is mask & 8.
                            boolean checked = (selection.readValue() & 1 << option.ordinal()) != 0;
                            boolean optionEnabled = !((RootState) state.getValue()).inProgress;
                            // Each option's callback is remembered inside its own loop iteration,
                            // keyed on the selection holder and that option's ordinal.
                            boolean optionChanged = composer.changed(selection) | composer.changedInt(option.ordinal());
                            Object onToggle = composer.rememberedValue();
                            if (optionChanged || onToggle == empty) {
                                OptionHolder optionHolder = new OptionHolder(15);
                                onToggle = optionHolder;
                                optionHolder.first = option;
                                optionHolder.second = selection;
                                VarHandle.storeStoreFence();
                                composer.updateRememberedValue(onToggle);
                            }
                            Arrangements.scopeOptionRow(option, checked, optionEnabled, (Function1) onToggle, composer, 0);
                        }
                        composer.end(false);
                        Object semanticsAction = composer.rememberedValue();
                        // The semantics block captures nothing, so it is created once on first
                        // composition and then reused without any change check.
                        if (semanticsAction == empty) {
                            semanticsAction = new ClipboardSinkHolder(14);
                            composer.updateRememberedValue(semanticsAction);
                        }
                        Function1 semanticsBlock = (Function1) semanticsAction;
                        Colors emptyModifier = Colors.INSTANCE;
                        UiModifier statusSemantics = SemanticsModifiers.semantics(emptyModifier, false, semanticsBlock);
                        ColumnMeasurePolicy statusPolicy = ColumnLayout.columnMeasurePolicy(top, start, composer, 0);
                        int statusHash = Long.hashCode(composer.compoundKeyHash);
                        PersistentIconMap statusLocals = composer.currentLocalMap();
                        UiModifier statusModifier = ModifierMaterializer.materialize(composer, statusSemantics);
                        UiNodeOps.COMPANION.getClass();
                        NodeConstructor statusConstructor = UiNodeCompanion.constructor;
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(statusConstructor);
                        } else {
                            composer.useNode();
                        }
                        ComposeOps.set(UiNodeCompanion.setMeasurePolicy, composer, statusPolicy);
                        ComposeOps.set(UiNodeCompanion.setLocalMap, composer, statusLocals);
                        Integer statusHashBoxed = statusHash;
                        ComposeOps.set(UiNodeCompanion.setCompositeKeyHash, composer, statusHashBoxed);
                        ComposeOps.apply(UiNodeCompanion.applyKeyHash, composer);
                        ComposeOps.set(UiNodeCompanion.setModifier, composer, statusModifier);
                        // Each branch opens its own replace group with a distinct key, even the
                        // empty else branch. This lets the composer tell which branch ran last
                        // time and replace the contents when the branch switches.
                        if (((RootState) state.getValue()).inProgress) {
                            composer.startReplaceGroup(-1478050636);
                            TextViews.text("正在等待 Root 授权并发送请求…",
                                    null, ThemeColors.current(composer).mutedText, TextUnits.sp(13), null, 0L, null,
                                    TextUnits.sp(19), 0, false, 0, 0, null, composer, 24582, 48, 260074);
                            composer.end(false);
                        } else {
                            composer.startReplaceGroup(1425183940);
                            composer.end(false);
                        }
                        // Results appear only once RootState carries a result. Options without an
                        // output entry are skipped, each still in its own empty group, so the
                        // loop's group structure stays consistent.
                        RootAuthInfo result = ((RootState) state.getValue()).result;
                        if (result == null) {
                            composer.startReplaceGroup(1425235337);
                            composer.end(false);
                        } else {
                            composer.startReplaceGroup(1425235338);
                            composer.startReplaceGroup(-1478044176);
                            for (OptionType option : (Iterable<OptionType>) options) {
                                String output = (String) result.outputs.get(option);
                                if (output == null) {
                                    composer.startReplaceGroup(199493262);
                                    composer.end(false);
                                    continue;
                                }
                                composer.startReplaceGroup(199493263);
                                // Each line shows the option's label, a full-width colon and that
                                // option's output string.
                                TextViews.text(option.label + "：" + output, null, 0L, TextUnits.sp(13), null, 0L, null,
                                        TextUnits.sp(19), 0, false, 0, 0, null, composer, 24576, 48, 260078);
                                composer.end(false);
                            }
                            composer.end(false);
                            // A null message still opens an empty group; the end call after the
                            // if/else closes whichever group was started.
                            String message = result.message;
                            if (message == null) {
                                composer.startReplaceGroup(-150622819);
                            } else {
                                composer.startReplaceGroup(-150622818);
                                TextViews.text(message, null, ThemeColors.current(composer).mutedText, TextUnits.sp(13),
                                        null, 0L, null, TextUnits.sp(19), 0, false, 0, 0, null, composer, 24576, 48,
                                        260074);
                            }
                            composer.end(false);
                            long hintColor = ThemeColors.current(composer).mutedText;
                            long hintSize = TextUnits.sp(13);
                            TextViews.text("新版是否加载请查看“运行状态”。",
                                    LayoutUtils.padding(emptyModifier, 0.0F, 8.0F, 0.0F, 0.0F, 13), hintColor,
                                    hintSize, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24630, 0, 262120);
                            composer.end(false);
                        }
                        // These two ends close the status column first and then the scrollable
                        // content column, in reverse order of how they were started.
                        composer.end(true);
                        composer.end(true);
                        // A 16 dp spacer separates the scroll area from the button row. The row's
                        // two weight-1 buttons share its width with 20 dp between them.
                        ComposeOps.spacer(composer, SizeModifiers.height(emptyModifier, 16.0F));
                        FillModifier actionsWidth = SizeModifiers.fillMaxWidth;
                        RowMeasurePolicy actionsPolicy = RowLayout.rowMeasurePolicy(Arrangements.spacedBy(20.0F),
                                Alignments.top, composer, 6);
                        int actionsHash = Long.hashCode(composer.compoundKeyHash);
                        PersistentIconMap actionsLocals = composer.currentLocalMap();
                        UiModifier actionsModifier = ModifierMaterializer.materialize(composer, actionsWidth);
                        UiNodeOps.COMPANION.getClass();
                        NodeConstructor actionsConstructor = UiNodeCompanion.constructor;
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(actionsConstructor);
                        } else {
                            composer.useNode();
                        }
                        ComposeOps.set(UiNodeCompanion.setMeasurePolicy, composer, actionsPolicy);
                        ComposeOps.set(UiNodeCompanion.setLocalMap, composer, actionsLocals);
                        Integer actionsHashBoxed = actionsHash;
                        ComposeOps.set(UiNodeCompanion.setCompositeKeyHash, composer, actionsHashBoxed);
                        ComposeOps.apply(UiNodeCompanion.applyKeyHash, composer);
                        ComposeOps.set(UiNodeCompanion.setModifier, composer, actionsModifier);
                        // The dismiss button shows the cancel wording only while idle with no
                        // result; once a request is running or has produced a result, it shows the
                        // close wording.
                        LayoutUtils.button(!((RootState) state.getValue()).inProgress
                                && ((RootState) state.getValue()).result == null ? "取消"
                                : "关闭", onDismiss, new WeightModifier(1.0F, true), false, 0.0F, 0.0F, 48.0F, null,
                                null, null, null, composer, 1572864, 4024);
                        // Restart needs at least one selected bit and no request in progress, so a
                        // mask of 0 keeps the button disabled.
                        boolean restartEnabled = selection.readValue() != 0 && !((RootState) state.getValue()).inProgress;
                        TextButtonColors restartColors = ButtonStyles.defaultColors(composer);
                        // The test tag gives UI tests a stable handle on the restart button.
                        UiModifier restartModifier = TestTags.testTag(new WeightModifier(1.0F, true), "restart-selected");
                        // changedInstance compares context and options by identity, while
                        // selection goes through changed. The restart callback captures all three
                        // and is rebuilt whenever any of them changes.
                        boolean restartChanged = composer.changedInstance(context) | composer.changedInstance(options)
                                | composer.changed(selection);
                        Object onRestart = composer.rememberedValue();
                        if (restartChanged || onRestart == empty) {
                            Function0Holder restartHolder = new Function0Holder(8);
                            onRestart = restartHolder;
                            restartHolder.first = context;
                            restartHolder.second = options;
                            restartHolder.third = selection;
                            VarHandle.storeStoreFence();
                            composer.updateRememberedValue(onRestart);
                        }
                        LayoutUtils.button("重启选中", (Producer) onRestart, restartModifier, restartEnabled, 0.0F, 0.0F,
                                48.0F, restartColors, null, null, null, composer, 1572870, 3888);
                        // This closes the button row, then the outermost column started at the top
                        // of this branch.
                        composer.end(true);
                        composer.end(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 1:
                {
                    UiModifier modifier = (UiModifier) this.first;
                    ArrangementSpec arrangement = (ArrangementSpec) this.second;
                    AlignmentSpec alignment = (AlignmentSpec) this.third;
                    LayoutLimits limits = (LayoutLimits) this.fourth;
                    ContentBlock content = (ContentBlock) this.fifth;
                    // This is the re-entry point for the flow layout. The stored arguments are
                    // passed back as captured, and the stored changed flags get their lowest bit
                    // set before going through ChangedFlags.update. The incoming changedArg is
                    // only cast and otherwise ignored.
                    int changed = this.intArg;
                    UiComposer composer = (UiComposer) composerArg;
                    ((Integer) changedArg).getClass();
                    FlowLayouts.flow(modifier, arrangement, alignment, limits, content, composer,
                            ChangedFlags.update(changed | 1));
                    return unit;
                }
            default:
                {
                    SlotHost host = (SlotHost) this.first;
                    SlotConfig config = (SlotConfig) this.second;
                    Object primary = this.third;
                    Object secondary = this.fourth;
                    SlotContent content = (SlotContent) this.fifth;
                    // The slot layout follows the same pattern: host, config, the two untyped
                    // values and the content are replayed as captured, with the lowest bit of the
                    // stored flags set.
                    int changed = this.intArg;
                    UiComposer composer = (UiComposer) composerArg;
                    ((Integer) changedArg).getClass();
                    SlotLayouts.slotLayout(host, config, primary, secondary, content, composer,
                            ChangedFlags.update(changed | 1));
                    return unit;
                }
        }
    }
}
