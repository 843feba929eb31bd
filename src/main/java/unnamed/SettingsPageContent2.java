/*
 * Draws the blocks of content on the settings pages as composable callbacks. One object is built
 * per block with an index, and each invoke call draws the block that index selects. Every block
 * follows the same order: it asks the composer whether to run, reads current values from the
 * shared settings object, then fetches or rebuilds the remembered change callbacks tied to the
 * owner controller. Last, it emits toggle rows, sliders, choosers or text. Indices 13 to 23
 * delegate to private helpers, indices 0 to 12 are drawn inline in invoke, and any other index
 * draws two coverIme scale sliders. Both settings and owner must be assigned before any block
 * draws, because every drawn block reads fields of settings and passes owner to the composer.
 */
package unnamed;

import android.content.Context;

import java.lang.invoke.VarHandle;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Composable content blocks of the settings pages; {@code pageIndex} selects which block is drawn.
 */
public final class SettingsPageContent2 implements BodyLambdaWithArgs {
    /**
     * Fixed at construction and read only by the switch in invoke. Values 0 through 23 each have
     * their own branch. Every other value, negative ones included, reaches the default branch with
     * the two coverIme sliders.
     */
    public final int pageIndex;
    /**
     * Each block copies this reference into a local at the start of every call and only reads its
     * fields. What is shown therefore reflects whatever object is assigned at that moment. Nothing
     * in this class writes back to it.
     */
    public Controls settings;
    /**
     * Handed to every remembered callback as its sink, owner, dispatcher or store, and passed to
     * composer.changed before each lookup. Assigning a different controller therefore rebuilds the
     * callbacks on the next pass. Cases 1, 2 and 4 also read saved state from its moduleDetail,
     * subtitle, state, active and pid members.
     */
    public SettingsController owner;

    /**
     * Only the index is set here. Settings and owner stay null until the caller assigns them, and
     * that must happen before the block is invoked and drawn.
     */
    public SettingsPageContent2(int pageIndex) {
        this.pageIndex = pageIndex;
    }

    /**
     * Block for index 13: one toggle row bound to trioBatteryNumber. Its callback is a
     * StateEventSender built with 24 whose sink is the owner.
     */
    private final Object batteryDigitSwitch(Object receiver, Object composerArg, Object changedArg) {
        final Controls s = this.settings;
        final SettingsController o = this.owner;
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // The second argument is false only when bits 0 and 4 of changed are exactly 0 and 1. For
        // example, 16 & 17 = 16 gives false, while changed values of 0, 1 or 17 give true. Bit 0
        // is passed on separately as the first argument. When shouldExecute returns false, the
        // else branch calls skipToGroupEnd and no row is emitted on this pass.
        if (composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
            boolean z = s.trioBatteryNumber;
            // Checking the owner before the lookup means a new controller always gets a fresh
            // callback. An unchanged owner reuses the stored one, so the row receives the same
            // callback object from pass to pass.
            boolean zChanged = composer.changed(o);
            Object obj0 = composer.rememberedValue();
            // The callback is rebuilt when the owner changed or when the slot still holds the
            // EMPTY marker, as on the very first pass. Otherwise obj0 keeps the previously stored
            // instance.
            if (zChanged || obj0 == ComposeDefaults.EMPTY) {
                StateEventSender fn0 = new StateEventSender(24);
                fn0.sink = o;
                // storeStoreFence keeps the earlier write of sink from being reordered after the
                // store that publishes fn0 through updateRememberedValue. Code that picks up the
                // callback therefore never sees it before its sink is set.
                VarHandle.storeStoreFence();
                composer.updateRememberedValue(fn0);
                obj0 = fn0;
            }
            // Arguments are the current boolean, the callback, a title string, a description
            // string, null and false, then the composer and two ints. Rows with a constant
            // description, like this one, pass 196992 and 16344 throughout the class. Rows with a
            // computed description pass 384 and 16344, and rows with no description pass 384 and
            // 16376.
            ComposeUtils.SettingsRow(z, (BodyLambda) obj0, "\u663e\u793a\u7535\u91cf\u6570\u5b57",
                    "\u5173\u95ed\u540e\u4fdd\u7559\u7535\u91cf\u5706\u73af\u548c\u5145\u7535\u6807\u8bb0\u3002", null,
                    false, composer, 196992, 16344);
        } else {
            // Reached when shouldExecute returned false. The composer is told to jump past this
            // block's group instead of drawing its contents.
            composer.skipToGroupEnd();
        }
        // Every block returns Unit.INSTANCE, because invoke is declared to return Object.
        return Unit.INSTANCE;
    }

