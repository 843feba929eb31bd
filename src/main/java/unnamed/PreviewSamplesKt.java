/*
 * Three composable functions written against the composer's low-level group API: one draws a
 * padded, clipped, tinted box, one draws a box made clickable through a remembered transition, and
 * one emits a column node with icon and label per list item. Each function opens a restart group,
 * packs per-argument change flags into $dirty, and skips its body when shouldExecute reports
 * nothing to do. Otherwise it reads composition locals and rebuilds remembered lambdas only when
 * an argument they capture has changed. Each function ends by giving the current scope a restart
 * object that holds its arguments, so the composer can call it again. SAMPLE_THEME is a constant
 * that none of the three functions reads.
 */
package unnamed;

import java.lang.invoke.VarHandle;
import java.util.Iterator;
import java.util.List;

public abstract class PreviewSamplesKt {

    /**
     * Built once at class load from constant values: an ambient color at 12% alpha plus two light
     * sources at fixed positions, with 1f for the first and 0.4f for the second.
     */
    public static final PreviewTheme SAMPLE_THEME = new PreviewTheme(
            1f, 0.75f,
            new LightingSetup(
                    ColorUtils.withAlpha(0.12f, ColorUtils.DEFAULT_COLOR),
                    2f,
                    new LightSource(new LightPosition(-0.3f, -0.05f), ColorUtils.DEFAULT_COLOR, 1f),
                    new LightSource(new LightPosition(0.8f, -0.5f), ColorUtils.DEFAULT_COLOR, 0.4f),
                    2
            )
    );

