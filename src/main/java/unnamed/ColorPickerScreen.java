/*
 * Builds the color picker's layout nodes by hand. A root column holds a weighted vertical-scroll
 * column and a button row. The scroll column holds the swatch row, the text field with its hint,
 * the mode tabs, the pager and the opacity slider. Every node goes through startReusableNode,
 * create-or-reuse, and setting the measure policy, locals, key hash and modifier, and is later
 * closed with endGroup(true) in reverse nesting order. Callbacks live in remembered composer slots
 * and are rebuilt only when a captured value changes.
 */
package unnamed;

import java.lang.invoke.VarHandle;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Color picker content: original and new color swatches, RGB/HEX input, grid and slider modes and an opacity slider.
 */
public final class ColorPickerScreen implements Function2 {
   /**
    * Opacity as 0–255. It is divided by 255 for the slider and shown as a percentage.
    */
   public MutableIntStateHolder alphaState;
   public ColorSlot mode;
   public FocusManager colorSpec;
   /**
    * Its page state gives the selected tab. It is also passed to the pager, so the tabs and the
    * pages follow one position.
    */
   public PagerLayoutState tabSelector;
   public Producer onCancel;
   public boolean hasSave;
   /**
    * When non-null it switches to the second hint text and, together with hasSave, enables the
    * confirm button.
    */
   public Integer errorCode;
   public CoroutineScope onSwatchClick;
   public Controls onHexChange;
   /**
    * Padding around the pager, also copied into the pages' SliderState as its height.
    */
   public float padding;
   /**
    * The current color as an int. It is shown in the right swatch and forced opaque for the
    * opacity gradient.
    */
   public MutableIntStateHolder color;
   public FloatParcel onRgbChange;
   public FloatParcel onHexInputChange;
   public FloatParcel onAlphaChange;
   public LazyHolder2 hexText;
   public SettingsController theme;
   /**
    * The value drawn by the left swatch; unlike the right swatch, it does not follow color.
    */
   public int tabIndex;

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      FocusManager colorSpec = this.colorSpec;
      MutableIntStateHolder alphaState = this.alphaState;
      LazyHolder2 hexText = this.hexText;
      Integer errorCode = this.errorCode;
      PagerLayoutState tabSelector = this.tabSelector;
      CoroutineScope onSwatchClick = this.onSwatchClick;
      Controls onHexChange = this.onHexChange;
      float padding = this.padding;
      MutableIntStateHolder color = this.color;
      FloatParcel onRgbChange = this.onRgbChange;
      FloatParcel onHexInputChange = this.onHexInputChange;
      FloatParcel onAlphaChange = this.onAlphaChange;
      ColorSlot mode = this.mode;
      int tabIndex = this.tabIndex;
      Producer onCancel = this.onCancel;
      boolean hasSave = this.hasSave;
      SettingsController theme = this.theme;
      Composer composer = (Composer) composerArg;
      int changed = (Integer) changedArg;
      // Runs unless the low two bits of changed equal 2; in that case skipToGroupEnd keeps the
      // last output.
      if (composer.shouldRecompose(changed & 1, (changed & 3) != 2)) {
         ModifierElement horizontalScroll = PaddingModifiersKt.horizontalScroll;
         Modifier2 rootModifier = PaddingModifiersKt.paddingDefaulted(horizontalScroll, 0.0F, 480.0F, 1);
         NestedScrollConsumer arrangement = Dp.defaultConsumer;
         AlignmentCenter start = Alignment2.start;
         ColumnMeasurePolicy rootPolicy = ComposeDefaults2.rememberValue(arrangement, start, composer, 0);
         // The group's compound key hash, folded to an int, is set on the node below.
         int rootHash = Long.hashCode(composer.compoundKeyHash);
         PersistentIconMap rootLocals = composer.getCompositionLocalMap();
         Modifier2 rootComposed = HostFlags.composed(composer, rootModifier);
         Brush2 nodeFactory = ThemeDefaults2.primaryShape;
         // On first composition the node is created from nodeFactory; later passes reuse it, and
         // each updateIfChanged call writes only values that differ from the last pass.
         composer.startReusableNode();
         if (composer.inserting) {
            composer.createNode(nodeFactory);
         } else {
            composer.useNode();
         }

         NodeSetter setMeasurePolicy = ThemeDefaults2.tertiaryColors;
         FlipStatusUtilsKt.updateIfChanged(setMeasurePolicy, composer, rootPolicy);
         NodeSetter setLocals = ThemeDefaults2.secondaryColors;
         FlipStatusUtilsKt.updateIfChanged(setLocals, composer, rootLocals);
         Integer rootHashValue = rootHash;
         NodeSetter setHash = ThemeDefaults2.surfaceColors;
         FlipStatusUtilsKt.updateIfChanged(setHash, composer, rootHashValue);
         NodeAction hashUpdater = ThemeDefaults2.elevation;
         FlipStatusUtilsKt.emitNode(hashUpdater, composer);
         NodeSetter setModifier = ThemeDefaults2.primaryColors;
         FlipStatusUtilsKt.updateIfChanged(setModifier, composer, rootComposed);

         // Weight 1 lets the scroll column take the height left over by the button row, which sits
         // outside the scroll.
         Modifier2 scrollModifier = ScrollUtils.verticalScroll(new WeightModifier(1.0F, false), ScrollUtils.rememberScrollState(composer));
         ColumnMeasurePolicy scrollPolicy = ComposeDefaults2.rememberValue(arrangement, start, composer, 0);
         int scrollHash = Long.hashCode(composer.compoundKeyHash);
         PersistentIconMap scrollLocals = composer.getCompositionLocalMap();
         Modifier2 scrollComposed = HostFlags.composed(composer, scrollModifier);
         composer.startReusableNode();
         if (composer.inserting) {
            composer.createNode(nodeFactory);
         } else {
            composer.useNode();
         }

         FlipStatusUtilsKt.updateIfChanged(setMeasurePolicy, composer, scrollPolicy);
         FlipStatusUtilsKt.updateIfChanged(setLocals, composer, scrollLocals);
         // updateNode receives the same hash, setter and updater that the root node applied one by
         // one.
         FormatUtils.updateNode(scrollHash, composer, setHash, composer, hashUpdater);
         FlipStatusUtilsKt.updateIfChanged(setModifier, composer, scrollComposed);

         // The swatch row spaces its children 12 apart and centres them vertically; it is closed
         // after the reset button.
         RowMeasurePolicy swatchRowPolicy = ComposeUtils2.rowMeasurePolicy(Dp.spacedBy(12.0F), Alignment2.centerVertically, composer, 54);
         int swatchRowHash = Long.hashCode(composer.compoundKeyHash);
         PersistentIconMap swatchRowLocals = composer.getCompositionLocalMap();
         Modifier2 swatchRowComposed = HostFlags.composed(composer, horizontalScroll);
         composer.startReusableNode();
         if (composer.inserting) {
            composer.createNode(nodeFactory);
         } else {
            composer.useNode();
         }

         FlipStatusUtilsKt.updateIfChanged(setMeasurePolicy, composer, swatchRowPolicy);
         FlipStatusUtilsKt.updateIfChanged(setLocals, composer, swatchRowLocals);
         FormatUtils.updateNode(swatchRowHash, composer, setHash, composer, hashUpdater);
         FlipStatusUtilsKt.updateIfChanged(setModifier, composer, swatchRowComposed);

         AlignmentCenter centerHorizontally = Alignment2.centerHorizontally;
         ColumnMeasurePolicy originalPolicy = ComposeDefaults2.rememberValue(arrangement, centerHorizontally, composer, 48);
         int originalHash = Long.hashCode(composer.compoundKeyHash);
         PersistentIconMap originalLocals = composer.getCompositionLocalMap();
         Colors modifier = Colors.INSTANCE;
         Modifier2 originalComposed = HostFlags.composed(composer, modifier);
         composer.startReusableNode();
         if (composer.inserting) {
            composer.createNode(nodeFactory);
         } else {
            composer.useNode();
         }

         FlipStatusUtilsKt.updateIfChanged(setMeasurePolicy, composer, originalPolicy);
         FlipStatusUtilsKt.updateIfChanged(setLocals, composer, originalLocals);
         FormatUtils.updateNode(originalHash, composer, setHash, composer, hashUpdater);
         FlipStatusUtilsKt.updateIfChanged(setModifier, composer, originalComposed);
         // The left swatch shows tabIndex and the right one shows the live color; each has a 12 sp
         // caption in the text color.
         Dp.colorSwatch(tabIndex, 0, composer, null);
         ComposeUtils.TextItem("\u539f\u8272", null, LocalContext.current(composer).textColor, TextUnits.sp(12), null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24582, 0, 262122);
         // Closes the left swatch column; the right column is built the same way.
         composer.endGroup(true);

         ColumnMeasurePolicy newPolicy = ComposeDefaults2.rememberValue(arrangement, centerHorizontally, composer, 48);
         int newHash = Long.hashCode(composer.compoundKeyHash);
         PersistentIconMap newLocals = composer.getCompositionLocalMap();
         Modifier2 newComposed = HostFlags.composed(composer, modifier);
         composer.startReusableNode();
         if (composer.inserting) {
            composer.createNode(nodeFactory);
         } else {
            composer.useNode();
         }

         FlipStatusUtilsKt.updateIfChanged(setMeasurePolicy, composer, newPolicy);
         FlipStatusUtilsKt.updateIfChanged(setLocals, composer, newLocals);
         FormatUtils.updateNode(newHash, composer, setHash, composer, hashUpdater);
         FlipStatusUtilsKt.updateIfChanged(setModifier, composer, newComposed);
         Dp.colorSwatch(color.readValue(), 0, composer, null);
         ComposeUtils.TextItem("\u65b0\u989c\u8272", null, LocalContext.current(composer).textColor, TextUnits.sp(12), null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24582, 0, 262122);
         composer.endGroup(true);

         // Weight 1 makes the reset button take the rest of the swatch row.
         Modifier2 resetModifier = PaddingModifiersKt.paddingDefaulted(new WeightModifier(1.0F, true), 48.0F, 0.0F, 2);
         // Plain | is used rather than || so that every changed call runs. Each call consumes a
         // composer slot, and skipping one would shift the slots read later.
         boolean inputsChanged = composer.changed(onRgbChange) | composer.changed(onHexInputChange) | composer.changed(onAlphaChange) | composer.changed(alphaState) | composer.changed(color) | composer.changed(hexText);
         boolean resetChanged = composer.changed(mode.ordinal()) | inputsChanged;
         Object resetAction = composer.rememberedValue();
         ColorDefaults empty = ComposeDefaults.EMPTY;
         // EMPTY marks a slot that was never written, so the first composition always builds the
         // lambda.
         if (resetChanged || resetAction == empty) {
            ColorPickerLambda resetLambda = new ColorPickerLambda();
            resetAction = resetLambda;
            resetLambda.mode = mode;
            resetLambda.onRgbChange = onRgbChange;
            resetLambda.onHexInputChange = onHexInputChange;
            resetLambda.onAlphaChange = onAlphaChange;
            resetLambda.alphaState = alphaState;
            resetLambda.color = color;
            resetLambda.hexText = hexText;
            // The fence publishes the captured fields before the lambda is stored in the composer.
            VarHandle.storeStoreFence();
            composer.updateRememberedValue(resetAction);
         }

         ActionRunner.actionButton("\u6062\u590d\u9ed8\u8ba4", (Producer) resetAction, resetModifier, false, false, true, composer, 196614, 24);
         composer.endGroup(true);

         FlipStatusUtilsKt.saveSnapshotState(composer, PaddingModifiersKt.paddingAll(modifier, 12.0F));
         // The text field shows hexText's current value. Its submit action and its value-change
         // lambda are remembered separately below.
         String value = (String) hexText.getValue();
         DisplayDefaults keyboardOptions = new DisplayDefaults(114);
         // The submit lambda captures only colorSpec and is rebuilt only when colorSpec changes.
         boolean specChanged = composer.changed(colorSpec);
         Object submitAction = composer.rememberedValue();
         if (specChanged || submitAction == empty) {
            HexLambda hexLambda = new HexLambda(8);
            submitAction = hexLambda;
            hexLambda.target = colorSpec;
            VarHandle.storeStoreFence();
            composer.updateRememberedValue(submitAction);
         }

         BodyLambda submitCallback = (BodyLambda) submitAction;
         ActionsHolder keyboardActions = new ActionsHolder(submitCallback, 62);
         // The input lambda is rebuilt when alphaState, hexText, color or any of the three
         // callbacks it captures changes.
         boolean textChanged = composer.changed(alphaState) | composer.changed(hexText) | composer.changed(onRgbChange) | composer.changed(onHexInputChange) | composer.changed(onAlphaChange) | composer.changed(color);
         Object onValueChange = composer.rememberedValue();
         if (textChanged || onValueChange == empty) {
            HexInputLambda inputLambda = new HexInputLambda(0);
            onValueChange = inputLambda;
            inputLambda.alphaState = alphaState;
            inputLambda.onRgbChange = onRgbChange;
            inputLambda.onHexInputChange = onHexInputChange;
            inputLambda.onAlphaChange = onAlphaChange;
            inputLambda.color = color;
            inputLambda.hexText = hexText;
            VarHandle.storeStoreFence();
            composer.updateRememberedValue(onValueChange);
         }

         ComposeWidgets.rememberTextField(value, (BodyLambda) onValueChange, horizontalScroll, 0L, null, 0.0F, "\u8f93\u5165 RGB / HEX \u989c\u8272", false, false, null, keyboardOptions, keyboardActions, true, 0, 0, null, null, null, composer, 1573248, 196656, 4155320);
         // Both hints give the examples 255,188,85 and #FFBC55; a non-null errorCode picks the
         // second one.
         String hint = "RGB \u6bcf\u9879\u9700\u4e3a 0\u2013255\uff0c\u4f8b\u5982 255,188,85\uff1b\u6216\u8f93\u5165 #FFBC55\u3002";
         if (errorCode != null) {
            hint = "RGB\uff1a255,188,85\uff1bHEX\uff1a#FFBC55\u30028 \u4f4d HEX \u53ef\u6307\u5b9a\u900f\u660e\u5ea6\u3002";
         }

         long hintColor = LocalContext.current(composer).textColor;
         long hintSize = TextUnits.sp(12);
         long hintLineHeight = TextUnits.sp(18);
         ComposeUtils.TextItem(hint, ActionConstants.contentBox(modifier, 0.0F, 8.0F, 0.0F, 0.0F, 13), hintColor, hintSize, null, 0L, null, hintLineHeight, 0, false, 0, 0, null, composer, 24624, 48, 260072);
         FlipStatusUtilsKt.saveSnapshotState(composer, PaddingModifiersKt.paddingAll(modifier, 16.0F));

         // Two tab labels. selectedTab is read from tabSelector, the same state the pager uses.
         List modes = ListUtils.toList(new String[]{"\u7f51\u683c", "\u6ed1\u5757"});
         int selectedTab = tabSelector.scrollPosition.pageState.getIntValue();
         Modifier2 tabsModifier = InsetModifiers.apply(modifier, InsetDefaults.DEFAULT);
         // Unselected tabs use the text color at 8% alpha as container and the plain text color as
         // content. Selected tabs use the accent and on-accent colors.
         long containerColor = ColorSpec2.withAlpha(0.08F, LocalContext.current(composer).textColor);
         long selectedContainerColor = LocalContext.current(composer).accentColor;
         long contentColor = LocalContext.current(composer).textColor;
         long selectedContentColor = LocalContext.current(composer).onAccentColor;
         // The default-argument mask is zero, so the theme lookups below never run
         long tabContainerColor;
         if ((0 & 1) != 0) {
            tabContainerColor = ((MaterialTheme) composer.consume(ThemeKeys.LOCAL)).containerColor();
         } else {
            tabContainerColor = containerColor;
         }

         if ((0 & 2) != 0) {
            contentColor = ((MaterialTheme) composer.consume(ThemeKeys.LOCAL)).contentColor();
         }

         if ((0 & 4) != 0) {
            selectedContainerColor = ((MaterialTheme) composer.consume(ThemeKeys.LOCAL)).selectedContainerColor();
         }

         if ((0 & 8) != 0) {
            selectedContentColor = ((MaterialTheme) composer.consume(ThemeKeys.LOCAL)).selectedContentColor();
         }

         // The TabColors object is remembered and rebuilt only when one of the four packed colors
         // changes.
         boolean colorsChanged = composer.changed(tabContainerColor) | composer.changed(contentColor) | composer.changed(selectedContainerColor) | composer.changed(selectedContentColor);
         Object colorsValue = composer.rememberedValue();
         if (colorsChanged || colorsValue == empty) {
            TabColors newColors = new TabColors();
            colorsValue = newColors;
            newColors.containerColor = tabContainerColor;
            newColors.contentColor = contentColor;
            newColors.selectedContainerColor = selectedContainerColor;
            newColors.selectedContentColor = selectedContentColor;
            VarHandle.storeStoreFence();
            composer.updateRememberedValue(colorsValue);
         }

         TabColors tabColors = (TabColors) colorsValue;
         // The scope and controls are compared by instance. The tab lambda captures them together
         // with tabSelector.
         boolean tabChanged = composer.changedInstance(onSwatchClick) | composer.changedInstance(onHexChange) | composer.changed(tabSelector);
         Object onTabSelected = composer.rememberedValue();
         if (tabChanged || onTabSelected == empty) {
            StateLambda tabLambda = new StateLambda(2);
            onTabSelected = tabLambda;
            tabLambda.source = onSwatchClick;
            tabLambda.target = onHexChange;
            tabLambda.holder = tabSelector;
            VarHandle.storeStoreFence();
            composer.updateRememberedValue(onTabSelected);
         }

         ComposeWidgets.segmentedTabs(modes, selectedTab, (BodyLambda) onTabSelected, tabsModifier, tabColors, 48.0F, 0.0F, 58.0F, 24.0F, 0.0F, null, composer, 918749190);
         FlipStatusUtilsKt.saveSnapshotState(composer, PaddingModifiersKt.paddingAll(modifier, 12.0F));

         // The pages receive the same color state and callbacks as the text field through
         // SliderState, which is remembered as a composable lambda under a fixed key. The pager is
         // centred and padded by padding.
         Modifier2 pagerModifier = PaddingModifiersKt.paddingAll(horizontalScroll, padding);
         BoxAlignment center = Alignment2.center;
         SliderState pageContent = new SliderState();
         pageContent.height = padding;
         pageContent.onRgbChange = onRgbChange;
         pageContent.onHexInputChange = onHexInputChange;
         pageContent.onAlphaChange = onAlphaChange;
         pageContent.alphaState = alphaState;
         pageContent.color = color;
         pageContent.hexText = hexText;
         VarHandle.storeStoreFence();
         ComposableLambdaImpl pages = CommonUtils.rememberMutableState(-157144291, pageContent, composer);
         // Filled after the pager call from the current color, and used only by the opacity
         // slider.
         ColorSpec2[] gradient = new ColorSpec2[2];
         HostFlags.pager(1572864, 16316, null, center, pages, composer, pagerModifier, null, null, null, tabSelector, null, null, false);
         FlipStatusUtilsKt.saveSnapshotState(composer, PaddingModifiersKt.paddingAll(modifier, 12.0F));

         // ORing with 0xff000000 forces the alpha byte to full, so 0x00FFBC55 becomes 0xFFFFBC55.
         // The gradient runs from that color at alpha 0 to fully opaque.
         long opaqueColor = CommonUtils.toPackedLong(color.readValue() | 0xff000000);
         // An alphaState of 0–255 maps to 0–1. For example, alpha 128 gives 0.502 and a label from
         // 128 × 100 / 255 ≈ 50.2.
         float opacity = alphaState.readValue() / 255.0F;
         String opacityLabel = Logger.formatPercent(alphaState.readValue() * 100.0F / 255.0F) + "%";
         gradient[0] = ColorSpec2.valueOf(ColorSpec2.withAlpha(0.0F, opaqueColor));
         gradient[1] = ColorSpec2.valueOf(opaqueColor);
         List gradientColors = ListUtils.toList(gradient);
         // The slider handler captures only alphaState, color and hexText, and is rebuilt when any
         // of them changes.
         boolean alphaChanged = composer.changed(alphaState) | composer.changed(color) | composer.changed(hexText);
         Object onAlphaSelected = composer.rememberedValue();
         if (alphaChanged || onAlphaSelected == empty) {
            StateLambda alphaLambda = new StateLambda(3);
            onAlphaSelected = alphaLambda;
            alphaLambda.source = alphaState;
            alphaLambda.holder = color;
            alphaLambda.target = hexText;
            VarHandle.storeStoreFence();
            composer.updateRememberedValue(onAlphaSelected);
         }

         Dp.sliderRow("\u4e0d\u900f\u660e\u5ea6", opacity, opacityLabel, gradientColors, true, (BodyLambda) onAlphaSelected, composer, 24582, 0);
         // Closes the scroll column, so the button row below stays outside the scroll.
         composer.endGroup(true);
         FlipStatusUtilsKt.saveSnapshotState(composer, PaddingModifiersKt.paddingAll(modifier, 12.0F));

         // The button row spaces its buttons 12 apart and centres them.
         RowMeasurePolicy buttonRowPolicy = ComposeUtils2.rowMeasurePolicy(Dp.spacedBy(12.0F), center, composer, 6);
         int buttonRowHash = Long.hashCode(composer.compoundKeyHash);
         PersistentIconMap buttonRowLocals = composer.getCompositionLocalMap();
         Modifier2 buttonRowComposed = HostFlags.composed(composer, horizontalScroll);
         composer.startReusableNode();
         if (composer.inserting) {
            composer.createNode(nodeFactory);
         } else {
            composer.useNode();
         }

         FlipStatusUtilsKt.updateIfChanged(setMeasurePolicy, composer, buttonRowPolicy);
         FlipStatusUtilsKt.updateIfChanged(setLocals, composer, buttonRowLocals);
         FormatUtils.updateNode(buttonRowHash, composer, setHash, composer, hashUpdater);
         FlipStatusUtilsKt.updateIfChanged(setModifier, composer, buttonRowComposed);
         // Cancel calls onCancel directly, with no remembered wrapper.
         ActionRunner.actionButton("\u53d6\u6d88", onCancel, PaddingModifiersKt.paddingDefaulted(new WeightModifier(1.0F, true), 48.0F, 0.0F, 2), false, false, false, composer, 6, 56);
         // Confirm is clickable only when errorCode is non-null and hasSave is set.
         boolean confirmEnabled = errorCode != null && hasSave;
         Modifier2 confirmModifier = PaddingModifiersKt.paddingDefaulted(new WeightModifier(1.0F, true), 48.0F, 0.0F, 2);
         // The confirm lambda captures errorCode, theme, onCancel and mode, and is rebuilt when
         // any of them changes.
         boolean confirmChanged = composer.changed(errorCode) | composer.changedInstance(theme) | composer.changed(mode.ordinal()) | composer.changed(onCancel);
         Object onConfirm = composer.rememberedValue();
         if (confirmChanged || onConfirm == empty) {
            ConfirmLambda confirmLambda = new ConfirmLambda(0);
            onConfirm = confirmLambda;
            confirmLambda.value = errorCode;
            confirmLambda.state = theme;
            confirmLambda.callback = onCancel;
            confirmLambda.mode = mode;
            VarHandle.storeStoreFence();
            composer.updateRememberedValue(onConfirm);
         }

         ActionRunner.actionButton("\u786e\u5b9a", (Producer) onConfirm, confirmModifier, confirmEnabled, true, false, composer, 24582, 32);
         // Closes the button row, then the root column.
         composer.endGroup(true);
         composer.endGroup(true);
      } else {
         composer.skipToGroupEnd();
      }

      return Unit.INSTANCE;
   }
}