    /**
     * Block for index 14: a single layout node holding two sliders, trioBatteryScale and
     * trioBatteryWeight. Both span 70 to 130 percent, with callbacks from StateEventSender 8 and
     * 9.
     */
    private final Object batteryDigitSizes(Object receiver, Object composerArg, Object changedArg) {
        final Controls s = this.settings;
        final SettingsController o = this.owner;
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        if (composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
            // The measure policy is built from 20 dp and CENTER alignment. It is later written
            // onto the node through the tertiaryColors key.
            ColumnMeasurePolicy modifierRememberValue = ComposeDefaults2.rememberValue(
                    Dp.fromFloat(20.0f), Alignment2.CENTER, composer, 6);
            // Long.hashCode folds the 64-bit key hash by XOR of its halves. For example,
            // 0x0000000100000002 becomes 1 ^ 2 = 3. The int is boxed and written to the node
            // through the surfaceColors key.
            int i = Long.hashCode(composer.compositeKeyHash);
            PersistentIconMap iconMap = composer.locals();
            AnimationSpec animationSpec = ComparisonUtils.baseModifier(composer, Colors.instance);
            Brush2 themeDefaults2 = ThemeDefaults2.primaryShape;
            // Emits the layout node that holds the sliders below.
            composer.startNode();
            // On the pass that inserts this node, createNode builds it with primaryShape as the
            // factory. On later passes useNode keeps the existing node. In both cases the
            // updateIfChanged and emitNode calls that follow apply the measure policy, locals, key
            // hash and modifier to it.
            if (composer.inserting) {
                composer.createNode(themeDefaults2);
            } else {
                composer.useNode();
            }
            FlipStatusUtilsKt.updateIfChanged(ThemeDefaults2.tertiaryColors, composer, modifierRememberValue);
            FlipStatusUtilsKt.updateIfChanged(ThemeDefaults2.secondaryColors, composer, iconMap);
            FlipStatusUtilsKt.updateIfChanged(ThemeDefaults2.surfaceColors, composer, Integer.valueOf(i));
            // emitNode sits between the key-hash update and the modifier update. The other node
            // blocks in this class (lensControlSizes, triSizeSliders and case 12) use the
            // identical sequence, so a change to one usually belongs in all four.
            FlipStatusUtilsKt.emitNode(ThemeDefaults2.elevation, composer);
            FlipStatusUtilsKt.updateIfChanged(ThemeDefaults2.primaryColors, composer, animationSpec);
            int i2 = s.trioBatteryScale;
            boolean z2 = composer.changed(o);
            Object obj0 = composer.rememberedValue();
            if (z2 || obj0 == ComposeDefaults.EMPTY) {
                StateEventSender fn0 = new StateEventSender(8);
                fn0.sink = o;
                VarHandle.storeStoreFence();
                composer.updateRememberedValue(fn0);
                obj0 = fn0;
            }
            // The slider gets the stored int, a float range of 70 to 130, the unit "%" and the
            // remembered callback, with null helper text and false. Sliders without helper text
            // pass 3078 and 96 as their trailing ints.
            ComposeHelpers.sliderItem("\u7535\u91cf\u6570\u5b57\u5b57\u53f7", i2, FlipStatusUtilsKt.createFloatRange(
                    70.0f, 130.0f), "%", (BodyLambda) obj0, null, false, composer, 3078, 96);
            // The second slider repeats the lookup pattern with its own slot. The two blocks must
            // stay in this order so each lookup finds the callback it stored on the previous pass.
            int i3 = s.trioBatteryWeight;
            boolean z4 = composer.changed(o);
            Object obj1 = composer.rememberedValue();
            if (z4 || obj1 == ComposeDefaults.EMPTY) {
                StateEventSender fn1 = new StateEventSender(9);
                fn1.sink = o;
                VarHandle.storeStoreFence();
                composer.updateRememberedValue(fn1);
                obj1 = fn1;
            }
            ComposeHelpers.sliderItem("\u7535\u91cf\u6570\u5b57\u5b57\u91cd", i3, FlipStatusUtilsKt.createFloatRange(
                    70.0f, 130.0f), "%", (BodyLambda) obj1, null, false, composer, 3078, 96);
            // endGroup(true) closes the node opened by startNode, so both sliders become its
            // children. Anything emitted after this line would sit outside the node.
            composer.endGroup(true);
        } else {
            // Skipped passes jump over the whole node along with its sliders.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Block for index 15: one toggle row bound to cameraChargeArrival, with a StateEventSender
     * built with 20. The long description string is passed through unchanged.
     */
    private final Object targetReachedSwitch(Object receiver, Object composerArg, Object changedArg) {
        final Controls s = this.settings;
        final SettingsController o = this.owner;
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        if (composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
            boolean z = s.cameraChargeArrival;
            boolean zChanged = composer.changed(o);
            Object obj0 = composer.rememberedValue();
            if (zChanged || obj0 == ComposeDefaults.EMPTY) {
                StateEventSender fn0 = new StateEventSender(20);
                fn0.sink = o;
                VarHandle.storeStoreFence();
                composer.updateRememberedValue(fn0);
                obj0 = fn0;
            }
            ComposeUtils.SettingsRow(z, (BodyLambda) obj0, "\u5230\u8fbe\u76ee\u6807\u65f6\u63d0\u793a",
                    "\u5145\u5230\u76ee\u6807\u65f6\u523b\u5ea6\u8f7b\u547c\u5438\u4e00\u6b21\u3002\u540c\u4e00\u6b21\u63d2\u7535\u6700\u591a\u4e00\u6b21\uff1b\u63d2\u7535\u65f6\u5df2\u8fbe\u6807\u3001\u8c03\u4f4e\u76ee\u6807\u6216\u5bbf\u4e3b\u91cd\u542f\u4e0d\u8865\u62a5\uff1b\u9501\u5c4f\u3001\u5185\u5c4f\u6216\u5916\u5c4f\u7184\u706d\u65f6\u4e0d\u63d0\u793a\u4e5f\u4e0d\u8865\u64ad\uff1b\u4e0d\u53d1\u58f0\u3001\u4e0d\u632f\u52a8\u3002",
                    null, false, composer, 196992, 16344);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Block for index 16: a node holding three sliders. They are offsetY from 0 to 14 px, scale
     * from 80 to 100 percent and iconScale from 70 to 130 percent, with callbacks from
     * StateEventSender 17, 18 and 19. After the node closes come a height-16 modifier step and a
     * note text.
     */
    private final Object lensControlSizes(Object receiver, Object composerArg, Object changedArg) {
        final Controls s = this.settings;
        final SettingsController o = this.owner;
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        if (composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
            ColumnMeasurePolicy modifierRememberValue = ComposeDefaults2.rememberValue(
                    Dp.fromFloat(20.0f), Alignment2.CENTER, composer, 6);
            int i = Long.hashCode(composer.compositeKeyHash);
            PersistentIconMap iconMap = composer.locals();
            // Colors.instance is kept in a local because it is used twice: for the base modifier
            // here and for the height modifier after the node.
            Colors colors = Colors.instance;
            AnimationSpec animationSpec = ComparisonUtils.baseModifier(composer, colors);
            Brush2 themeDefaults2 = ThemeDefaults2.primaryShape;
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(themeDefaults2);
            } else {
                composer.useNode();
            }
            FlipStatusUtilsKt.updateIfChanged(ThemeDefaults2.tertiaryColors, composer, modifierRememberValue);
            FlipStatusUtilsKt.updateIfChanged(ThemeDefaults2.secondaryColors, composer, iconMap);
            FlipStatusUtilsKt.updateIfChanged(ThemeDefaults2.surfaceColors, composer, Integer.valueOf(i));
            FlipStatusUtilsKt.emitNode(ThemeDefaults2.elevation, composer);
            FlipStatusUtilsKt.updateIfChanged(ThemeDefaults2.primaryColors, composer, animationSpec);
            int i2 = s.offsetY;
            boolean z2 = composer.changed(o);
            Object obj0 = composer.rememberedValue();
            if (z2 || obj0 == ComposeDefaults.EMPTY) {
                StateEventSender fn0 = new StateEventSender(17);
                fn0.sink = o;
                VarHandle.storeStoreFence();
                composer.updateRememberedValue(fn0);
                obj0 = fn0;
            }
            // The only slider in this class with the unit "px". Its range starts at 0, while every
            // other slider here starts at 50 or higher.
            ComposeHelpers.sliderItem("\u8fb9\u7f18\u5185\u7f29", i2, FlipStatusUtilsKt.createFloatRange(
                    0.0f, 14.0f), "px", (BodyLambda) obj0, null, false, composer, 3078, 96);
            int i3 = s.scale;
            boolean z4 = composer.changed(o);
            Object obj1 = composer.rememberedValue();
            if (z4 || obj1 == ComposeDefaults.EMPTY) {
                StateEventSender fn1 = new StateEventSender(18);
                fn1.sink = o;
                VarHandle.storeStoreFence();
                composer.updateRememberedValue(fn1);
                obj1 = fn1;
            }
            // The narrowest range among these sliders, 80 to 100. The stored scale value is passed
            // as-is and no clamping happens in this method.
            ComposeHelpers.sliderItem("\u63a7\u4ef6\u5916\u89c2\u5927\u5c0f", i3, FlipStatusUtilsKt.createFloatRange(
                    80.0f, 100.0f), "%", (BodyLambda) obj1, null, false, composer, 3078, 96);
            int i4 = s.iconScale;
            boolean z5 = composer.changed(o);
            Object obj2 = composer.rememberedValue();
            if (z5 || obj2 == ComposeDefaults.EMPTY) {
                StateEventSender fn2 = new StateEventSender(19);
                fn2.sink = o;
                VarHandle.storeStoreFence();
                composer.updateRememberedValue(fn2);
                obj2 = fn2;
            }
            ComposeHelpers.sliderItem("\u6309\u94ae\u56fe\u6807\u5927\u5c0f", i4, FlipStatusUtilsKt.createFloatRange(
                    70.0f, 130.0f), "%", (BodyLambda) obj2, null, false, composer, 3078, 96);
            // Closing the node here keeps the three sliders as its children. The saveSnapshotState
            // call and the text that follow are emitted after it, not inside it.
            composer.endGroup(true);
            FlipStatusUtilsKt.saveSnapshotState(composer, SizeModifiers.height(colors, 16.0f));
            // The note text uses the current LocalContext color and Dimens2 values 12 and 18. It
            // is passed with padding null, unlike the padded texts in cases 0 and 6.
            ComposeUtils.TextItem("\u955c\u5934\u53f3\u4e0b\u65f6\u5411\u4e0b\u5185\u7f29\uff0c\u5de6\u4e0a\u65f6\u5411\u4e0a\u5185\u7f29\u3002\u7f29\u5c0f\u5916\u89c2\u4e0d\u4f1a\u7f29\u5c0f\u89e6\u6478\u76ee\u6807\u3002",
                    null, LocalContext.current(composer).color, Dimens2.dimen(12), null, 0L, null, Dimens2.dimen(18), 0,
                    false, 0, 0, null, composer, 24582, 48, 260074);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Block for index 17: a toggle for cameraChargeTarget. Unlike the neighbouring switch blocks,
     * its callback is an Action built with 5 whose owner field, not a sink field, holds the
     * controller.
     */
    private final Object chargeTargetSwitch(Object receiver, Object composerArg, Object changedArg) {
        final Controls s = this.settings;
        final SettingsController o = this.owner;
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        if (composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
            boolean z = s.cameraChargeTarget;
            boolean zChanged = composer.changed(o);
            Object obj0 = composer.rememberedValue();
            if (zChanged || obj0 == ComposeDefaults.EMPTY) {
                // The same rebuild rule applies, but the controller goes into the owner field. The
                // fence below orders that write before the callback is stored.
                Action action = new Action(5);
                action.owner = o;
                VarHandle.storeStoreFence();
                composer.updateRememberedValue(action);
                obj0 = action;
            }
            ComposeUtils.SettingsRow(z, (BodyLambda) obj0, "\u5145\u7535\u76ee\u6807\u523b\u5ea6",
                    "\u5145\u7535\u65f6\u5728\u4e0b\u955c\u5934\u5706\u73af\u4e0a\u6807\u51fa\u76ee\u6807\u7535\u91cf\uff0c\u53ea\u4f5c\u63d0\u793a\uff0c\u4e0d\u9650\u5236\u5145\u7535\u3001\u4e0d\u9884\u6d4b\u5145\u6ee1\u65f6\u95f4\u3002\u9700\u5f00\u542f\u4e0b\u955c\u5934\u5706\u73af\u3002",
                    null, false, composer, 196992, 16344);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Block for index 18: a toggle for showTrio with a null description. That is why it passes 384
     * and 16376 instead of the 196992 and 16344 used by rows that have a description.
     */
    private final Object triModeSwitch(Object receiver, Object composerArg, Object changedArg) {
        final Controls s = this.settings;
        final SettingsController o = this.owner;
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        if (composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
            boolean z = s.showTrio;
            boolean zChanged = composer.changed(o);
            Object obj0 = composer.rememberedValue();
            if (zChanged || obj0 == ComposeDefaults.EMPTY) {
                StateEventSender fn0 = new StateEventSender(16);
                fn0.sink = o;
                VarHandle.storeStoreFence();
                composer.updateRememberedValue(fn0);
                obj0 = fn0;
            }
            ComposeUtils.SettingsRow(z, (BodyLambda) obj0, "\u663e\u793a\u4e09\u5408\u4e00", null, null, false, composer,
                    384, 16376);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Block for index 19: a header text in the secondary color, then a height-16 modifier step,
     * then offsetSliders. The sliders receive cameraMainX, cameraMainY, cameraMainRadius and
     * cameraMainStroke, plus four callbacks from StateEventSender 10 to 13 in the order they are
     * built.
     */
    private final Object upperLensSection(Object receiver, Object composerArg, Object changedArg) {
        final Controls s = this.settings;
        final SettingsController o = this.owner;
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        if (composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
            // Passes FontWeight.REGULAR and the context's secondaryColor, and no font size. The
            // same call, with different text, opens lowerLensSection.
            ComposeUtils.TextItem("\u4e0a\u955c\u5934 \u00b7 \u8ba1\u65f6\u4e0e\u8fdb\u5ea6", null,
                    LocalContext.current(composer).secondaryColor, 0L, FontWeight.REGULAR, 0L, null, 0L, 0, false, 0,
                    0, null, composer, 1572870, 0, 262074);
            FlipStatusUtilsKt.saveSnapshotState(composer, SizeModifiers.height(Colors.instance, 16.0f));
            // All four geometry values are read before any callback lookup, so the values handed
            // to offsetSliders come from the same settings object on this pass.
            int i = s.cameraMainX;
            int i2 = s.cameraMainY;
            int i3 = s.cameraMainRadius;
            int i4 = s.cameraMainStroke;
            // The four lookups run in a fixed order on every pass, and each pairs with its own
            // updateRememberedValue. The sequence of these blocks must stay the same between
            // passes for each lookup to find the callback stored in its own slot.
            boolean zChanged = composer.changed(o);
            Object obj0 = composer.rememberedValue();
            if (zChanged || obj0 == ComposeDefaults.EMPTY) {
                StateEventSender fn0 = new StateEventSender(10);
                fn0.sink = o;
                VarHandle.storeStoreFence();
                composer.updateRememberedValue(fn0);
                obj0 = fn0;
            }
            BodyLambda mainRingLambda = (BodyLambda) obj0;
            boolean zChanged2 = composer.changed(o);
            Object obj1 = composer.rememberedValue();
            if (zChanged2 || obj1 == ComposeDefaults.EMPTY) {
                StateEventSender fn1 = new StateEventSender(11);
                fn1.sink = o;
                VarHandle.storeStoreFence();
                composer.updateRememberedValue(fn1);
                obj1 = fn1;
            }
            BodyLambda mainStrokeLambda = (BodyLambda) obj1;
            boolean zChanged3 = composer.changed(o);
            Object obj2 = composer.rememberedValue();
            if (zChanged3 || obj2 == ComposeDefaults.EMPTY) {
                StateEventSender fn2 = new StateEventSender(12);
                fn2.sink = o;
                VarHandle.storeStoreFence();
                composer.updateRememberedValue(fn2);
                obj2 = fn2;
            }
            BodyLambda mainBreathingLambda = (BodyLambda) obj2;
            boolean zChanged4 = composer.changed(o);
            Object obj3 = composer.rememberedValue();
            if (zChanged4 || obj3 == ComposeDefaults.EMPTY) {
                StateEventSender fn3 = new StateEventSender(13);
                fn3.sink = o;
                VarHandle.storeStoreFence();
                composer.updateRememberedValue(fn3);
                obj3 = fn3;
            }
            // The trailing 0 passes no changed flags from this block to offsetSliders.
            ComposeHelpers.offsetSliders(i, i2, i3, i4, mainRingLambda, mainStrokeLambda, mainBreathingLambda,
                    (BodyLambda) obj3, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Block for index 20: a node with two sliders. statusScale spans 80 to 120 percent and
     * trioStroke spans 60 to 140 percent, with callbacks from StateEventSender 14 and 15.
     */
    private final Object triSizeSliders(Object receiver, Object composerArg, Object changedArg) {
        final Controls s = this.settings;
        final SettingsController o = this.owner;
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        if (composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
            ColumnMeasurePolicy modifierRememberValue = ComposeDefaults2.rememberValue(
                    Dp.fromFloat(20.0f), Alignment2.CENTER, composer, 6);
            int i = Long.hashCode(composer.compositeKeyHash);
            PersistentIconMap iconMap = composer.locals();
            AnimationSpec animationSpec = ComparisonUtils.baseModifier(composer, Colors.instance);
            Brush2 themeDefaults2 = ThemeDefaults2.primaryShape;
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(themeDefaults2);
            } else {
                composer.useNode();
            }
            FlipStatusUtilsKt.updateIfChanged(ThemeDefaults2.tertiaryColors, composer, modifierRememberValue);
            FlipStatusUtilsKt.updateIfChanged(ThemeDefaults2.secondaryColors, composer, iconMap);
            FlipStatusUtilsKt.updateIfChanged(ThemeDefaults2.surfaceColors, composer, Integer.valueOf(i));
            FlipStatusUtilsKt.emitNode(ThemeDefaults2.elevation, composer);
            FlipStatusUtilsKt.updateIfChanged(ThemeDefaults2.primaryColors, composer, animationSpec);
            int i2 = s.statusScale;
            boolean z2 = composer.changed(o);
            Object obj0 = composer.rememberedValue();
            if (z2 || obj0 == ComposeDefaults.EMPTY) {
                StateEventSender fn0 = new StateEventSender(14);
                fn0.sink = o;
                VarHandle.storeStoreFence();
                composer.updateRememberedValue(fn0);
                obj0 = fn0;
            }
            ComposeHelpers.sliderItem("\u4e09\u5408\u4e00\u5927\u5c0f", i2, FlipStatusUtilsKt.createFloatRange(
                    80.0f, 120.0f), "%", (BodyLambda) obj0, null, false, composer, 3078, 96);
            int i3 = s.trioStroke;
            boolean z4 = composer.changed(o);
            Object obj1 = composer.rememberedValue();
            if (z4 || obj1 == ComposeDefaults.EMPTY) {
                StateEventSender fn1 = new StateEventSender(15);
                fn1.sink = o;
                VarHandle.storeStoreFence();
                composer.updateRememberedValue(fn1);
                obj1 = fn1;
            }
            // The widest range among these percent sliders, 60 to 140. The same range is used for
            // trioWifiStroke in case 12.
            ComposeHelpers.sliderItem("\u5706\u73af\u4e0e\u4fe1\u53f7\u70b9\u7c97\u7ec6", i3,
                    FlipStatusUtilsKt.createFloatRange(60.0f, 140.0f), "%", (BodyLambda) obj1, null, false, composer,
                    3078, 96);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Block for index 21: built like upperLensSection but for the cameraLower values. The first
     * callback is StateEventSender 29, and the other three are Action 0, 1 and 2, each storing the
     * controller in its owner field.
     */
    private final Object lowerLensSection(Object receiver, Object composerArg, Object changedArg) {
        final Controls s = this.settings;
        final SettingsController o = this.owner;
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        if (composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
            ComposeUtils.TextItem("\u4e0b\u955c\u5934 \u00b7 \u5145\u7535", null,
                    LocalContext.current(composer).secondaryColor, 0L, FontWeight.REGULAR, 0L, null, 0L, 0, false, 0,
                    0, null, composer, 1572870, 0, 262074);
            FlipStatusUtilsKt.saveSnapshotState(composer, SizeModifiers.height(Colors.instance, 16.0f));
            // The four lower-lens values feed offsetSliders in the same argument positions that
            // the main-lens values use in upperLensSection.
            int i = s.cameraLowerX;
            int i2 = s.cameraLowerY;
            int i3 = s.cameraLowerRadius;
            int i4 = s.cameraLowerStroke;
            boolean zChanged = composer.changed(o);
            Object obj0 = composer.rememberedValue();
            if (zChanged || obj0 == ComposeDefaults.EMPTY) {
                StateEventSender fn0 = new StateEventSender(29);
                fn0.sink = o;
                VarHandle.storeStoreFence();
                composer.updateRememberedValue(fn0);
                obj0 = fn0;
            }
            BodyLambda lowerRingLambda = (BodyLambda) obj0;
            boolean zChanged2 = composer.changed(o);
            Object obj1 = composer.rememberedValue();
            if (zChanged2 || obj1 == ComposeDefaults.EMPTY) {
                // Switches callback type from here on. Each Action still gets the owner write,
                // then the fence, then the store, in that order.
                Action action = new Action(0);
                action.owner = o;
                VarHandle.storeStoreFence();
                composer.updateRememberedValue(action);
                obj1 = action;
            }
            BodyLambda lowerStrokeLambda = (BodyLambda) obj1;
            boolean zChanged3 = composer.changed(o);
            Object obj2 = composer.rememberedValue();
            if (zChanged3 || obj2 == ComposeDefaults.EMPTY) {
                Action action2 = new Action(1);
                action2.owner = o;
                VarHandle.storeStoreFence();
                composer.updateRememberedValue(action2);
                obj2 = action2;
            }
            BodyLambda lowerBreathingLambda = (BodyLambda) obj2;
            boolean zChanged4 = composer.changed(o);
            Object obj3 = composer.rememberedValue();
            if (zChanged4 || obj3 == ComposeDefaults.EMPTY) {
                Action action3 = new Action(2);
                action3.owner = o;
                VarHandle.storeStoreFence();
                composer.updateRememberedValue(action3);
                obj3 = action3;
            }
            ComposeHelpers.offsetSliders(i, i2, i3, i4, lowerRingLambda, lowerStrokeLambda, lowerBreathingLambda,
                    (BodyLambda) obj3, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Block for index 22: a slider for cameraChargeTargetPercent over 50 to 100 percent, with
     * Action 3 as its callback. It is one of the few sliders that passes helper text in the sixth
     * argument.
     */
    private final Object targetBatterySlider(Object receiver, Object composerArg, Object changedArg) {
        final Controls s = this.settings;
        final SettingsController o = this.owner;
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        if (composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
            int i = s.cameraChargeTargetPercent;
            boolean zChanged = composer.changed(o);
            Object obj0 = composer.rememberedValue();
            if (zChanged || obj0 == ComposeDefaults.EMPTY) {
                Action action = new Action(3);
                action.owner = o;
                VarHandle.storeStoreFence();
                composer.updateRememberedValue(action);
                obj0 = action;
            }
            // Supplying helper text changes the trailing ints to 199686 and 64. The network scale
            // slider in case 12 uses the same pair for the same reason.
            ComposeHelpers.sliderItem("\u76ee\u6807\u7535\u91cf", i, FlipStatusUtilsKt.createFloatRange(50.0f, 100.0f),
                    "%", (BodyLambda) obj0,
                    "\u523b\u5ea6\u6a2a\u8de8\u5706\u73af\uff0c\u4e0e\u7535\u91cf\u5f27\u5f62\u72b6\u4e0d\u540c\uff1b\u8fbe\u5230\u76ee\u6807\u524d\u540e\u90fd\u80fd\u8fa8\u8ba4\u3002",
                    false, composer, 199686, 64);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Block for index 23: seven toggle rows that always show, for cameraMainRing, cameraLowerRing,
     * cameraNotifications, cameraBreathing, visualFocus, cameraSecondRing and cameraDebugRings.
     * They use StateEventSender 0 to 4 and 6 to 7. An extra row for visualFocusHideCount, with
     * StateEventSender 5, appears only while visualFocus is true.
     */
    private final Object lensRingSwitches(Object receiver, Object composerArg, Object changedArg) {
        final Controls s = this.settings;
        final SettingsController o = this.owner;
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        if (composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
            boolean z = s.cameraMainRing;
            boolean zChanged = composer.changed(o);
            Object obj0 = composer.rememberedValue();
            if (zChanged || obj0 == ComposeDefaults.EMPTY) {
                StateEventSender fn0 = new StateEventSender(0);
                fn0.sink = o;
                VarHandle.storeStoreFence();
                composer.updateRememberedValue(fn0);
                obj0 = fn0;
            }
            ComposeUtils.SettingsRow(z, (BodyLambda) obj0, "\u4e0a\u955c\u5934\u5706\u73af",
                    "\u663e\u793a\u8ba1\u65f6\u3001\u79d2\u8868\u3001\u6d3b\u52a8\u8fdb\u5ea6\u6216\u65f6\u949f\u79d2\u9488\uff1b\u5173\u95ed\u4e0d\u6e05\u9664\u6821\u51c6\u53c2\u6570\u3002",
                    null, false, composer, 196992, 16344);
            // Each row repeats read, lookup, rebuild and emit with its own slot. Reordering the
            // rows would also change which stored callback each lookup finds.
            boolean z2 = s.cameraLowerRing;
            boolean zChanged2 = composer.changed(o);
            Object obj1 = composer.rememberedValue();
            if (zChanged2 || obj1 == ComposeDefaults.EMPTY) {
                StateEventSender fn1 = new StateEventSender(1);
                fn1.sink = o;
                VarHandle.storeStoreFence();
                composer.updateRememberedValue(fn1);
                obj1 = fn1;
            }
            ComposeUtils.SettingsRow(z2, (BodyLambda) obj1, "\u4e0b\u955c\u5934\u5706\u73af",
                    "\u5145\u7535\u65f6\u663e\u793a\u7535\u91cf\u5706\u73af\uff1b\u5173\u95ed\u4e0d\u5f71\u54cd\u955c\u95f4\u901a\u77e5\u56fe\u6807\u3002",
                    null, false, composer, 196992, 16344);
            boolean z3 = s.cameraNotifications;
            boolean zChanged3 = composer.changed(o);
            Object obj2 = composer.rememberedValue();
            if (zChanged3 || obj2 == ComposeDefaults.EMPTY) {
                StateEventSender fn2 = new StateEventSender(2);
                fn2.sink = o;
                VarHandle.storeStoreFence();
                composer.updateRememberedValue(fn2);
                obj2 = fn2;
            }
            ComposeUtils.SettingsRow(z3, (BodyLambda) obj2, "\u955c\u95f4\u901a\u77e5",
                    "\u663e\u793a\u901a\u77e5\u56fe\u6807\u3001\u591a\u5e94\u7528\u4e09\u70b9\u4e0e\u65b0\u901a\u77e5\u63d0\u793a\uff1b\u5173\u95ed\u4e0d\u4f1a\u6e05\u9664\u7cfb\u7edf\u901a\u77e5\uff0c\u4e5f\u4e0d\u5f71\u54cd\u5706\u73af\u3002",
                    null, false, composer, 196992, 16344);
            boolean z4 = s.cameraBreathing;
            boolean zChanged4 = composer.changed(o);
            Object obj3 = composer.rememberedValue();
            if (zChanged4 || obj3 == ComposeDefaults.EMPTY) {
                StateEventSender fn3 = new StateEventSender(3);
                fn3.sink = o;
                VarHandle.storeStoreFence();
                composer.updateRememberedValue(fn3);
                obj3 = fn3;
            }
            ComposeUtils.SettingsRow(z4, (BodyLambda) obj3, "\u955c\u95f4\u547c\u5438\u706f",
                    "\u65b0\u901a\u77e5\u547c\u5438\u4e09\u6b21\uff0c\u8ba1\u65f6\u4e2d\u6301\u7eed\u547c\u5438\uff1b\u989c\u8272\u53ef\u5206\u522b\u81ea\u5b9a\u4e49\uff0c\u5173\u95ed\u540e\u4ecd\u53ef\u4fdd\u7559\u56fe\u6807\u4e0e\u4e09\u70b9\u3002",
                    null, false, composer, 196992, 16344);
            boolean z5 = s.visualFocus;
            boolean zChanged5 = composer.changed(o);
            Object obj4 = composer.rememberedValue();
            if (zChanged5 || obj4 == ComposeDefaults.EMPTY) {
                StateEventSender fn4 = new StateEventSender(4);
                fn4.sink = o;
                VarHandle.storeStoreFence();
                composer.updateRememberedValue(fn4);
                obj4 = fn4;
            }
            ComposeUtils.SettingsRow(z5, (BodyLambda) obj4, "\u89c6\u89c9\u4e13\u6ce8",
                    "\u666e\u901a\u65b0\u901a\u77e5\u4e0d\u5728\u955c\u95f4\u547c\u5438\uff1b\u901a\u77e5\u56fe\u6807\u3001\u901a\u77e5\u5165\u53e3\u4e0e\u8ba1\u65f6\u7167\u5e38\uff0c\u6765\u7535\u3001\u5168\u5c4f\u63d0\u9192\u7b49\u7d27\u6025\u901a\u77e5\u4ecd\u4f1a\u63d0\u793a\uff0c\u5173\u95ed\u540e\u4e0d\u8865\u64ad\u3002\u4e0d\u662f\u7cfb\u7edf\u514d\u6253\u6270\uff0c\u4e0d\u62e6\u622a\u6216\u6e05\u9664\u901a\u77e5\u3002",
                    null, false, composer, 196992, 16344);
            // The dependent row is wrapped in a group with its own key. The off branch opens and
            // closes an empty group under a different key. Both states therefore occupy one group
            // in the same position, and the rows that follow keep their remembered slots whichever
            // branch runs.
            if (s.visualFocus) {
                composer.startGroup(-897296549);
                // This row is reached only with visualFocus true. When visualFocus is false,
                // visualFocusHideCount is neither read nor shown, but it is not changed either.
                boolean z6 = s.visualFocusHideCount;
                boolean zChanged6 = composer.changed(o);
                Object obj5 = composer.rememberedValue();
                if (zChanged6 || obj5 == ComposeDefaults.EMPTY) {
                    StateEventSender fn5 = new StateEventSender(5);
                    fn5.sink = o;
                    VarHandle.storeStoreFence();
                    composer.updateRememberedValue(fn5);
                    obj5 = fn5;
                }
                ComposeUtils.SettingsRow(z6, (BodyLambda) obj5,
                        "\u4e13\u6ce8\u65f6\u9690\u85cf\u901a\u77e5\u6570\u91cf",
                        "\u53ea\u9690\u85cf\u4e8b\u4ef6\u5c9b\u901a\u77e5\u5165\u53e3\u4e0a\u7684\u6570\u5b57\uff0c\u5165\u53e3\u4ecd\u53ef\u70b9\u6309\uff1b\u5173\u95ed\u89c6\u89c9\u4e13\u6ce8\u540e\u81ea\u52a8\u6062\u590d\u663e\u793a\u3002",
                        null, false, composer, 196992, 16344);
                composer.endGroup(false);
            } else {
                // An empty group with a distinct key, kept only so this position holds a group
                // whether or not the dependent row exists.
                composer.startGroup(-897069753);
                composer.endGroup(false);
            }
            // This row and the debug row come after the conditional group, so their slots depend
            // on that group staying in place.
            boolean z7 = s.cameraSecondRing;
            boolean zChanged7 = composer.changed(o);
            Object obj6 = composer.rememberedValue();
            if (zChanged7 || obj6 == ComposeDefaults.EMPTY) {
                StateEventSender fn6 = new StateEventSender(6);
                fn6.sink = o;
                VarHandle.storeStoreFence();
                composer.updateRememberedValue(fn6);
                obj6 = fn6;
            }
            ComposeUtils.SettingsRow(z7, (BodyLambda) obj6, "\u5706\u73af\u65f6\u949f\u79d2\u9488",
                    "\u9700\u5f00\u542f\u4e0a\u955c\u5934\u5706\u73af\u3002\u6bcf 60 \u79d2\u5300\u901f\u4e00\u5708\uff1b\u8ba1\u65f6\u5668\u3001\u79d2\u8868\u4e0e\u660e\u786e\u8fdb\u5ea6\u4f18\u5148\u3002",
                    null, false, composer, 196992, 16344);
            boolean z8 = s.cameraDebugRings;
            boolean zChanged8 = composer.changed(o);
            Object obj7 = composer.rememberedValue();
            if (zChanged8 || obj7 == ComposeDefaults.EMPTY) {
                StateEventSender fn7 = new StateEventSender(7);
                fn7.sink = o;
                VarHandle.storeStoreFence();
                composer.updateRememberedValue(fn7);
                obj7 = fn7;
            }
            ComposeUtils.SettingsRow(z8, (BodyLambda) obj7, "\u5706\u73af\u8c03\u8bd5",
                    "\u4ec5\u663e\u793a\u5df2\u5f00\u542f\u7684\u5b8c\u6574\u5706\u73af\uff0c\u4fbf\u4e8e\u6821\u51c6\uff1b\u4e0d\u542f\u52a8\u8ba1\u65f6\u5668\u3001\u4e0d\u6a21\u62df\u5145\u7535\u3002",
                    null, false, composer, 196992, 16344);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Dispatches on pageIndex. The receiver is passed through to the helpers, but no branch reads
     * it. Each branch returns Unit.INSTANCE, except the unexpected-ordinal path in case 0, which
     * returns null.
     */
    @Override
    public final Object invoke(Object receiver, Object composerArg, Object changedArg) {
        switch (this.pageIndex) {
            // Block for index 0: a chooser for the background, labelled with each entry's
            // displayName in the order of EnumValueTables.backgroundValues. It is followed by a
            // description text chosen by the ordinal of the current background.
            case 0: {
                final Controls s = this.settings;
                final SettingsController o = this.owner;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                if (composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
                    ValueList valueListBackgroundValues = EnumValueTables.backgroundValues;
                    // The list is presized with the value list's size, so adding one label per
                    // entry never grows it.
                    ArrayList items = new ArrayList<>(CollectionUtils.sizeOf(valueListBackgroundValues));
                    Iterator it = valueListBackgroundValues.iterator();
                    while (it.hasNext()) {
                        items.add(((CoverBackground) it.next()).displayName);
                    }
                    // The selected index is the position of s.background within the same list the
                    // labels came from. Labels and index therefore line up, e.g. the third entry
                    // gives index 2.
                    int iIndexOf = valueListBackgroundValues.indexOf(s.background);
                    // The non-short-circuit | makes both change checks run on every pass, even
                    // when the first already reports a change. The callback is rebuilt if either
                    // the owner or the value list changed.
                    boolean zChanged = composer.changed(o) | composer.changed(valueListBackgroundValues);
                    Object objRememberedValue = composer.rememberedValue();
                    if (zChanged || objRememberedValue == ComposeDefaults.EMPTY) {
                        // A CallbackAction built with 0 holds both the controller, as dispatcher,
                        // and the value list, as target. Both fields are written before the fence
                        // and the store.
                        CallbackAction callbackAction = new CallbackAction(0);
                        callbackAction.dispatcher = o;
                        callbackAction.target = valueListBackgroundValues;
                        VarHandle.storeStoreFence();
                        composer.updateRememberedValue(callbackAction);
                        objRememberedValue = callbackAction;
                    }
                    // The title and callback go to the chooser along with the labels and index.
                    // The remaining arguments are left null or false, and the trailing ints are
                    // 384, 0 and 65528.
                    ScaleFormatter.chooser(items, iIndexOf, "\u5916\u5c4f\u80cc\u666f", null, null, null, null, null,
                            null, false, false, false, (BodyLambda) objRememberedValue, composer, 384, 0, 65528);
                    // The description depends only on the ordinal. Ordinals 0, 1 and 2 each map to
                    // one fixed string; for example, a background at ordinal 1 selects the second.
                    // Any other ordinal calls Preconditions.fail(), and the branch returns null
                    // without emitting the text.
                    int iOrdinal = s.background.ordinal();
                    String description;
                    if (iOrdinal == 0) {
                        description = "\u4fdd\u7559\u7cfb\u7edf\u539f\u672c\u7684\u80cc\u666f\uff0c\u4e0d\u6539\u53d8\u5bfc\u822a\u3001\u5706\u73af\u548c\u901a\u77e5\u3002";
                    } else if (iOrdinal == 1) {
                        description = "\u4f7f\u7528\u7eaf\u9ed1\u4fa7\u533a\uff0c\u4e0d\u6539\u53d8\u5bfc\u822a\u3001\u5706\u73af\u548c\u901a\u77e5\u3002\u6700\u8fd1\u4efb\u52a1\u7531\u4e0b\u65b9\u5f00\u5173\u72ec\u7acb\u63a7\u5236\u3002";
                    } else if (iOrdinal == 2) {
                        description = "\u8bd5\u9a8c\uff1a\u4fa7\u533a\u4e0e\u5e94\u7528\u5706\u89d2\u5916\u4fa7\u4f7f\u7528\u540c\u4e00\u5b9e\u65f6\u6a21\u7cca\u80cc\u666f\uff0c\u5c0f\u7ec4\u4ef6\u5c55\u5f00\u65f6\u4ecd\u4fdd\u7559\u3002\u65e0\u53ef\u7528\u6765\u6e90\u6216\u7cfb\u7edf\u62a5\u544a\u6a21\u7cca\u4e0d\u53ef\u7528\u65f6\u6682\u505c\u586b\u5145\uff0c\u6062\u590d\u540e\u91cd\u65b0\u5c31\u7eea\u3002\u9996\u6b21\u9700\u52a0\u8f7d\u65b0\u7248\u7cfb\u7edf\u754c\u9762\u4e0e\u5916\u5c4f\u684c\u9762\u3002";
                    } else {
                        Preconditions.fail();
                        return null;
                    }
                    // The description is padded with the values 20 and 12 and drawn in the context
                    // color with Dimens2 values 12 and 18.
                    ComposeUtils.TextItem(description, ActionConstants.padding(Colors.instance, 20.0f, 12.0f),
                            LocalContext.current(composer).color, Dimens2.dimen(12), null, 0L, null, Dimens2.dimen(18),
                            0, false, 0, 0, null, composer, 24624, 48, 260072);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Block for index 1: four toggles for coverNotificationLongPress,
            // coverBiometricPrompt, notificationFullscreen and hideCoverBottomGuard, using Action
            // 17 to 20. A hint text that depends on the loaded version of the module detail
            // follows. Two more toggles for hideStatus and hideCoverCamera, using Action 21 and
            // 22, come last.
            case 1: {
                final SettingsController o = this.owner;
                final Controls s = this.settings;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                if (composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
                    // The saved state is fetched unconditionally at the top, although only the
                    // hideCoverBottomGuard branch reads it. That keeps its lookup in the same
                    // position on every pass.
                    o81 systemPolicyState = ComposeHelpersKt.rememberSavedState(o.moduleDetail, composer);
                    boolean z = s.coverNotificationLongPress;
                    boolean zChanged = composer.changed(o);
                    Object obj0 = composer.rememberedValue();
                    if (zChanged || obj0 == ComposeDefaults.EMPTY) {
                        Action action = new Action(17);
                        action.owner = o;
                        VarHandle.storeStoreFence();
                        composer.updateRememberedValue(action);
                        obj0 = action;
                    }
                    ComposeUtils.SettingsRow(z, (BodyLambda) obj0, "\u6062\u590d\u5916\u5c4f\u957f\u6309\u83dc\u5355",
                            "\u89e3\u9501\u540e\uff0c\u957f\u6309\u901a\u77e5\u6253\u5f00\u7cfb\u7edf\u83dc\u5355\uff1b\u957f\u6309\u63a7\u5236\u4e2d\u5fc3\u7684\u97f3\u91cf\u6216\u4eae\u5ea6\u6ed1\u6746\u6253\u5f00\u539f\u751f\u8be6\u60c5\u3002\u9996\u6b21\u4f7f\u7528\u9700\u91cd\u8f7d\u7cfb\u7edf\u754c\u9762\u3002",
                            null, false, composer, 196992, 16344);
                    boolean z2 = s.coverBiometricPrompt;
                    boolean zChanged2 = composer.changed(o);
                    Object obj1 = composer.rememberedValue();
                    if (zChanged2 || obj1 == ComposeDefaults.EMPTY) {
                        Action action = new Action(18);
                        action.owner = o;
                        VarHandle.storeStoreFence();
                        composer.updateRememberedValue(action);
                        obj1 = action;
                    }
                    ComposeUtils.SettingsRow(z2, (BodyLambda) obj1,
                            "\u5141\u8bb8\u5916\u5c4f\u6307\u7eb9\u4e0e\u4eba\u8138\u5f39\u7a97",
                            "\u89e3\u9501\u540e\uff0c\u5728\u5916\u5c4f\u663e\u793a\u7cfb\u7edf\u6307\u7eb9\u3001\u4eba\u8138\u548c\u5bc6\u7801\u9a8c\u8bc1\u5f39\u7a97\uff0c\u4e0d\u518d\u76f4\u63a5\u63d0\u793a\u5c55\u5f00\u5230\u5185\u5c4f\u3002\u4e0d\u6539\u53d8\u7cfb\u7edf\u5b89\u5168\u6821\u9a8c\u4e0e\u4eba\u8138\u5b89\u5168\u7b49\u7ea7\uff1b\u5916\u5c4f\u4e0d\u53ef\u7528\u7684\u9a8c\u8bc1\u4ecd\u6309\u539f\u63d0\u793a\u5c55\u5f00\u3002\u9996\u6b21\u4f7f\u7528\u9700\u91cd\u8f7d\u7cfb\u7edf\u754c\u9762\u3002",
                            null, false, composer, 196992, 16344);
                    boolean z3 = s.notificationFullscreen;
                    boolean zChanged3 = composer.changed(o);
                    Object obj2 = composer.rememberedValue();
                    if (zChanged3 || obj2 == ComposeDefaults.EMPTY) {
                        Action action = new Action(19);
                        action.owner = o;
                        VarHandle.storeStoreFence();
                        composer.updateRememberedValue(action);
                        obj2 = action;
                    }
                    ComposeUtils.SettingsRow(z3, (BodyLambda) obj2, "\u901a\u77e5\u5168\u5bbd",
                            "\u6269\u5c55\u5916\u5c4f\u901a\u77e5\u5217\u8868\u548c\u957f\u6309\u540e\u7684\u901a\u77e5\u5361\u7247\u3002\u955c\u5934\u53ef\u80fd\u906e\u4f4f\u90e8\u5206\u5361\u7247\u5185\u5bb9\uff0c\u83dc\u5355\u6309\u94ae\u4ecd\u907f\u8ba9\u955c\u5934\u3002\u9996\u6b21\u9700\u7cfb\u7edf\u754c\u9762\u52a0\u8f7d\u65b0\u7248\u3002",
                            null, false, composer, 196992, 16344);
                    boolean z4 = s.hideCoverBottomGuard;
                    boolean zChanged4 = composer.changed(o);
                    Object obj3 = composer.rememberedValue();
                    if (zChanged4 || obj3 == ComposeDefaults.EMPTY) {
                        Action action = new Action(20);
                        action.owner = o;
                        VarHandle.storeStoreFence();
                        composer.updateRememberedValue(action);
                        obj3 = action;
                    }
                    ComposeUtils.SettingsRow(z4, (BodyLambda) obj3, "\u9690\u85cf\u5916\u5c4f\u5e95\u90e8\u906e\u7f69",
                            "\u9690\u85cf\u5e95\u90e8\u9632\u8bef\u89e6\u5c42\uff0c\u4fdd\u7559\u539f\u751f\u8f93\u5165\u533a\u57df\uff1b\u6709\u539f\u751f\u8c41\u514d\u63a5\u53e3\u7684\u7cfb\u7edf\u8fd8\u4f1a\u79fb\u9664\u5e94\u7528\u5e95\u90e8\u517c\u5bb9\u7559\u767d\u3002\u5207\u6362\u540e\u9700\u91cd\u65b0\u542f\u52a8\u53d7\u5f71\u54cd\u5e94\u7528\uff1b\u4e00\u4ee3OS3\u6682\u4ec5\u652f\u6301\u524d\u8005\u3002",
                            null, false, composer, 196992, 16344);
                    if (s.hideCoverBottomGuard) {
                        // loadedVersion may be null. A null value counts as 0 in the test below,
                        // so null shows the hint just as 129 does, while 130 or above takes the
                        // empty branch.
                        Long loaded = ((SystemPolicyStatus) systemPolicyState.getValue()).loadedVersion;
                        // The mask option needs a newer framework build than the one currently loaded.
                        if ((loaded != null ? loaded.longValue() : 0L) < 130L) {
                            // The hint is wrapped in its own keyed group, with padding values 20
                            // and 8, so adding or removing it does not disturb the slots of the
                            // two rows after it.
                            composer.startGroup(-177228989);
                            long color = LocalContext.current(composer).color;
                            long jDimen = Dimens2.dimen(13);
                            long jDimen2 = Dimens2.dimen(19);
                            ComposeUtils.TextItem(
                                    "\u8fd9\u9879\u9700\u8981\u7cfb\u7edf\u6846\u67b6\u52a0\u8f7d\u65b0\u7248\uff1b\u4ec5\u91cd\u8f7d\u5916\u5c4f\u684c\u9762\u6216\u7cfb\u7edf\u754c\u9762\u4e0d\u4f1a\u751f\u6548\u3002",
                                    ActionConstants.padding(Colors.instance, 20.0f, 8.0f), color, jDimen, null, 0L,
                                    null, jDimen2, 0, false, 0, 0, null, composer, 24630, 48, 260072);
                            composer.endGroup(false);
                        } else {
                            // Both paths that show no hint open and close an empty group with the
                            // same key. Guard off and a new enough version therefore leave an
                            // identical structure.
                            composer.startGroup(-177025257);
                            composer.endGroup(false);
                        }
                    } else {
                        composer.startGroup(-177025257);
                        composer.endGroup(false);
                    }
                    // These last two toggles follow the conditional group and rely on it holding
                    // its position.
                    boolean z5 = s.hideStatus;
                    boolean zChanged6 = composer.changed(o);
                    Object obj4 = composer.rememberedValue();
                    if (zChanged6 || obj4 == ComposeDefaults.EMPTY) {
                        Action action = new Action(21);
                        action.owner = o;
                        VarHandle.storeStoreFence();
                        composer.updateRememberedValue(action);
                        obj4 = action;
                    }
                    ComposeUtils.SettingsRow(z5, (BodyLambda) obj4,
                            "\u9690\u85cf\u5916\u5c4f\u7cfb\u7edf\u72b6\u6001\u680f",
                            "\u4ec5\u9690\u85cf\u5df2\u89e3\u9501\u5916\u5c4f\u7684\u663e\u793a\uff0c\u4fdd\u7559\u9876\u90e8\u5360\u4f4d\u4e0e\u4e0b\u62c9\u624b\u52bf",
                            null, false, composer, 196992, 16344);
                    boolean z6 = s.hideCoverCamera;
                    boolean zChanged7 = composer.changed(o);
                    Object obj5 = composer.rememberedValue();
                    if (zChanged7 || obj5 == ComposeDefaults.EMPTY) {
                        Action action = new Action(22);
                        action.owner = o;
                        VarHandle.storeStoreFence();
                        composer.updateRememberedValue(action);
                        obj5 = action;
                    }
                    ComposeUtils.SettingsRow(z6, (BodyLambda) obj5, "\u9690\u85cf\u5916\u5c4f\u76f8\u673a\u6309\u94ae",
                            "\u9690\u85cf\u5916\u5c4f\u9501\u5c4f\u9875\u7684\u76f8\u673a\u5feb\u6377\u6309\u94ae\uff1b\u4e0d\u5f71\u54cd\u5185\u5c4f\u5165\u53e3\u6216\u76f8\u673a\u5e94\u7528\u3002",
                            null, false, composer, 196992, 16344);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Block for index 2: a toggle for framedScreenshots with Action 27, then a labelled
            // section. The section shows the current value of the owner's subtitle state and calls
            // requestScreenshotScope on the owner when used.
            case 2: {
                final SettingsController o = this.owner;
                final Controls s = this.settings;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                if (composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
                    // The caption state is obtained before the toggle and read after it, so the
                    // section text reflects the saved value on each pass.
                    o81 captionState = ComposeHelpersKt.rememberSavedState(o.subtitle, composer);
                    boolean z = s.framedScreenshots;
                    boolean zChanged = composer.changed(o);
                    Object obj0 = composer.rememberedValue();
                    if (zChanged || obj0 == ComposeDefaults.EMPTY) {
                        Action action = new Action(27);
                        action.owner = o;
                        VarHandle.storeStoreFence();
                        composer.updateRememberedValue(action);
                        obj0 = action;
                    }
                    ComposeUtils.SettingsRow(z, (BodyLambda) obj0, "\u5e26\u58f3\u622a\u56fe",
                            "\u52a0\u5165\u673a\u8eab\u3001\u955c\u5934\u4e0e\u95ea\u5149\u706f\uff0cPNG \u4fdd\u7559\u673a\u8eab\u56db\u89d2\u5916\u7684\u900f\u660e\u533a\u57df",
                            null, false, composer, 196992, 16344);
                    String captionText = (String) captionState.getValue();
                    boolean zChanged2 = composer.changed(o);
                    Object obj1 = composer.rememberedValue();
                    if (zChanged2 || obj1 == ComposeDefaults.EMPTY) {
                        // ActionTask receives the controller through its constructor, along with
                        // SettingsController.class, the method name and its descriptor string.
                        // There is no separate field write here, and no fence before the store.
                        ActionTask task = new ActionTask(0, o, SettingsController.class, "requestScreenshotScope",
                                "requestScreenshotScope()V", 0, 0, 2);
                        composer.updateRememberedValue(task);
                        obj1 = task;
                    }
                    // The remembered object is cast through BinaryFunction to Producer, the type
                    // labeledSection takes, with the caption text as the shown value.
                    ActionConstants.labeledSection("\u622a\u56fe\u4f5c\u7528\u57df", null, captionText, null,
                            (Producer) (BinaryFunction) obj1, composer, 6, 3574);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Block for index 3: a column-count chooser with two fixed labels, then toggles for
            // desktopHideLabels, showDesktopSearch and desktopDoubleTapLock, using Action 23 to
            // 26.
            case 3: {
                final Controls s = this.settings;
                final SettingsController o = this.owner;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                if (composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
                    List list = BackHandler.listOf(new String[]{"3 \u5217\uff08\u539f\u751f\uff09", "4 \u5217"});
                    // Maps the stored column count to a chooser index. A value of 3 picks the
                    // first label, and any other value, e.g. 4 or 5, picks the second.
                    int index = s.desktopColumns == 3 ? 0 : 1;
                    boolean zChanged = composer.changed(o);
                    Object obj0 = composer.rememberedValue();
                    if (zChanged || obj0 == ComposeDefaults.EMPTY) {
                        Action action = new Action(23);
                        action.owner = o;
                        VarHandle.storeStoreFence();
                        composer.updateRememberedValue(action);
                        obj0 = action;
                    }
                    // This chooser passes 390 where the enum-based choosers pass 384. Its callback
                    // is Action 23, which holds the owner only, with no value list.
                    ScaleFormatter.chooser(list, index, "\u684c\u9762\u5217\u6570", null, null, null, null, null, null,
                            false, false, false, (BodyLambda) obj0, composer, 390, 0, 65528);
                    boolean z = s.desktopHideLabels;
                    boolean zChanged2 = composer.changed(o);
                    Object obj1 = composer.rememberedValue();
                    if (zChanged2 || obj1 == ComposeDefaults.EMPTY) {
                        Action action = new Action(24);
                        action.owner = o;
                        VarHandle.storeStoreFence();
                        composer.updateRememberedValue(action);
                        obj1 = action;
                    }
                    ComposeUtils.SettingsRow(z, (BodyLambda) obj1, "\u65e0\u5b57\u6a21\u5f0f",
                            "\u9690\u85cf\u5e94\u7528\u540d\u79f0\u5e76\u6536\u7d27\u56fe\u6807\u884c\u8ddd\uff0c\u4fdd\u7559\u7f16\u8f91\u548c\u641c\u7d22\u5165\u53e3\u3002",
                            null, false, composer, 196992, 16344);
                    boolean z2 = s.showDesktopSearch;
                    boolean zChanged3 = composer.changed(o);
                    Object obj2 = composer.rememberedValue();
                    if (zChanged3 || obj2 == ComposeDefaults.EMPTY) {
                        Action action = new Action(25);
                        action.owner = o;
                        VarHandle.storeStoreFence();
                        composer.updateRememberedValue(action);
                        obj2 = action;
                    }
                    ComposeUtils.SettingsRow(z2, (BodyLambda) obj2, "\u663e\u793a\u641c\u7d22\u6309\u94ae",
                            "\u5728\u684c\u9762\u5e95\u90e8\u7684\u201c\u7f16\u8f91\u201d\u65c1\u663e\u793a\u201c\u641c\u7d22\u201d",
                            null, false, composer, 196992, 16344);
                    boolean z3 = s.desktopDoubleTapLock;
                    boolean zChanged4 = composer.changed(o);
                    Object obj3 = composer.rememberedValue();
                    if (zChanged4 || obj3 == ComposeDefaults.EMPTY) {
                        Action action = new Action(26);
                        action.owner = o;
                        VarHandle.storeStoreFence();
                        composer.updateRememberedValue(action);
                        obj3 = action;
                    }
                    ComposeUtils.SettingsRow(z3, (BodyLambda) obj3, "\u53cc\u51fb\u7a7a\u767d\u5904\u9501\u5c4f",
                            "\u5728\u684c\u9762\u5e94\u7528\u5217\u8868\u7684\u7a7a\u767d\u5904\u8fde\u7eed\u8f7b\u70b9\u4e24\u4e0b",
                            null, false, composer, 196992, 16344);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Block for index 4: reads four saved states from the owner (state, active, pid,
            // moduleDetail), builds a status line, and shows one toggle for innerRecentsCompat
            // with Action 14.
            case 4: {
                final SettingsController o = this.owner;
                final Controls s = this.settings;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                if (composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
                    o81 rememberSavedState = ComposeHelpersKt.rememberSavedState(o.state, composer);
                    o81 rememberSavedState2 = ComposeHelpersKt.rememberSavedState(o.active, composer);
                    o81 rememberSavedState3 = ComposeHelpersKt.rememberSavedState(o.pid, composer);
                    o81 moduleInfoState = ComposeHelpersKt.rememberSavedState(o.moduleDetail, composer);
                    String deliveryStatus;
                    // The detailed branch runs only when the state reports active and the active
                    // flag is false. Any other combination selects the fixed status at the bottom.
                    if (((SettingState) rememberSavedState.getValue()).active
                            && !(Boolean) rememberSavedState2.getValue()) {
                        // If the pid value differs from s.revision, e.g. 7 against 8, the first
                        // status string wins, and the policy checks below are not consulted.
                        if (((Number) rememberSavedState3.getValue()).intValue() != s.revision) {
                            deliveryStatus = "\u6b63\u5728\u540c\u6b65\u8bbe\u7f6e";
                        } else if (!((SystemPolicyStatus) moduleInfoState.getValue()).checked) {
                            deliveryStatus = "\u6b63\u5728\u6838\u5bf9\u7cfb\u7edf\u7b56\u7565";
                        } else {
                            // With checked true, a null version counts as 0. Version 0, or any
                            // value up to 33, gives the last fixed string of this branch.
                            Long l2 = ((SystemPolicyStatus) moduleInfoState.getValue()).loadedVersion;
                            long jLongValue2 = l2 != null ? l2.longValue() : 0L;
                            // At 34 or above, the status is the policy summary text while
                            // scalingReady is false, and a fixed string once it is true.
                            if (jLongValue2 >= 34L) {
                                deliveryStatus = !((SystemPolicyStatus) moduleInfoState.getValue()).scalingReady
                                        ? ((SystemPolicyStatus) moduleInfoState.getValue()).summary
                                        : "\u66f4\u6539\u540e\u91cd\u65b0\u8fdb\u5165\u6700\u8fd1\u4efb\u52a1\u751f\u6548\uff0c\u65e0\u9700\u91cd\u542f";
                            } else {
                                deliveryStatus = "\u672c\u6b21\u5347\u7ea7\u9700\u91cd\u542f\u4e00\u6b21\uff0c\u52a0\u8f7d\u540e\u5373\u53ef\u968f\u65f6\u5207\u6362";
                            }
                        }
                    } else {
                        deliveryStatus = "\u8bbe\u7f6e\u4ec5\u4fdd\u5b58\u5728\u672c\u673a\uff0c\u8fde\u63a5 LSPosed \u540e\u540c\u6b65";
                    }
                    // The description is a fixed first line, a newline, then the chosen status.
                    // Being computed, it makes the row pass 384 and 16344 instead of 196992.
                    String strConcat = "\u7b49\u6bd4\u663e\u793a\u5916\u5c4f\u65e7\u9884\u89c8\uff0c\u53ef\u80fd\u7559\u767d\uff1b\u5173\u95ed\u4f7f\u7528\u7cfb\u7edf\u539f\u751f\u9884\u89c8\u3002\n"
                            .concat(deliveryStatus);
                    boolean z = s.innerRecentsCompat;
                    boolean zChanged = composer.changed(o);
                    Object obj0 = composer.rememberedValue();
                    if (zChanged || obj0 == ComposeDefaults.EMPTY) {
                        Action action = new Action(14);
                        action.owner = o;
                        VarHandle.storeStoreFence();
                        composer.updateRememberedValue(action);
                        obj0 = action;
                    }
                    ComposeUtils.SettingsRow(z, (BodyLambda) obj0, "\u5185\u5c4f\u6700\u8fd1\u4efb\u52a1\u517c\u5bb9",
                            strConcat, null, false, composer, 384, 16344);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Block for index 5: one slider for animationMs over 120 to 280 with the unit "ms",
            // and Action 16 as its callback.
            case 5: {
                final Controls s = this.settings;
                final SettingsController o = this.owner;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                if (composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
                    int i = s.animationMs;
                    boolean zChanged = composer.changed(o);
                    Object obj0 = composer.rememberedValue();
                    if (zChanged || obj0 == ComposeDefaults.EMPTY) {
                        Action action = new Action(16);
                        action.owner = o;
                        VarHandle.storeStoreFence();
                        composer.updateRememberedValue(action);
                        obj0 = action;
                    }
                    ComposeHelpers.sliderItem("\u5de5\u5177\u8fc7\u6e21\u65f6\u957f", i,
                            FlipStatusUtilsKt.createFloatRange(120.0f, 280.0f), "ms", (BodyLambda) obj0, null, false,
                            composer, 3078, 96);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Block for index 6: a recentsCrop toggle with Action 10, then a style chooser over
            // EnumValueTables.themeValues with CallbackAction 1. A recentsCardLongPress toggle
            // with Action 11 and a fixed note text follow.
            case 6: {
                final Controls s = this.settings;
                final SettingsController o = this.owner;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                if (composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
                    boolean z = s.recentsCrop;
                    boolean zChanged = composer.changed(o);
                    Object obj0 = composer.rememberedValue();
                    if (zChanged || obj0 == ComposeDefaults.EMPTY) {
                        Action action = new Action(10);
                        action.owner = o;
                        VarHandle.storeStoreFence();
                        composer.updateRememberedValue(action);
                        obj0 = action;
                    }
                    ComposeUtils.SettingsRow(z, (BodyLambda) obj0, "\u88c1\u5207\u6700\u8fd1\u4efb\u52a1",
                            "\u5f00\u542f\u540e\u4ec5\u5e94\u7528\u533a\u53c2\u4e0e\u4efb\u52a1\u52a8\u753b\uff0c\u5706\u89d2\u4ecd\u7531\u201c\u5e03\u5c40 \u2192 \u5e94\u7528\u4fa7\u5706\u89d2\u201d\u63a7\u5236\u3002\u5173\u95ed\u4f7f\u7528\u7cfb\u7edf\u5b8c\u6574\u753b\u9762\uff0c\u4e0d\u989d\u5916\u8bbe\u7f6e\u4efb\u52a1\u5706\u89d2\u3002",
                            null, false, composer, 196992, 16344);
                    // Built the same way as the background chooser in case 0: displayName labels
                    // in list order, index of s.recentsStyle, and a callback keyed on both owner
                    // and list.
                    ValueList valueListThemeValues = EnumValueTables.themeValues;
                    ArrayList items = new ArrayList<>(CollectionUtils.sizeOf(valueListThemeValues));
                    Iterator it = valueListThemeValues.iterator();
                    while (it.hasNext()) {
                        items.add(((RecentsStyle) it.next()).displayName);
                    }
                    int iIndexOf = valueListThemeValues.indexOf(s.recentsStyle);
                    boolean zChanged2 = composer.changed(o) | composer.changed(valueListThemeValues);
                    Object obj1 = composer.rememberedValue();
                    if (zChanged2 || obj1 == ComposeDefaults.EMPTY) {
                        CallbackAction callbackAction = new CallbackAction(1);
                        callbackAction.dispatcher = o;
                        callbackAction.target = valueListThemeValues;
                        VarHandle.storeStoreFence();
                        composer.updateRememberedValue(callbackAction);
                        obj1 = callbackAction;
                    }
                    ScaleFormatter.chooser(items, iIndexOf, "\u6700\u8fd1\u4efb\u52a1\u6837\u5f0f", null, null, null,
                            null, null, null, false, false, false, (BodyLambda) obj1, composer, 384, 0, 65528);
                    boolean z2 = s.recentsCardLongPress;
                    boolean zChanged3 = composer.changed(o);
                    Object obj2 = composer.rememberedValue();
                    if (zChanged3 || obj2 == ComposeDefaults.EMPTY) {
                        Action action = new Action(11);
                        action.owner = o;
                        VarHandle.storeStoreFence();
                        composer.updateRememberedValue(action);
                        obj2 = action;
                    }
                    ComposeUtils.SettingsRow(z2, (BodyLambda) obj2,
                            "\u6700\u8fd1\u4efb\u52a1\u5361\u7247\u957f\u6309\u529f\u80fd",
                            "\u7eb5\u5411\u53ef\u9501\u5b9a\u4efb\u52a1\u3001\u67e5\u770b\u5e94\u7528\u4fe1\u606f\u6216\u8c03\u6574\u8be5\u5e94\u7528\u7684\u5916\u5c4f\u663e\u793a\uff1b\u6a2a\u5411\u4ecd\u76f4\u63a5\u6253\u5f00\u5e94\u7528\u4fe1\u606f\u3002",
                            null, false, composer, 196992, 16344);
                    // The note text uses padding values 20 and 12 and passes 24630, where case 0's
                    // description passes 24624.
                    ComposeUtils.TextItem(
                            "\u66f4\u6539\u540e\u9000\u51fa\u5e76\u91cd\u65b0\u8fdb\u5165\u6700\u8fd1\u4efb\u52a1\u751f\u6548\uff1b\u8ddf\u968f\u7cfb\u7edf\u4f1a\u6062\u590d\u539f\u751f\u6837\u5f0f\uff0c\u4e0d\u4fee\u6539\u7cfb\u7edf\u9ed8\u8ba4\u8bbe\u7f6e\u3002",
                            ActionConstants.padding(Colors.instance, 20.0f, 12.0f), LocalContext.current(composer).color,
                            Dimens2.dimen(12), null, 0L, null, Dimens2.dimen(18), 0, false, 0, 0, null, composer, 24630,
                            48, 260072);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Block for index 7: two toggles, haptics with Action 8 and animations with Action 9,
            // each with a constant description.
            case 7: {
                final Controls s = this.settings;
                final SettingsController o = this.owner;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                if (composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
                    boolean z = s.haptics;
                    boolean zChanged = composer.changed(o);
                    Object obj0 = composer.rememberedValue();
                    if (zChanged || obj0 == ComposeDefaults.EMPTY) {
                        Action action = new Action(8);
                        action.owner = o;
                        VarHandle.storeStoreFence();
                        composer.updateRememberedValue(action);
                        obj0 = action;
                    }
                    ComposeUtils.SettingsRow(z, (BodyLambda) obj0, "\u63a7\u4ef6\u89e6\u611f",
                            "\u9075\u5b88\u7cfb\u7edf\u89e6\u611f\u8bbe\u7f6e", null, false, composer, 196992, 16344);
                    boolean z2 = s.animations;
                    boolean zChanged2 = composer.changed(o);
                    Object obj1 = composer.rememberedValue();
                    if (zChanged2 || obj1 == ComposeDefaults.EMPTY) {
                        Action action = new Action(9);
                        action.owner = o;
                        VarHandle.storeStoreFence();
                        composer.updateRememberedValue(action);
                        obj1 = action;
                    }
                    ComposeUtils.SettingsRow(z2, (BodyLambda) obj1, "\u5c55\u5f00\u4e0e\u6536\u8d77\u52a8\u753b",
                            "\u4ece\u5f53\u524d\u8fdb\u5ea6\u53cd\u5411\u63a5\u7ba1\uff0c\u9075\u5b88\u7cfb\u7edf\u52a8\u753b\u5f00\u5173",
                            null, false, composer, 196992, 16344);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Block for index 8: two choosers share one label list and one value list. The trioTap
            // chooser uses CallbackAction 2 and the clockTap chooser uses CallbackAction 3. Labels
            // come from each ShortcutAction's label.
            case 8: {
                final Controls s = this.settings;
                final SettingsController o = this.owner;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                if (composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
                    ValueList valueList = EnumValueTables.modeValues;
                    ArrayList items = new ArrayList<>(CollectionUtils.sizeOf(valueList));
                    Iterator it = valueList.iterator();
                    while (it.hasNext()) {
                        items.add(((ShortcutAction) it.next()).label);
                    }
                    // indexOf against the shared list gives the position of the current trioTap,
                    // e.g. the first action gives 0. The clock chooser below computes its own
                    // index from clockTap over the same list.
                    int iIndexOf = valueList.indexOf(s.trioTap);
                    boolean zChanged = composer.changed(o) | composer.changed(valueList);
                    Object obj0 = composer.rememberedValue();
                    if (zChanged || obj0 == ComposeDefaults.EMPTY) {
                        CallbackAction callbackAction = new CallbackAction(2);
                        callbackAction.dispatcher = o;
                        callbackAction.target = valueList;
                        VarHandle.storeStoreFence();
                        composer.updateRememberedValue(callbackAction);
                        obj0 = callbackAction;
                    }
                    ScaleFormatter.chooser(items, iIndexOf, "\u4e09\u5408\u4e00\u56fe\u6807", null, null, null, null,
                            null, null, false, false, false, (BodyLambda) obj0, composer, 384, 0, 65528);
                    int iIndexOf2 = valueList.indexOf(s.clockTap);
                    // Each chooser checks owner and list again for its own slot. The shared list
                    // is read twice but stored once per callback.
                    boolean zChanged2 = composer.changed(o) | composer.changed(valueList);
                    Object obj1 = composer.rememberedValue();
                    if (zChanged2 || obj1 == ComposeDefaults.EMPTY) {
                        CallbackAction callbackAction = new CallbackAction(3);
                        callbackAction.dispatcher = o;
                        callbackAction.target = valueList;
                        VarHandle.storeStoreFence();
                        composer.updateRememberedValue(callbackAction);
                        obj1 = callbackAction;
                    }
                    ScaleFormatter.chooser(items, iIndexOf2, "\u65f6\u949f", null, null, null, null, null, null, false,
                            false, false, (BodyLambda) obj1, composer, 384, 0, 65528);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Block for index 9: passes the clockTop and clockBottom strings and a remembered
            // ActivityParams built with 4 to sectionHeader, where it is typed as Function2.
            case 9: {
                final Controls s = this.settings;
                final SettingsController o = this.owner;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                if (composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
                    String str = s.clockTop;
                    String str2 = s.clockBottom;
                    boolean zChanged = composer.changed(o);
                    Object obj0 = composer.rememberedValue();
                    if (zChanged || obj0 == ComposeDefaults.EMPTY) {
                        ActivityParams params = new ActivityParams(4);
                        params.owner = o;
                        VarHandle.storeStoreFence();
                        composer.updateRememberedValue(params);
                        obj0 = params;
                    }
                    ErrorHelper.sectionHeader(str, str2, (Function2) obj0, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Block for index 10: one toggle for showClock with Action 4 and no description.
            case 10: {
                final Controls s = this.settings;
                final SettingsController o = this.owner;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                if (composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
                    boolean z = s.showClock;
                    boolean zChanged = composer.changed(o);
                    Object obj0 = composer.rememberedValue();
                    if (zChanged || obj0 == ComposeDefaults.EMPTY) {
                        Action action = new Action(4);
                        action.owner = o;
                        VarHandle.storeStoreFence();
                        composer.updateRememberedValue(action);
                        obj0 = action;
                    }
                    ComposeUtils.SettingsRow(z, (BodyLambda) obj0, "\u663e\u793a\u65f6\u949f", null, null, false,
                            composer, 384, 16376);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Block for index 11: a systemCorners toggle, a landscape toggle that depends on it,
            // and a symmetricCorners toggle whose description is built from radii loaded for the
            // current Context. The three use StateEventSender 21, 22 and 23.
            case 11: {
                final Controls s = this.settings;
                final SettingsController o = this.owner;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                if (composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
                    boolean z = s.systemCorners;
                    boolean zChanged = composer.changed(o);
                    Object obj0 = composer.rememberedValue();
                    if (zChanged || obj0 == ComposeDefaults.EMPTY) {
                        StateEventSender fn0 = new StateEventSender(21);
                        fn0.sink = o;
                        VarHandle.storeStoreFence();
                        composer.updateRememberedValue(fn0);
                        obj0 = fn0;
                    }
                    ComposeUtils.SettingsRow(z, (BodyLambda) obj0, "\u5e94\u7528\u4fa7\u5706\u89d2",
                            "\u7eaf\u9ed1\u6216\u6a21\u7cca\u586b\u5145\u65f6\u4fee\u9970\u5e94\u7528\u4ea4\u754c\uff1b\u6700\u8fd1\u4efb\u52a1\u5706\u89d2\u8fd8\u9700\u5f00\u542f\u201c\u88c1\u5207\u6700\u8fd1\u4efb\u52a1\u201d\u3002\u5173\u95ed\u88c1\u5207\u4f1a\u4fdd\u7559\u6b64\u9009\u62e9\u3002",
                            null, false, composer, 196992, 16344);
                    boolean cornersOn = s.systemCorners;
                    // The landscape row shows on only when systemCorners and landscapeCorners are
                    // both true. With systemCorners off it reads as off even if landscapeCorners
                    // stays true.
                    boolean z2 = cornersOn && s.landscapeCorners;
                    boolean zChanged2 = composer.changed(o);
                    Object obj1 = composer.rememberedValue();
                    if (zChanged2 || obj1 == ComposeDefaults.EMPTY) {
                        StateEventSender fn1 = new StateEventSender(22);
                        fn1.sink = o;
                        VarHandle.storeStoreFence();
                        composer.updateRememberedValue(fn1);
                        obj1 = fn1;
                    }
                    // cornersOn goes into the argument every other row fills with false, and this
                    // row passes 8152 as the last int instead of 16344.
                    ComposeUtils.SettingsRow(z2, (BodyLambda) obj1, "\u6a2a\u5c4f\u663e\u793a\u5706\u89d2",
                            "\u9ed8\u8ba4\u8ddf\u968f\u5e94\u7528\u4fa7\u5706\u89d2\uff0c\u5173\u95ed\u540e\u4ec5\u7ad6\u5c4f\u663e\u793a\u3002",
                            null, cornersOn, composer, 196992, 8152);
                    // The radius object is rebuilt only when changedInstance reports a different
                    // Context or the slot is still empty. Otherwise the loaded DeviceCornerRadius
                    // is reused across passes.
                    Context context = (Context) composer.consume(AndroidLocals.CONTEXT);
                    boolean contextChanged = composer.changedInstance(context);
                    Object obj2 = composer.rememberedValue();
                    if (contextChanged || obj2 == ComposeDefaults.EMPTY) {
                        obj2 = DeviceCornerRadius.loadCornerRadius(context);
                        composer.updateRememberedValue(obj2);
                    }
                    DeviceCornerRadius corners = (DeviceCornerRadius) obj2;
                    // Rebuilt on every pass from three getters: the curved radius with false,
                    // true, true, then the inverse and normal rotation radii with false. Readings
                    // of 40, 30 and 20 would place 40, 30 and 20 before each "px" in that order.
                    String runtimeStatus = "\u5f00\u542f\u540e\u4e0a\u4e0b\u5747\u4e3a "
                            + corners.getCurvedCornerRadius(false, true, true)
                            + "px\uff1b\u5173\u95ed\u65f6\u4e0a " + corners.getInverseRadiusForRotation(false)
                            + "px\u3001\u4e0b " + corners.getRadiusForRotation(false)
                            + "px\uff0c\u5012\u7f6e\u65f6\u4ea4\u6362\u3002\u4ec5\u5728\u5e94\u7528\u4fa7\u5706\u89d2\u5f00\u542f\u65f6\u751f\u6548\u3002";
                    boolean z3 = s.symmetricCorners;
                    boolean zChanged3 = composer.changed(o);
                    Object obj3 = composer.rememberedValue();
                    if (zChanged3 || obj3 == ComposeDefaults.EMPTY) {
                        StateEventSender fn2 = new StateEventSender(23);
                        fn2.sink = o;
                        VarHandle.storeStoreFence();
                        composer.updateRememberedValue(fn2);
                        obj3 = fn2;
                    }
                    // The computed description makes this row pass 384 and 16344, like case 4's
                    // row.
                    ComposeUtils.SettingsRow(z3, (BodyLambda) obj3, "\u4e0a\u4e0b\u5bf9\u79f0\u5706\u89d2", runtimeStatus,
                            null, false, composer, 384, 16344);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Block for index 12: a node with four sliders. trioWifiScale spans 70 to 130,
            // trioWifiStroke 60 to 140, trioNetworkScale 70 to 140 with helper text, and
            // trioNetworkWeight 70 to 130. Their callbacks are StateEventSender 25 to 28.
            case 12: {
                final Controls s = this.settings;
                final SettingsController o = this.owner;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                if (composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
                    ColumnMeasurePolicy modifierRememberValue = ComposeDefaults2.rememberValue(
                            Dp.fromFloat(20.0f), Alignment2.CENTER, composer, 6);
                    int i = Long.hashCode(composer.compositeKeyHash);
                    PersistentIconMap iconMap = composer.locals();
                    AnimationSpec animationSpec = ComparisonUtils.baseModifier(composer, Colors.instance);
                    Brush2 themeDefaults2 = ThemeDefaults2.primaryShape;
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(themeDefaults2);
                    } else {
                        composer.useNode();
                    }
                    FlipStatusUtilsKt.updateIfChanged(ThemeDefaults2.tertiaryColors, composer, modifierRememberValue);
                    FlipStatusUtilsKt.updateIfChanged(ThemeDefaults2.secondaryColors, composer, iconMap);
                    FlipStatusUtilsKt.updateIfChanged(ThemeDefaults2.surfaceColors, composer, Integer.valueOf(i));
                    FlipStatusUtilsKt.emitNode(ThemeDefaults2.elevation, composer);
                    FlipStatusUtilsKt.updateIfChanged(ThemeDefaults2.primaryColors, composer, animationSpec);
                    int i2 = s.trioWifiScale;
                    boolean z2 = composer.changed(o);
                    Object obj0 = composer.rememberedValue();
                    if (z2 || obj0 == ComposeDefaults.EMPTY) {
                        StateEventSender fn0 = new StateEventSender(25);
                        fn0.sink = o;
                        VarHandle.storeStoreFence();
                        composer.updateRememberedValue(fn0);
                        obj0 = fn0;
                    }
                    ComposeHelpers.sliderItem("Wi-Fi \u56fe\u6807\u5927\u5c0f", i2, FlipStatusUtilsKt.createFloatRange(
                            70.0f, 130.0f), "%", (BodyLambda) obj0, null, false, composer, 3078, 96);
                    int i3 = s.trioWifiStroke;
                    boolean z4 = composer.changed(o);
                    Object obj1 = composer.rememberedValue();
                    if (z4 || obj1 == ComposeDefaults.EMPTY) {
                        StateEventSender fn1 = new StateEventSender(26);
                        fn1.sink = o;
                        VarHandle.storeStoreFence();
                        composer.updateRememberedValue(fn1);
                        obj1 = fn1;
                    }
                    ComposeHelpers.sliderItem("Wi-Fi \u7ebf\u6761\u7c97\u7ec6", i3, FlipStatusUtilsKt.createFloatRange(
                            60.0f, 140.0f), "%", (BodyLambda) obj1, null, false, composer, 3078, 96);
                    int i4 = s.trioNetworkScale;
                    boolean z5 = composer.changed(o);
                    Object obj2 = composer.rememberedValue();
                    if (z5 || obj2 == ComposeDefaults.EMPTY) {
                        StateEventSender fn2 = new StateEventSender(27);
                        fn2.sink = o;
                        VarHandle.storeStoreFence();
                        composer.updateRememberedValue(fn2);
                        obj2 = fn2;
                    }
                    // The only slider in this node with helper text, so it passes 199686 and 64
                    // instead of 3078 and 96.
                    ComposeHelpers.sliderItem("\u7f51\u7edc\u5236\u5f0f\u5b57\u53f7", i4,
                            FlipStatusUtilsKt.createFloatRange(70.0f, 140.0f), "%", (BodyLambda) obj2,
                            "\u672a\u8fde\u63a5 Wi-Fi \u65f6\u663e\u793a\uff0c\u5982 4G\u30015G\u3002", false, composer,
                            199686, 64);
                    int i5 = s.trioNetworkWeight;
                    boolean z6 = composer.changed(o);
                    Object obj3 = composer.rememberedValue();
                    if (z6 || obj3 == ComposeDefaults.EMPTY) {
                        StateEventSender fn3 = new StateEventSender(28);
                        fn3.sink = o;
                        VarHandle.storeStoreFence();
                        composer.updateRememberedValue(fn3);
                        obj3 = fn3;
                    }
                    ComposeHelpers.sliderItem("\u7f51\u7edc\u5236\u5f0f\u5b57\u91cd", i5,
                            FlipStatusUtilsKt.createFloatRange(70.0f, 130.0f), "%", (BodyLambda) obj3, null, false,
                            composer, 3078, 96);
                    // Closes the node, so all four sliders are its children.
                    composer.endGroup(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Indices 13 to 23 pass the three arguments unchanged to the private helpers and
            // return whatever they return.
            case 13:
                return batteryDigitSwitch(receiver, composerArg, changedArg);
            case 14:
                return batteryDigitSizes(receiver, composerArg, changedArg);
            case 15:
                return targetReachedSwitch(receiver, composerArg, changedArg);
            case 16:
                return lensControlSizes(receiver, composerArg, changedArg);
            case 17:
                return chargeTargetSwitch(receiver, composerArg, changedArg);
            case 18:
                return triModeSwitch(receiver, composerArg, changedArg);
            case 19:
                return upperLensSection(receiver, composerArg, changedArg);
            case 20:
                return triSizeSliders(receiver, composerArg, changedArg);
            case 21:
                return lowerLensSection(receiver, composerArg, changedArg);
            case 22:
                return targetBatterySlider(receiver, composerArg, changedArg);
            case 23:
                return lensRingSwitches(receiver, composerArg, changedArg);
            // Any index not listed above, including values past 23 or below 0, draws two sliders,
            // coverImeWideScale and coverImeSideScale, both over 55 to 100 percent. Their
            // callbacks are PreferenceWriter 3 and 4, which hold the controller in their store
            // field.
            default: {
                final Controls s = this.settings;
                final SettingsController o = this.owner;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                if (composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
                    int i = s.coverImeWideScale;
                    boolean zChanged = composer.changed(o);
                    Object obj0 = composer.rememberedValue();
                    if (zChanged || obj0 == ComposeDefaults.EMPTY) {
                        PreferenceWriter callback = new PreferenceWriter(3);
                        callback.store = o;
                        VarHandle.storeStoreFence();
                        composer.updateRememberedValue(callback);
                        obj0 = callback;
                    }
                    // These sliders pass true where the others pass false, together with helper
                    // text. That gives the trailing ints 1575942 and 0.
                    ComposeHelpers.sliderItem(
                            "\u955c\u5934\u5728\u4e0a\u6bd4\u4f8b\uff08\u5e95\u90e8\u5168\u5bbd\uff09", i,
                            FlipStatusUtilsKt.createFloatRange(55.0f, 100.0f), "%", (BodyLambda) obj0,
                            "\u9ed8\u8ba4 72%\u3002\u8c03\u5c0f\u66f4\u5bb9\u6613\u628a\u5b8c\u6574\u952e\u76d8\u538b\u5728\u955c\u5934\u4e0b\u65b9\u4fdd\u6301\u5168\u5bbd\uff1b\u8fc7\u9ad8\u4f1a\u81ea\u52a8\u9000\u5230\u4fa7\u8fb9\uff0c100% \u4e0d\u6539\u5bc6\u5ea6\u3002",
                            true, composer, 1575942, 0);
                    // A spacer with padding built from 0, 12 and flag 1 separates the two sliders.
                    // It sits between the two callback lookups and does not take either of their
                    // slots.
                    Dp.spacer(6, 6, composer, ActionConstants.paddingWithFlag(Colors.instance, 0.0f, 12.0f, 1));
                    int i2 = s.coverImeSideScale;
                    boolean zChanged2 = composer.changed(o);
                    Object obj1 = composer.rememberedValue();
                    if (zChanged2 || obj1 == ComposeDefaults.EMPTY) {
                        PreferenceWriter callback = new PreferenceWriter(4);
                        callback.store = o;
                        VarHandle.storeStoreFence();
                        composer.updateRememberedValue(callback);
                        obj1 = callback;
                    }
                    ComposeHelpers.sliderItem(
                            "\u955c\u5934\u5728\u4e0b\u6bd4\u4f8b\uff08\u4fa7\u8fb9\u5b89\u5168\u533a\uff09", i2,
                            FlipStatusUtilsKt.createFloatRange(55.0f, 100.0f), "%", (BodyLambda) obj1,
                            "\u9ed8\u8ba4 78%\u3002\u8c03\u5c0f\u53ef\u538b\u4f4e\u4fa7\u8fb9\u9ad8\u5ea6\u5e76\u8ba9\u952e\u5bbd\u66f4\u8212\u5c55\uff1b\u5c55\u5f00\u56de\u5185\u5c4f\u7acb\u5373\u6062\u590d\u539f\u751f\u5c3a\u5bf8\u3002",
                            true, composer, 1575942, 0);
                } else {
                    // A skipped pass emits neither slider nor the spacer between them.
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