    /**
     * Emits one PreviewBox whose modifier chains a remembered layout lambda, the style's modifier,
     * a clip and background at the default corner size, 56 padding on every side and horizontal
     * padding derived from density_scale.
     */
    public static final void ButtonPreview(final float density_scale, final Producer content, final PreviewStyle theme_style, boolean enabled, final Producer on_click, Composer $composer, final int $changed) {
        // getClass() serves as a null check: a null content or theme_style throws
        // NullPointerException here, before any group is opened.
        content.getClass();
        theme_style.getClass();
        // The integer is the group key for this call site; it has to stay the same across
        // compositions for the composer to match the group.
        $composer.startRestartGroup(1995349606);
        // Change flags for each parameter, packed into a bit mask.
        int $dirty = $changed
                | ($composer.changed(density_scale) ? 4 : 2)
                | ($composer.changedInstance(content) ? 32 : 16)
                | ($composer.changedInstance(theme_style) ? 256 : 128)
                | ($composer.changed(enabled) ? 2048 : 1024)
                | ($composer.changedInstance(on_click) ? 16384 : 8192);
        ComposeNode scopeUpdate;
        ComposableLambdaImpl2 restart;
        // The labelled block lets the early exit and the normal path share the field assignments
        // after it; breaking out with a restart object skips the second getScopeUpdate call.
        restartScope: {
            // Each argument owns a 3-bit slot (bits 1-3, 4-6, 7-9, 10-12, 13-15), set to the low
            // value (2, 16, 128, 1024, 8192) when unchanged and the next bit up when changed.
            // Masking with 0x2493 keeps bit 0 plus each slot's unchanged bit, and the result
            // equals 9362 (0x2492) only when all five read unchanged and bit 0 is clear; any
            // changed argument therefore makes the second argument true.
            if ($composer.shouldExecute($dirty & 1, ($dirty & 0x2493) != 9362)) {
                $composer.startDefaults();
                // When the caller sets bit 0 and defaults are still valid, the defaults group
                // opened just above is skipped to its end.
                if (($changed & 1) != 0 && !$composer.defaultsInvalid()) {
                    $composer.skipToGroupEnd();
                }
                $composer.endDefaults();
                // A zero or negative density_scale emits nothing. If the composer returns a scope,
                // it still gets a restart object, kind 2 here and kind 1 on the normal path, so a
                // later call can arrive with new arguments.
                if (density_scale <= 0.0f) {
                    scopeUpdate = $composer.getScopeUpdate();
                    if (scopeUpdate != null) {
                        restart = new ComposableLambdaImpl2(2);
                        break restartScope;
                    }
                    return;
                }
                // Both locals are read on every executed pass, so the background tint and the
                // horizontal padding follow their current values even when no argument changed.
                final Constraints constraints = (Constraints) $composer.consume(Locals.CONSTRAINTS);
                long value = ((ColorValue) $composer.consume(ColorLocals.COLOR)).value();
                AnimationSpec padding = ActionConstants.padding(Colors.DEFAULT, 4.0f, 0.0f, 2);
                // True when density_scale, content or enabled read changed in their slots (4, 32,
                // 2048), or when on_click does; for on_click, 16384 in its slot counts directly,
                // and otherwise the composer is asked again. The non-short-circuit | evaluates
                // every operand.
                boolean scale = (($dirty & 0xe) == 4)
                        | (((0xe000 & $dirty ^ 0x6000) > 16384 && $composer.changed(on_click)) || ($dirty & 0x6000) == 16384)
                        | (($dirty & 0x1c00) == 2048)
                        | (($dirty & 0x70) == 32);
                // Adds theme_style: 256 in its slot means changed, and otherwise changedInstance
                // is asked, so a change to any of the five arguments rebuilds the remembered
                // lambda.
                boolean changed = (($dirty & 0x380) == 256 || $composer.changedInstance(theme_style)) | scale;
                Object rememberedValue = $composer.rememberedValue();
                // EMPTY marks a slot with nothing stored yet, so the lambda is also built on the
                // first pass; otherwise the previous instance is reused with the values it
                // captured then.
                if (changed || rememberedValue == ColorDefaults.EMPTY) {
                    ButtonMotionFunction motionFunction = new ButtonMotionFunction(0);
                    rememberedValue = motionFunction;
                    motionFunction.onClick = on_click;
                    motionFunction.densityScale = density_scale;
                    motionFunction.enabled = enabled;
                    motionFunction.content = content;
                    motionFunction.style = theme_style;
                    // The fence orders the field stores above before the object is handed to
                    // updateRememberedValue, so a reader of the slot sees them filled in.
                    VarHandle.storeStoreFence();
                    $composer.updateRememberedValue(rememberedValue);
                }
                // The remembered lambda becomes a layout step on the padding spec, followed by the
                // style's own modifier.
                AnimationSpec modifier = Logger.layoutWith(padding, (BodyLambda) rememberedValue).then(theme_style.styleModifier);
                ps1 defaultCornerSize = CornerSizes.DefaultCornerSize;
                // Inside out: clip and background share the default corner size, with the
                // ColorLocals color at 15% alpha, then 56 padding on every side, then horizontal
                // padding of constraints.toDp(density_scale); the trailing 0 goes to PreviewBox
                // unchanged.
                PreviewBox.invoke(
                        PaddingModifiersKt.paddingHorizontal(
                                PaddingModifiersKt.paddingAll(
                                        ComposeHelpers.background(
                                                Base.clip(modifier, defaultCornerSize),
                                                ColorUtils.withAlpha(0.15f, value),
                                                defaultCornerSize
                                        ),
                                        56.0f
                                ),
                                constraints.toDp(density_scale)
                        ),
                        $composer,
                        0
                );
            } else {
                // The body is skipped, so the content emitted on an earlier pass stays as it was.
                $composer.skipToGroupEnd();
            }
            // A null scope means nothing to restart, and the call ends without recording
            // arguments.
            scopeUpdate = $composer.getScopeUpdate();
            if (scopeUpdate == null) {
                return;
            }
            restart = new ComposableLambdaImpl2(1);
        }
        // Both paths fill the same fields; the fence then publishes the object before it becomes
        // the scope's applier.
        restart.size = density_scale;
        restart.content = content;
        restart.style = theme_style;
        restart.enabled = enabled;
        restart.block = on_click;
        VarHandle.storeStoreFence();
        scopeUpdate.applier = restart;
    }

