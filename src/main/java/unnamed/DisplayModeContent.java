/*
 * Composable body for one app's display mode entry. It first draws a header: a plain list item
 * when subtitle is set, otherwise a settings row that summarises package, chosen mode and scale.
 * Only when showAdvanced is true does it add the package name, a mode chooser, a description of
 * the chosen mode, and a column holding a 70 to 110 percent content size slider with a restore
 * button. The caller sets the fields before invoke runs. Every click or change handler is a
 * remembered object, rebuilt only when its inputs change.
 */
package unnamed;

import android.content.pm.PackageManager;

import java.lang.invoke.VarHandle;
import java.util.List;
import java.util.Set;
import kotlin.Unit;

public final class DisplayModeContent implements BlockFunction {
    public String subtitle;
    public IconTarget item;
    public List modes;
    public int selectedIndex;
    public Set hiddenPackages;
    public int percent;
    public LazyHolder2 settingsState;
    public boolean showAdvanced;
    public SettingsController callback;
    public PackageManager packageManager;
    public boolean isRestoreEnabled;
    public int restorePercent;

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        List modes = this.modes;
        Composer composer = (Composer) obj2;
        // obj2 is the composer and obj3 carries its change flags; obj is not read.
        int i = ((Number) obj3).intValue();
        LazyHolder2 state = this.settingsState;
        PackageManager packageManager = this.packageManager;
        SettingsController callback = this.callback;
        boolean showAdvanced = this.showAdvanced;
        int percent = this.percent;
        int selectedIndex = this.selectedIndex;
        IconTarget item = this.item;
        String packageName = item.packageName;
        // The body runs unless the composer allows skipping. With i = 16 (bit 4 set, bit 0 clear)
        // the second argument is false, while 0 or 17 make it true. When skipping, the outer else
        // jumps to the group end so the previous output is kept.
        if (composer.shouldExecute(i & 1, (i & 17) != 16)) {
            String str = this.subtitle;
            // Sentinel the composer returns for a slot never written; each remembered value below
            // is rebuilt when it sees it.
            ColorDefaults empty = ComposeDefaults.empty;
            if (str != null) {
                // Each header branch opens a replaceable group under its own key, so switching
                // between subtitle and no subtitle replaces the header instead of reusing its
                // slots.
                composer.startReplaceableGroup(-1281774834);
                String title = item.label;
                // The leading content is a remembered composable built from ModeLambda kind 0 with
                // item and package manager; the settings row branch uses kind 1.
                ModeLambda cs0 = new ModeLambda(0);
                cs0.item = item;
                cs0.packageManager = packageManager;
                // The fence publishes the lambda's fields before the object is handed on.
                VarHandle.storeStoreFence();
                ListItems.unwrappedActionConfig(null, title, null, null, null,
                        CommonUtils.rememberMutableState(1651565627, cs0, composer), null, null, null, null, false,
                        false, null, composer, 196608, 0, 32733);
                composer.endGroup(false);
            } else {
                composer.startReplaceableGroup(-1281771144);
                String title = item.label;
                // Apps without an installed entry are configured by package name only
                String c1 = item.appInfo == null ? "\u672a\u5217\u51fa \u00b7 \u6309\u5305\u540d\u8bbe\u7f6e" : packageName;
                // selectedIndex must be a valid index into modes, or get throws.
                Object directive = modes.get(selectedIndex);
                String c2;
                // The percent suffix appears only for packages in hiddenPackages. Example:
                // installed app com.example, mode X, percent 90, listed, gives the package, a
                // separator, X, a separator and 90%.
                if (this.hiddenPackages.contains(packageName)) {
                    c2 = Assertions.concat(" \u00b7 ", percent, "%");
                } else {
                    c2 = "";
                }
                String content = c1 + " \u00b7 " + directive + c2;
                ModeLambda cs = new ModeLambda(1);
                cs.item = item;
                cs.packageManager = packageManager;
                VarHandle.storeStoreFence();
                ComposableLambdaImpl cs2 = CommonUtils.rememberMutableState(-1826740297, cs, composer);
                // The row's click action is recreated when the settings state, showAdvanced or
                // item changes. rememberedValue takes no key, so these reads rely on being made in
                // the same order on every pass.
                boolean nextFlag = composer.changed(state) | composer.changed(showAdvanced)
                        | composer.changedInstance(item);
                Object cached = composer.rememberedValue();
                if (nextFlag || cached == empty) {
                    ShowAdvancedAction action0 = new ShowAdvancedAction();
                    cached = action0;
                    action0.showAdvanced = showAdvanced;
                    action0.item = item;
                    action0.settingsState = state;
                    VarHandle.storeStoreFence();
                    composer.updateRememberedValue(cached);
                }
                // The click action captures the current showAdvanced value together with item and
                // settings state.
                ActionConstants.settingsRow(title, null, content, cs2, (Producer) cached, composer, 196608, 3542);
                composer.endGroup(false);
            }

            // Its else branch opens and closes an empty group under a separate key, so the group
            // structure stays balanced in both cases.
            if (showAdvanced) {
                composer.startReplaceableGroup(-1079676766);
                String stableTitle = item.packageName;
                long titleColor = ThemeColors.current(composer).secondaryText;
                // The package name is drawn as small secondary-colour text sized with the sp
                // values 12 and 18.
                long baseSize = Dimens2.sp(12);
                long strokeWidth = Dimens2.sp(18);
                Colors base = Colors.INSTANCE;
                ComposeUtils.TextItem(stableTitle, ActionConstants.paddingDefaults(base, 20.0F, 0.0F, 20.0F, 8.0F, 2),
                        titleColor, baseSize, null, 0L, null, strokeWidth, 0, false, 0, 0, null, composer, 24624, 48,
                        260072);
                int indicatorColor = this.selectedIndex;
                // The mode chooser's selection handler keeps callback and item, and is rebuilt
                // when either instance changes.
                boolean flag = composer.changedInstance(callback) | composer.changedInstance(item);
                Object labelItem = composer.rememberedValue();
                if (flag || labelItem == empty) {
                    InputEventHandler pagerState = new InputEventHandler(4);
                    labelItem = pagerState;
                    pagerState.first = callback;
                    pagerState.second = item;
                    VarHandle.storeStoreFence();
                    composer.updateRememberedValue(labelItem);
                }
                RenderInvalidator.choiceRow(modes, indicatorColor, "\u663e\u793a\u6a21\u5f0f", null, null, null, null,
                        null, null, false, false, false, (BodyLambda) labelItem, composer, 390, 0, 65528);
                String description;
                // One of three fixed descriptions is shown: for index 1, for index 2, or for any
                // other index including 0.
                if (selectedIndex == 1) {
                    description = "\u6269\u5c55\u5e94\u7528\u753b\u5e03\uff0c\u4fdd\u7559\u7cfb\u7edf\u6316\u5b54\u4fe1\u606f\uff0c\u7531\u5e94\u7528\u51b3\u5b9a\u5982\u4f55\u907f\u8ba9\u955c\u5934\u3002\u539f\u6709\u5168\u5c4f\u8bbe\u7f6e\u6cbf\u7528\u6b64\u6a21\u5f0f\u3002";
                } else if (selectedIndex == 2) {
                    description = "\u5ffd\u7565\u6316\u5b54\u907f\u8ba9\uff0c\u5e94\u7528\u53ef\u94fa\u6ee1\u5916\u5c4f\uff1b\u955c\u5934\u4f4d\u7f6e\u7684\u5185\u5bb9\u53ef\u80fd\u88ab\u786c\u4ef6\u906e\u4f4f\u3002";
                } else {
                    description = "\u4fdd\u7559\u7cfb\u7edf\u7a97\u53e3\u8303\u56f4\u548c\u955c\u5934\u907f\u8ba9\u3002\u53ef\u5355\u72ec\u8c03\u6574\u5185\u5bb9\u5927\u5c0f\uff0c100% \u4e3a\u7cfb\u7edf\u539f\u5927\u5c0f\u3002";
                }

                long helperColor = ThemeColors.current(composer).secondaryText;
                long helperSize = Dimens2.sp(13);
                long helperStroke = Dimens2.sp(19);
                ComposeUtils.TextItem(description, ActionConstants.paddingDefaults(base, 20.0F, 0.0F, 20.0F, 16.0F, 2),
                        helperColor, helperSize, null, 0L, null, helperStroke, 0, false, 0, 0, null, composer, 24624,
                        48, 260072);

                boolean flag3 = composer.changed(packageName);
                // Slider state starts from the stored percent. It is reset whenever package,
                // selected mode or stored percent changes, so an outside change discards a dragged
                // value that percent does not yet reflect.
                boolean sizeFlag = composer.changed(selectedIndex) | flag3 | composer.changed(percent);
                Object sizeCached = composer.rememberedValue();
                if (sizeFlag || sizeCached == empty) {
                    FloatParcel sliderValue = new FloatParcel(percent);
                    composer.updateRememberedValue(sliderValue);
                    sizeCached = sliderValue;
                }

                FloatParcel sliderState = (FloatParcel) sizeCached;
                Modifier2 paddingOnly = ActionConstants.padding(base, 20.0F, 8.0F, 20.0F, 12.0F);
                boolean restoreEnabled = this.isRestoreEnabled;
                int restoreValue = this.restorePercent;
                // The column, its first row and the hint row each build a layout node the same
                // way. The node is created when inserting and reused otherwise, then measure
                // policy, locals, key hash and modifier go through updateIfChanged so unchanged
                // values are not reapplied.
                ColumnMeasurePolicy columnMeasure = ColumnLayouts.columnMeasurePolicy(Arrangements.top,
                        Alignment2.start, composer, 0);
                int columnHash = Long.hashCode(composer.compoundKeyHash);
                CompositionLocalMap columnLocals = composer.currentCompositionLocalMap();
                Modifier2 columnModifier = ComparisonUtils.materializeModifier(composer, paddingOnly);
                Themes.instance.getClass();
                Brush2 columnFactory = ThemeDefaults2.constructor;
                composer.startReusableNode();
                if (composer.inserting) composer.createNode(columnFactory);
                else composer.useNode();
                NodeSetter updateMeasure = ThemeDefaults2.setMeasurePolicy;
                FlipStatusUtilsKt.updateIfChanged(updateMeasure, composer, columnMeasure);
                NodeSetter updateLocals = ThemeDefaults2.setLocals;
                FlipStatusUtilsKt.updateIfChanged(updateLocals, composer, columnLocals);
                Integer columnHashObj = Integer.valueOf(columnHash);
                NodeSetter updateHash = ThemeDefaults2.setKeyHash;
                FlipStatusUtilsKt.updateIfChanged(updateHash, composer, columnHashObj);
                NodeAction updateModifier = ThemeDefaults2.applyDeferred;
                FlipStatusUtilsKt.emitNode(updateModifier, composer);
                NodeSetter updateBlock = ThemeDefaults2.setModifier;
                FlipStatusUtilsKt.updateIfChanged(updateBlock, composer, columnModifier);
                Modifier2 modifier = PaddingModifiersKt.fillMaxWidth;
                Arrangement spacing = Arrangements.start;
                // First row: the content size label followed by the live slider value.
                RowMeasurePolicy rowMeasure = MeasurePolicies.rowMeasurePolicy(spacing, Alignment2.top, composer, 6);
                int rowHash = Long.hashCode(composer.compoundKeyHash);
                CompositionLocalMap rowLocals = composer.currentCompositionLocalMap();
                Modifier2 rowModifier = ComparisonUtils.materializeModifier(composer, modifier);
                composer.startReusableNode();
                if (composer.inserting) composer.createNode(columnFactory);
                else composer.useNode();
                FlipStatusUtilsKt.updateIfChanged(updateMeasure, composer, rowMeasure);
                FlipStatusUtilsKt.updateIfChanged(updateLocals, composer, rowLocals);
                Assertions.updateCompositeKeyHash(rowHash, composer, updateHash, composer, updateModifier);
                FlipStatusUtilsKt.updateIfChanged(updateBlock, composer, rowModifier);
                long labelSize = Dimens2.sp(14);
                ComposeUtils.TextItem("\u5185\u5bb9\u5927\u5c0f", null, ThemeColors.current(composer).secondaryText,
                        labelSize, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24582, 0, 262122);
                // Shows the slider state's current value, not the stored percent. A state of 95
                // gives the formatted number followed by a percent sign.
                String valueText = Logger.formatNumber(sliderState.getFloatValue()) + "%";
                long valueSize = Dimens2.sp(16);
                FontWeight weight = FontWeight.semiBold;
                ComposeUtils.TextItem(valueText, null, ThemeColors.current(composer).accent, valueSize, weight, 0L,
                        null, 0L, 0, false, 0, 0, null, composer, 1597440, 0, 262058);
                // Closes the first row node; the column stays open for the slider and the hint
                // row.
                composer.endGroup(true);
                FlipStatusUtilsKt.saveSnapshotState(composer, PaddingModifiersKt.paddingAll(base, 14.0F));
                float currentValue = sliderState.getFloatValue();
                // The slider is limited to 70 to 110, matching the hint text shown under it.
                en floatRange = FlipStatusUtilsKt.createFloatRange(70.0F, 110.0F);
                Modifier2 sliderModifier = PaddingModifiersKt.paddingDefaulted(modifier, 48.0F, 0.0F, 2);
                boolean sliderChanged = composer.changed(sliderState);
                Object sliderCallbackSlot = composer.rememberedValue();
                // The value change handler holds the remembered slider state and is rebuilt only
                // when that state object is replaced.
                if (sliderChanged || sliderCallbackSlot == empty) {
                    ValueLambda sliderValueLambda = new ValueLambda(1);
                    sliderCallbackSlot = sliderValueLambda;
                    sliderValueLambda.state = sliderState;
                    VarHandle.storeStoreFence();
                    composer.updateRememberedValue(sliderCallbackSlot);
                }

                BodyLambda sliderCallback = (BodyLambda) sliderCallbackSlot;
                boolean actionClassChanged = composer.changedInstance(callback) | composer.changedInstance(item)
                        | composer.changed(sliderState);
                Object changed = composer.rememberedValue();
                // The finish handler combines slider state, callback and item, so a new state
                // object after a percent reset also gets a fresh handler.
                if (actionClassChanged || changed == empty) {
                    ActionRunnable runnable0 = new ActionRunnable();
                    changed = runnable0;
                    runnable0.source = sliderState;
                    runnable0.callback = callback;
                    runnable0.provider = item;
                    VarHandle.storeStoreFence();
                    composer.updateRememberedValue(changed);
                }

                // The slider gets the value read once above, the range and both handlers.
                Sliders.updateRangeDuration(currentValue, sliderCallback, sliderModifier, false, floatRange,
                        (Producer) changed, 0.0F, null, null, 0.0F, composer, 384, 16296);
                FlipStatusUtilsKt.saveSnapshotState(composer, PaddingModifiersKt.paddingAll(base, 6.0F));
                Modifier2 gapMod = PaddingModifiersKt.paddingDefaulted(modifier, 48.0F, 0.0F, 2);
                RowMeasurePolicy hintMeasure = MeasurePolicies.rowMeasurePolicy(spacing, Alignment2.centerVertically,
                        composer, 54);
                int hintHash = Long.hashCode(composer.compoundKeyHash);
                CompositionLocalMap hintLocals = composer.currentCompositionLocalMap();
                Modifier2 hintInterfaceModifier = ComparisonUtils.materializeModifier(composer, gapMod);
                composer.startReusableNode();
                if (composer.inserting) composer.createNode(columnFactory);
                else composer.useNode();
                FlipStatusUtilsKt.updateIfChanged(updateMeasure, composer, hintMeasure);
                FlipStatusUtilsKt.updateIfChanged(updateLocals, composer, hintLocals);
                Assertions.updateCompositeKeyHash(hintHash, composer, updateHash, composer, updateModifier);
                FlipStatusUtilsKt.updateIfChanged(updateBlock, composer, hintInterfaceModifier);

                long hintSize = Dimens2.sp(12);
                ComposeUtils.TextItem("70% \u2014 110%", null, ThemeColors.current(composer).secondaryText, hintSize,
                        null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24582, 0, 262122);
                String restoreText;
                // The restore label includes restorePercent only when restoring is enabled;
                // otherwise a fixed label is used.
                if (restoreEnabled) {
                    restoreText = Assertions.concat("\u6062\u590d ", restoreValue, "%");
                } else {
                    restoreText = "\u6062\u590d\u7cfb\u7edf\u5927\u5c0f";
                }
                boolean restoreChanged = composer.changedInstance(callback) | composer.changedInstance(item)
                        | composer.changed(restoreValue);
                Object hintInterface = composer.rememberedValue();
                // The restore action stores restorePercent as its step and is rebuilt when that
                // value, callback or item changes.
                if (restoreChanged || hintInterface == empty) {
                    TaskRunnable2 task = new TaskRunnable2(1);
                    hintInterface = task;
                    task.step = restoreValue;
                    task.settings = callback;
                    task.payload = item;
                    VarHandle.storeStoreFence();
                    composer.updateRememberedValue(hintInterface);
                }
                ActionRunner.textButton(restoreText, (Producer) hintInterface, null, false, false, true, composer,
                        196608, 28);
                // Three closes in order: the hint row node, the column node, then the advanced
                // replaceable group.
                composer.endGroup(true);
                composer.endGroup(true);
                composer.endGroup(false);
            } else {
                composer.startReplaceableGroup(-1076723613);
                composer.endGroup(false);
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
