/*
 * Compose functions in restartable-group form. Each starts a restart group and turns the changed
 * parameter bits into per-argument flags. It skips its body when no argument changed and the
 * composer allows it. At the end it registers a lambda holding its arguments so the composer can
 * rerun it. Remembered values are read in a fixed order per call, so that order must stay the same
 * across compositions.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;

import java.lang.invoke.VarHandle;

public abstract class UiRenderers {
    public static final PopupSettings popupSettings;

    static {
        // (0x1e & 1) is 0, so the first argument is true; the settings are built once and shared
        // by renderGroup.
        popupSettings = new PopupSettings((0x1e & 1) == 0, SecureFlagMode.Inherit, true);
    }

    public static final void renderWithContext(final ContextMenuState menuState, final TextContextMenuData textContextMenuData, final Composer composer, final int changed) {
        composer.startRestartGroup(1904307118);
        // Each argument adds 4 when changed and 2 when not, in its own bit group: 4 or 2 for
        // menuState and 32 or 16 for the data, ORed over the caller's bits.
        final int flags = changed | ((composer.changed(menuState) ? 4 : 2) | (composer.changedInstance(textContextMenuData) ? 32 : 16));
        // Example: nothing changed and no caller bits gives 0x12, so (flags & 0x13) equals 0x12
        // and the composer may skip the body.
        if (composer.shouldExecute(flags & 0x1, (flags & 0x13) != 0x12)) {
            composer.startReplaceGroup(-1009482584);
            // The context is read inside its own replace group, which is closed at once.
            Context context = (Context)composer.consume(AndroidLocals.LOCAL_CONTEXT);
            composer.end(false);
            final boolean dataChanged = composer.changedInstance(textContextMenuData);
            // True only when menuState's bits hold 4, that is, it was found changed.
            final boolean stateChanged = (flags & 0xE) == 0x4;
            final boolean contextChanged = composer.changedInstance(context);
            final boolean invalid = dataChanged | stateChanged | contextChanged;
            Object remembered = composer.rememberedValue();
            // Rebuilt when any input changed or nothing is remembered yet, so the effect always
            // holds the current context, data and state.
            if (invalid || remembered == RememberSentinel.EMPTY) {
                final TripleLambda lambda = new TripleLambda(7);
                remembered = lambda;
                lambda.second = textContextMenuData;
                lambda.first = context;
                lambda.third = menuState;
                VarHandle.storeStoreFence();
                composer.updateRememberedValue(remembered);
            }
            ComposableEffects.effect(null, null, (BodyLambda)remembered, composer, 0, 3);
        }
        else {
            composer.skipToGroupEnd();
        }
        final ComposeNodeHolder composeNodeHolder = composer.endRestartGroup();
        if (composeNodeHolder != null) {
            // The restart lambda captures the two arguments so the composer can call this function
            // again.
            final PairLambda lambda = new PairLambda(11);
            lambda.first = menuState;
            lambda.second = textContextMenuData;
            VarHandle.storeStoreFence();
            composeNodeHolder.applier = lambda;
        }
    }

    public static final void renderStyledAttribute(final int attrId, final long tint, final Composer composer, final int changed) {
        composer.startRestartGroup(-1240244237);
        int flags;
        // When the caller's bits in 0x6 already describe attrId, changedInt is not asked; tint
        // works the same way with 0x30.
        if ((changed & 0x6) == 0x0) {
            flags = (composer.changedInt(attrId) ? 4 : 2) | changed;
        }
        else {
            flags = changed;
        }
        if ((changed & 0x30) == 0x0) {
            flags |= composer.changedLong(tint) ? 32 : 16;
        }
        ComposeNodeHolder composeNodeHolder;
        FieldWriter restart;
        schedule: {
            if (composer.shouldExecute(flags & 0x1, (flags & 0x13) != 0x12)) {
                final Context context = (Context)composer.consume(AndroidLocals.LOCAL_CONTEXT);
                // The attribute is resolved again when attrId changed or the Context is different.
                final boolean invalid = (flags & 0xE) == 0x4 | composer.changed(context);
                Object remembered = composer.rememberedValue();
                final ColorDefaults empty = RememberSentinel.EMPTY;
                if (invalid || remembered == empty) {
                    // Index 0 is the single requested attribute; getResourceId gives the default
                    // -1 when it is not a resource. The array is recycled right after reading.
                    final TypedArray attrs = context.obtainStyledAttributes(new int[]{attrId});
                    remembered = attrs.getResourceId(0, -1);
                    attrs.recycle();
                    composer.updateRememberedValue(remembered);
                }
                final int resourceId = ((Number)remembered).intValue();
                // An unresolved attribute draws nothing: the group ends early and FieldWriter(1)
                // is scheduled instead of FieldWriter(0). The labeled break lets both paths share
                // the field writes below.
                if (resourceId == -1) {
                    composeNodeHolder = composer.endRestartGroup();
                    if (composeNodeHolder != null) {
                        restart = new FieldWriter(1);
                        break schedule;
                    }
                    return;
                }
                final ImagePainter painter = Painters.fromResource(resourceId, composer);
                final boolean tintChanged = (flags & 0x70) == 0x20;
                // This reads the next remembered slot after the resource id.
                Object filter = composer.rememberedValue();
                if (tintChanged || filter == empty) {
                    // 16L marks an unspecified tint
                    if (tint == 16L) {
                        filter = null;
                    }
                    else {
                        filter = new TintFilter(5, tint);
                    }
                    composer.updateRememberedValue(filter);
                }
                final TintFilter tintFilter = (TintFilter)filter;
                // The painter is drawn at icon size inside an empty box, tinted only when a filter
                // exists.
                BoxLayouts.emptyBox(Logger.paint(SizeModifiers.size(ModifierRoot.EMPTY, Dimens.ICON_SIZE), painter, null, ScaleModes.DEFAULT_MODE, 0.0f, tintFilter, 22), composer, 0);
            }
            else {
                composer.skipToGroupEnd();
            }
            composeNodeHolder = composer.endRestartGroup();
            if (composeNodeHolder == null) {
                return;
            }
            restart = new FieldWriter(0);
        }
        // Both writer kinds get attrId, tint and the caller's changed bits.
        restart.fieldNumber = attrId;
        restart.offset = tint;
        restart.tag = changed;
        VarHandle.storeStoreFence();
        composeNodeHolder.applier = restart;
    }

    public static final void renderGroup(final ContextMenuState menuState, final TimeProvider menuModel, final Producer onDismiss, final Composer composer, final int changed) {
        composer.startRestartGroup(-2040393164);
        int flags;
        // Bit 0x8 picks identity comparison over equality for menuState, and bit 0x40 does the
        // same for menuModel.
        if ((changed & 0x6) == 0x0) {
            flags = ((((changed & 0x8) == 0x0) ? composer.changed(menuState) : composer.changedInstance(menuState)) ? 4 : 2) | changed;
        }
        else {
            flags = changed;
        }
        if ((changed & 0x30) == 0x0) {
            flags |= (((changed & 0x40) == 0x0) ? composer.changed(menuModel) : composer.changedInstance(menuModel)) ? 32 : 16;
        }
        if ((changed & 0x180) == 0x0) {
            // onDismiss uses 256 or 128 in the 0x180 group.
            flags |= composer.changedInstance(onDismiss) ? 256 : 128;
        }
        // The skip test now spans three arguments: 0x92 is 2 plus 16 plus 128, all unchanged.
        if (composer.shouldExecute(flags & 0x1, (flags & 0x93) != 0x92)) {
            // The positioner depends on the model and the dismiss callback. The dismiss lambda
            // below depends only on the state.
            final boolean modelChanged = (flags & 0x70) == 0x20 || ((flags & 0x40) != 0x0 && composer.changedInstance(menuModel)) || (flags & 0x380) == 0x100;
            Object remembered = composer.rememberedValue();
            final ColorDefaults empty = RememberSentinel.EMPTY;
            if (modelChanged || remembered == empty) {
                final TwoRefLambda lambda = new TwoRefLambda(14);
                lambda.first = menuModel;
                lambda.second = onDismiss;
                VarHandle.storeStoreFence();
                // The positioner wraps a calculator, which wraps the lambda holding the model and
                // dismiss callback.
                final PositionCalculator calculator = new PositionCalculator(8, false);
                calculator.callback = lambda;
                VarHandle.storeStoreFence();
                final PopupPositioner newPositioner = new PopupPositioner();
                remembered = newPositioner;
                newPositioner.calculator = calculator;
                VarHandle.storeStoreFence();
                composer.updateRememberedValue(remembered);
            }
            final PopupPositioner positioner = (PopupPositioner)remembered;
            final boolean stateChanged = (flags & 0xE) == 0x4 || ((flags & 0x8) != 0x0 && composer.changedInstance(menuState));
            // The second remembered slot, read after the positioner's.
            Object dismiss = composer.rememberedValue();
            if (stateChanged || dismiss == empty) {
                final SingleTargetLambda lambda = new SingleTargetLambda(7);
                dismiss = lambda;
                lambda.target = menuState;
                VarHandle.storeStoreFence();
                composer.updateRememberedValue(dismiss);
            }
            final Producer producer = (Producer)dismiss;
            final PairLambda lambda = new PairLambda(10);
            lambda.first = menuModel;
            lambda.second = menuState;
            VarHandle.storeStoreFence();
            final ComposableLambdaImpl content = ComposableLambdas.rememberLambda(1315155414, lambda, composer);
            // Uses the shared popupSettings from the static block.
            Popups.showPopup(positioner, producer, UiRenderers.popupSettings, content, composer, 3456, 0);
        }
        else {
            composer.skipToGroupEnd();
        }
        final ComposeNodeHolder composeNodeHolder = composer.endRestartGroup();
        if (composeNodeHolder != null) {
            // Captures the three arguments and the caller's changed bits for a rerun.
            final QuadLambda restart = new QuadLambda(8);
            restart.third = menuState;
            restart.fourth = menuModel;
            restart.first = onDismiss;
            restart.second = changed;
            VarHandle.storeStoreFence();
            composeNodeHolder.applier = restart;
        }
    }

    public static final void renderLabel(final AnimationSpec animationSpec, final ComposableLambdaImpl content, final Composer composer, final int changed) {
        composer.startRestartGroup(1392105195);
        int flags;
        if ((changed & 0x6) == 0x0) {
            flags = (composer.changed(animationSpec) ? 4 : 2) | changed;
        }
        else {
            flags = changed;
        }
        if ((changed & 0x30) == 0x0) {
            flags |= composer.changedInstance(content) ? 32 : 16;
        }
        if (composer.shouldExecute(flags & 0x1, (flags & 0x13) != 0x12)) {
            // flags << 6 & 0x1C00 moves content's bits from 0x70 into 0x1C00. Example: content
            // changed gives 0x20, which becomes 0x800. The animationSpec bits in 0xE pass
            // unchanged and 0x1B0 is ORed in.
            Logger.surface(animationSpec, ContentAlignment.DEFAULT, content, composer, flags << 6 & 0x1C00 | ((flags & 0xE) | 0x1B0));
        }
        else {
            composer.skipToGroupEnd();
        }
        final ComposeNodeHolder composeNodeHolder = composer.endRestartGroup();
        if (composeNodeHolder != null) {
            // Captures both arguments and the caller's changed bits for a rerun.
            final TripleRefLambda restart = new TripleRefLambda(2);
            restart.first = animationSpec;
            restart.second = content;
            restart.third = changed;
            VarHandle.storeStoreFence();
            composeNodeHolder.applier = restart;
        }
    }
}