    /**
     * Same pattern as ButtonPreview with seven tracked arguments: the modifier comes from
     * rememberTransition over progress and five remembered objects, is made clickable, has
     * style_update.offset appended and gets the same padding.
     */
    public static final void CardPreview(final float density_scale, final Producer content, final PreviewStyle theme_style, boolean enabled, final LayoutNode3 progress, final MotionState style_update, final Producer on_click, Composer $composer, final int $changed) {
        // Rejects null content, theme_style, progress or style_update before the group opens;
        // on_click is not checked.
        content.getClass();
        theme_style.getClass();
        progress.getClass();
        style_update.getClass();
        $composer.startRestartGroup(2100174215);
        // Change flags for each parameter, packed into a bit mask.
        int $dirty = $changed
                | ($composer.changed(density_scale) ? 4 : 2)
                | ($composer.changedInstance(content) ? 32 : 16)
                | ($composer.changedInstance(theme_style) ? 256 : 128)
                | ($composer.changed(enabled) ? 2048 : 1024)
                | ($composer.changed(progress) ? 16384 : 8192)
                | ($composer.changedInstance(style_update) ? 131072 : 65536)
                | ($composer.changedInstance(on_click) ? 1048576 : 524288);
        // Same skip test over seven slots: 0x92493 keeps bit 0 and the unchanged bits 2, 16, 128,
        // 1024, 8192, 65536 and 524288, which add up to 599186 (0x92492).
        if ($composer.shouldExecute($dirty & 1, (0x92493 & $dirty) != 599186)) {
            $composer.startDefaults();
            if (($changed & 1) != 0 && !$composer.defaultsInvalid()) {
                $composer.skipToGroupEnd();
            }
            $composer.endDefaults();
            // A non-positive density_scale returns without emitting, still giving any scope a kind
            // 0 restart object that carries all seven arguments.
            if (density_scale <= 0.0f) {
                ComposeNode scope_update = $composer.getScopeUpdate();
                if (scope_update != null) {
                    PreviewRestartLambda restart = new PreviewRestartLambda(0);
                    restart.densityScale = density_scale;
                    restart.content = content;
                    restart.style = theme_style;
                    restart.enabled = enabled;
                    restart.progress = progress;
                    restart.motionState = style_update;
                    restart.onClick = on_click;
                    VarHandle.storeStoreFence();
                    scope_update.applier = restart;
                    return;
                }
                return;
            }
            final Constraints constraints = (Constraints) $composer.consume(Locals.CONSTRAINTS);
            // The context, color value and constraints are read on every pass and serve as keys
            // for later remembered objects, so a change in any of them rebuilds those objects.
            WrappersContext context = LocalContext.current($composer);
            long value = ((ColorValue) $composer.consume(ColorLocals.COLOR)).value();
            AnimationSpec padding = ActionConstants.padding(Colors.DEFAULT, 4.0f, 0.0f, 2);
            // The layout lambda depends on density_scale, content, enabled and on_click;
            // on_click's slot spans bits 19-21, and 1048576 there means changed. theme_style and
            // progress are not keys for it.
            boolean scale = (($dirty & 0xe) == 4)
                    | (((0x380000 & $dirty ^ 0x180000) > 1048576 && $composer.changed(on_click)) || ($dirty & 0x180000) == 1048576)
                    | (($dirty & 0x1c00) == 2048)
                    | (($dirty & 0x70) == 32);
            Object rememberedValue = $composer.rememberedValue();
            // Read once, so every remembered slot below is compared against the same sentinel.
            Object empty = ColorDefaults.EMPTY;
            if (scale || rememberedValue == empty) {
                MotionFunction motionFunction = new MotionFunction(0);
                rememberedValue = motionFunction;
                motionFunction.source = on_click;
                motionFunction.scale = density_scale;
                motionFunction.accentColor = enabled;
                motionFunction.target = content;
                VarHandle.storeStoreFence();
                $composer.updateRememberedValue(rememberedValue);
            }
            // style_update.target: guess, MotionState's second Modifier2 field (offset is the other one).
            AnimationSpec modifier = Logger.layoutWith(padding, (BodyLambda) rememberedValue).then(style_update.target).then(theme_style.styleModifier);
            // Has no keys: ValueFactory(7) is built on the first pass only, and the same instance
            // goes to rememberTransition afterwards.
            Object rememberedValue1 = $composer.rememberedValue();
            if (rememberedValue1 == empty) {
                rememberedValue1 = new ValueFactory(7);
                $composer.updateRememberedValue(rememberedValue1);
            }
            ValueProducer producer2 = (ValueProducer) rememberedValue1;
            // 256 in theme_style's slot means already changed; otherwise every use below asks
            // changedInstance again, once per remembered slot.
            int styleBits = $dirty & 0x380;
            // The holder captures theme_style and constraints, so a change in either replaces it.
            boolean z = (styleBits == 256 || $composer.changedInstance(theme_style)) | $composer.changed(constraints);
            Object rememberedValue2 = $composer.rememberedValue();
            if (z || rememberedValue2 == empty) {
                ConstraintsHolder containerHolder = new ConstraintsHolder(24);
                rememberedValue2 = containerHolder;
                containerHolder.style = theme_style;
                containerHolder.constraints = constraints;
                VarHandle.storeStoreFence();
                $composer.updateRememberedValue(rememberedValue2);
            }
            BodyLambda layoutNodeHolder = (BodyLambda) rememberedValue2;
            // The PanelAnimationLambda instances of kinds 3 and 4 capture only theme_style and are
            // rebuilt only when it changes.
            boolean scale3 = styleBits == 256 || $composer.changedInstance(theme_style);
            Object rememberedValue3 = $composer.rememberedValue();
            if (scale3 || rememberedValue3 == empty) {
                PanelAnimationLambda producer3 = new PanelAnimationLambda(3);
                rememberedValue3 = producer3;
                producer3.state = theme_style;
                VarHandle.storeStoreFence();
                $composer.updateRememberedValue(rememberedValue3);
            }
            BodyLambda keyboardEdgeLambda = (BodyLambda) rememberedValue3;
            boolean scale4 = styleBits == 256 || $composer.changedInstance(theme_style);
            Object rememberedValue4 = $composer.rememberedValue();
            if (scale4 || rememberedValue4 == empty) {
                PanelAnimationLambda p = new PanelAnimationLambda(4);
                rememberedValue4 = p;
                p.state = theme_style;
                VarHandle.storeStoreFence();
                $composer.updateRememberedValue(rememberedValue4);
            }
            BodyLambda p2 = (BodyLambda) rememberedValue4;
            // The draw lambda also captures the context and the color value, so a new context
            // instance or color rebuilds it.
            boolean $performRestartGroup4 = (styleBits == 256 || $composer.changedInstance(theme_style)) | $composer.changedInstance(context) | $composer.changed(value);
            Object rememberedValue5 = $composer.rememberedValue();
            if ($performRestartGroup4 || rememberedValue5 == empty) {
                SurfaceDrawLambda anim = new SurfaceDrawLambda(2);
                rememberedValue5 = anim;
                anim.style = theme_style;
                anim.context = context;
                anim.color = value;
                VarHandle.storeStoreFence();
                $composer.updateRememberedValue(rememberedValue5);
            }
            // Gets the modifier, progress and the five remembered objects in this order; the two
            // trailing integers are fixed values passed through.
            AnimationSpec rememberTransition = ComposeHelpers.rememberTransition(modifier, progress, producer2, layoutNodeHolder, keyboardEdgeLambda, p2, (BodyLambda) rememberedValue5, 0, 1888);
            ps1 defaultCornerSize = CornerSizes.DefaultCornerSize;
            // The click producer captures only theme_style; style_update.offset is chained after
            // the clickable modifier.
            boolean scale6 = styleBits == 256 || $composer.changedInstance(theme_style);
            Object rememberedValue6 = $composer.rememberedValue();
            if (scale6 || rememberedValue6 == empty) {
                AnimationValueProvider p3 = new AnimationValueProvider(2);
                rememberedValue6 = p3;
                p3.style = theme_style;
                VarHandle.storeStoreFence();
                $composer.updateRememberedValue(rememberedValue6);
            }
            PreviewBox.invoke(
                    PaddingModifiersKt.paddingHorizontal(
                            PaddingModifiersKt.paddingAll(
                                    Clickable.clickable(rememberTransition, (Producer) rememberedValue6).then(style_update.offset),
                                    56.0f
                            ),
                            constraints.toDp(density_scale)
                    ),
                    $composer,
                    0
            );
        } else {
            $composer.skipToGroupEnd();
        }
        // On the normal path the restart object is kind 1, carrying the same seven arguments as
        // the early exit.
        ComposeNode scopeUpdate2 = $composer.getScopeUpdate();
        if (scopeUpdate2 != null) {
            PreviewRestartLambda restart = new PreviewRestartLambda(1);
            restart.densityScale = density_scale;
            restart.content = content;
            restart.style = theme_style;
            restart.enabled = enabled;
            restart.progress = progress;
            restart.motionState = style_update;
            restart.onClick = on_click;
            VarHandle.storeStoreFence();
            scopeUpdate2.applier = restart;
        }
    }

    /**
     * Emits one column node per list item, in list order, each selectable and showing the item's
     * icon and label in a tint that animates toward either the ColorLocals color or the secondary
     * color. Only the item whose position equals selectedIndex is highlighted, so a value outside
     * 0 to size-1 highlights none.
     */
    public static final void ListPreview(final List list, final int selectedIndex, final BodyLambda onSelect, Composer $composer, final int $changed) {
        // Null list or onSelect throws here; selectedIndex is a primitive.
        list.getClass();
        onSelect.getClass();
        $composer.startRestartGroup(-1257153663);
        // The row scope singleton takes slot 0 of the change mask as if it were an argument.
        RowContentScope scope = RowContentScope.INSTANCE;
        // Change flags for each parameter, packed into a bit mask.
        int $dirty = ($changed & 6) == 0
                ? ($composer.changed(scope) ? 4 : 2) | $changed
                : $changed;
        // A slot is probed only when the caller left it zero, and a nonzero slot from $changed is
        // kept as is; for list, bit 64 picks changedInstance over changed.
        if (($changed & 48) == 0) {
            $dirty |= ((($changed & 64) == 0 ? $composer.changed(list) : $composer.changedInstance(list)) ? 32 : 16);
        }
        if (($changed & 384) == 0) {
            $dirty |= ($composer.changed(selectedIndex) ? 256 : 128);
        }
        if (($changed & 3072) == 0) {
            $dirty |= ($composer.changedInstance(onSelect) ? 2048 : 1024);
        }
        // The fifth slot is filled by probing the literal true, so the skip test below again
        // covers five slots.
        if (($changed & 24576) == 0) {
            $dirty |= ($composer.changed(true) ? 16384 : 8192);
        }
        // Same five-slot skip test as ButtonPreview.
        if ($composer.shouldExecute($dirty & 1, ($dirty & 0x2493) != 9362)) {
            WrappersContext localContext = LocalContext.current($composer);
            // A null ACTIVE value throws here via getClass.
            Boolean preview_active = (Boolean) $composer.consume(LocalContext.ACTIVE);
            preview_active.getClass();
            // Three values read from the composition are passed to pm1.I; ItemColors captures the
            // resulting state objects on the first pass and, having no keys, is never rebuilt.
            SnapshotMutableState rememberState = pm1.I(preview_active, $composer);
            SnapshotMutableState rememberState2 = pm1.I(ColorUtils.box(LocalContext.current($composer).accentColor), $composer);
            SnapshotMutableState rememberState3 = pm1.I($composer.consume(Locals.CONSTANT), $composer);
            Object rememberedValue = $composer.rememberedValue();
            Object empty = ColorDefaults.EMPTY;
            if (rememberedValue == empty) {
                ItemColors itemColors = new ItemColors();
                rememberedValue = itemColors;
                itemColors.activeState = rememberState;
                itemColors.colorState = rememberState2;
                itemColors.localState = rememberState3;
                VarHandle.storeStoreFence();
                $composer.updateRememberedValue(rememberedValue);
            }
            ItemColors itemTypeColors = (ItemColors) rememberedValue;
            // The loop keeps its own counter from 0, with nextIndex computed up front and assigned
            // back at the end of the body.
            Iterator it = list.iterator();
            int index = 0;
            while (it.hasNext()) {
                Object next = it.next();
                int nextIndex = index + 1;
                // A negative index can only come from the counter wrapping past Integer.MAX_VALUE,
                // which throwIndexOverflow reports.
                if (index < 0) {
                    PreferenceGroupAdapterKt.throwIndexOverflow();
                    throw null;
                }
                SlidingBarItem item = (SlidingBarItem) next;
                long v;
                // The two branches use distinct replaceable-group keys, so the composer can tell
                // them apart when an item switches selection; only the selected branch reads
                // ColorLocals.COLOR.
                if (index == selectedIndex) {
                    $composer.startReplaceableGroup(-328574007);
                    v = ((ColorValue) $composer.consume(ColorLocals.COLOR)).value();
                    $composer.endReplaceableGroup(false);
                } else {
                    $composer.startReplaceableGroup(-328573370);
                    $composer.endReplaceableGroup(false);
                    v = localContext.secondaryColor;
                }
                // Animates to the target color with duration 150 and a cubic Bezier of (0.2, 0, 0,
                // 1).
                StateHolder3 animateTintColor = TintAnimationKt.animateTintColor(v, Logger.animateSpec(150, new CubicBezier(0.2f, 0.0f, 0.0f, 1.0f), 2), $composer, 432, 8);
                // The ValueBox is rebuilt whenever animateTintColor returns a different state
                // object, so the icon and the label both read the current one.
                boolean changed = $composer.changed(animateTintColor);
                Object rememberedValue2 = $composer.rememberedValue();
                if (changed || rememberedValue2 == empty) {
                    ValueBox box = new ValueBox();
                    rememberedValue2 = box;
                    box.value = animateTintColor;
                    VarHandle.storeStoreFence();
                    $composer.updateRememberedValue(rememberedValue2);
                }
                ValueBox renderColor = (ValueBox) rememberedValue2;
                // Each item gets a 76 by 48 size plus the fill modifier and is weighted in the row
                // scope with fill true.
                AnimationSpec itemModifier = scope.weighted(PaddingModifiersKt.size(Colors.DEFAULT, 76.0f, 48.0f).then(PaddingModifiersKt.FILL_MODIFIER), true);
                $composer.startReplaceableGroup(-328567451);
                boolean z = index == selectedIndex;
                yr1 role = yr1.a(4);
                // The select action is rebuilt when onSelect's slot reads changed (2048) or the
                // index at this position changed; it captures this item's index for the callback.
                boolean selectChanged = ($dirty & 0x1c00) == 2048 | $composer.changed(index);
                Object rememberedValue3 = $composer.rememberedValue();
                if (selectChanged || rememberedValue3 == empty) {
                    SelectItemAction action = new SelectItemAction(2);
                    rememberedValue3 = action;
                    action.onSelect = onSelect;
                    action.index = index;
                    VarHandle.storeStoreFence();
                    $composer.updateRememberedValue(rememberedValue3);
                }
                // The selected flag is true only at selectedIndex; itemTypeColors and role are
                // shared by every item.
                AnimationSpec selectable = ErrorHelper.selectable(itemModifier, z, null, itemTypeColors, role, (Producer) rememberedValue3);
                $composer.endReplaceableGroup(false);
                Logger2 weightNode = new Logger2(0);
                VarHandle.storeStoreFence();
                // The column uses spaced alignment 1.0 with centre alignment, and a new Logger2 is
                // created for each item on each pass.
                ColumnMeasurePolicy measurePolicy = ColumnLayouts.columnMeasurePolicy(new SpacedAlignment(1.0f, false, weightNode), Alignment2.CENTER, $composer, 54);
                int hashCode = Long.hashCode($composer.compoundKeyHash);
                CompositionLocalScope compositionLocalMap = $composer.currentCompositionLocalMap();
                AnimationSpec materialized = ComposedModifiers.materialize($composer, selectable);
                ComposeDefaults.INSTANCE.getClass();
                NodeConstructor constructor = NodeSetters.CONSTRUCTOR;
                // Creates the node when the composer is inserting and reuses the existing node
                // otherwise, then sets the measure policy, locals, key hash, init step and
                // modifier in that order.
                $composer.startReusableNode();
                if ($composer.inserting) {
                    $composer.createNode(constructor);
                } else {
                    $composer.useNode();
                }
                Updater.set(NodeSetters.SET_MEASURE_POLICY, $composer, measurePolicy);
                Updater.set(NodeSetters.SET_LOCALS, $composer, compositionLocalMap);
                Integer integer = hashCode;
                Updater.set(NodeSetters.SET_KEY_HASH, $composer, integer);
                Updater.init(NodeSetters.INIT_NODE, $composer);
                Updater.set(NodeSetters.SET_MODIFIER, $composer, materialized);
                // The icon and the label both read renderColor; the text call gets 11 and 14 sp
                // values and medium weight.
                IconBox.show(PainterResources.load(item.icon, $composer), renderColor, null, $composer, 392);
                String label = item.label;
                long h = Dimens2.sp(11);
                long h2 = Dimens2.sp(14);
                ComposeUtils.text(label, renderColor, null, h, FontWeight.MEDIUM, 0L, h2, 0, false, 0, 0, null, $composer, 1572864);
                // Closes this item's node group before the counter advances.
                $composer.endReplaceableGroup(true);
                index = nextIndex;
            }
        } else {
            $composer.skipToGroupEnd();
        }
        // Unlike the other two functions, this restart object also stores $changed.
        ComposeNode scopeUpdate2 = $composer.getScopeUpdate();
        if (scopeUpdate2 != null) {
            ComposeLambdaInvoker restart = new ComposeLambdaInvoker();
            restart.items = list;
            restart.index = selectedIndex;
            restart.content = onSelect;
            restart.changed = $changed;
            VarHandle.storeStoreFence();
            scopeUpdate2.applier = restart;
        }
    }
}
