/*
 * Runs one of 30 composable bodies, chosen by screenIndex. Index 0 draws a divider, 1 and 2 draw
 * padded sections, 3 and 6 to 8 draw full-size boxes, 4 and 5 draw loading rows, and 9 draws a row
 * with leading and trailing parts. Indices 10 and 11 pick toggle animation specs, and the rest
 * emit fixed text or section titles. Each body casts p1 to its own scope type, p2 to the Composer
 * and p3 to the change flags, so an instance must only be called with the types its index expects.
 * Every body returns Unit except 10 and 11, which return an animation spec.
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import kotlin.Unit;

// Composable content blocks, selected by index.
public final class ScreenContentLambda implements BlockFunction {
  /**
   * Fixed at construction. Any value outside 0 to 28 falls to the default section title.
   */
  public final int screenIndex;

  // The licence page's fixed list items (TaskHandler kind 0): the thanks line above the entries, the copyright note
  // below them, and the line shown while an entry's text is loading. Their group keys are not in the first commit.
  public static final ComposableLambdaImpl licensesTop = new ComposableLambdaImpl(0, false, new ScreenContentLambda(12));
  public static final ComposableLambdaImpl licensesBottom = new ComposableLambdaImpl(0, false, new ScreenContentLambda(13));
  public static final ComposableLambdaImpl licenseLoading = new ComposableLambdaImpl(0, false, new ScreenContentLambda(14));

  public ScreenContentLambda(int screenIndex) {
    this.screenIndex = screenIndex;
  }

  /**
   * Every branch unboxes p3 as an Integer, so a null or non-Integer third argument throws before
   * anything is emitted.
   */
  @Override
  public final Object invoke(Object p1, Object p2, Object p3) {
    switch (screenIndex) {
      case 0: {
        DividerStyle style = (DividerStyle)p1;
        Composer composer = (Composer)p2;
        int flags = (Integer)p3;
        // When bits 1 and 2 (mask 6) are clear, the caller has not said whether style changed, so
        // the composer is asked: 4 marks it changed, 2 marks it unchanged.
        if ((flags & 6) == 0) {
          flags |= composer.changed(style) ? 4 : 2;
        }

        // The second argument is false only when the masked flags equal 18. For example, flags 16
        // with an unchanged style becomes 18, and 18 & 0x13 = 18, so the body may skip. A changed
        // style gives 20 & 0x13 = 16, and the body runs.
        if (composer.shouldExecute(flags & 1, (flags & 0x13) != 18)) {
          // Divider: a full-width box with the divider's vertical padding and its thickness as
          // height, filled with style.color on a rectangle.
          HostFlags.box(Backgrounds.background(Sizes.height(Objects2.paddingSymmetric(Colors.INSTANCE, 0.0F, DividerDefaults.verticalPadding, 1).then(Sizes.FILL_MAX_WIDTH), DividerDefaults.thickness), style.color, CommonParts.RECTANGLE_SHAPE), composer, 0);
        } else {
          // Skipping leaves this group's earlier output as it was.
          composer.skipToGroupEnd();
        }

        return Unit.INSTANCE;
      }

      case 1: {
        SectionScope scope = (SectionScope)p1;
        Composer composer = (Composer)p2;
        int flags = (Integer)p3;
        // getClass() throws NullPointerException for a null scope; the scope is not used
        // otherwise.
        scope.getClass();
        // With no changed-check on the scope, only bits 0 and 4 (mask 0x11) matter: flags 16 gives
        // false and lets the body skip, while 17 or 0 gives true.
        if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
          // Same call as index 2 but with the primary body and 20 on all four sides.
          Objects2.paddedSection(Sizes.FILL_MAX_WIDTH, new PaintFragmentViewHost(20.0F, 20.0F, 20.0F, 20.0F), null, Objects2.primarySectionBody, composer, 24966, 10);
        }

        else {
          composer.skipToGroupEnd();
        }

        return Unit.INSTANCE;
      }

      case 2: {
        SectionScope scope = (SectionScope)p1;
        Composer composer = (Composer)p2;
        int flags = (Integer)p3;
        scope.getClass();
        if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
          // Differs from index 1 only in passing the secondary body.
          Objects2.paddedSection(Sizes.FILL_MAX_WIDTH, new PaintFragmentViewHost(20.0F, 20.0F, 20.0F, 20.0F), null, Objects2.secondarySectionBody, composer, 24966, 10);
        }

        else {
          composer.skipToGroupEnd();
        }

        return Unit.INSTANCE;
      }

      case 3: {
        OverlayScope scope = (OverlayScope)p1;
        Composer composer = (Composer)p2;
        int flags = (Integer)p3;
        scope.getClass();
        if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
          // Emits an empty box that fills all available space.
          HostFlags.box(Sizes.FILL_MAX_SIZE, composer, 6);
        }

        else {
          composer.skipToGroupEnd();
        }

        return Unit.INSTANCE;
      }

      case 4: {
        SectionScope scope = (SectionScope)p1;
        Composer composer = (Composer)p2;
        int flags = (Integer)p3;
        scope.getClass();
        if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
          // Full-width row with 24 padding on all sides, centered on both axes.
          Modifier2 padded = Objects2.paddingAll(Sizes.FILL_MAX_WIDTH, 24.0F);
          RowMeasurePolicy policy = Rows.measurePolicy(Arrangements.CENTER, Alignments.CENTER_VERTICALLY, composer, 54);
          // The compound key hash, the current locals and the materialized modifier are captured
          // before the node starts, then written into it by the setters below.
          int keyHash = Long.hashCode(composer.compoundKeyHash);
          CompositionLocalMap localMap = composer.currentLocalMap();
          Modifier2 materialized = ComposedModifiers.materialize(composer, padded);
          LayoutNodeType.COMPANION.getClass();
          NodeFactory factory = LayoutNodeOps.CONSTRUCTOR;
          // Emit the row node, creating it only while inserting.
          composer.startReusableNode();
          if (composer.inserting) {
            composer.createNode(factory);
          } else {
            composer.useNode();
          }
          // The setters run after createNode or useNode, so they apply to the node just emitted.
          // Measure policy, locals and key hash go in before APPLY_PENDING and the modifier after
          // it, the same order indices 5 and 9 use.
          LayoutNodes.set(LayoutNodeOps.SET_MEASURE_POLICY, composer, policy);
          LayoutNodes.set(LayoutNodeOps.SET_LOCALS, composer, localMap);
          Integer boxedHash = keyHash;
          LayoutNodes.set(LayoutNodeOps.SET_KEY_HASH, composer, boxedHash);
          LayoutNodes.run(LayoutNodeOps.APPLY_PENDING, composer);
          LayoutNodes.set(LayoutNodeOps.SET_MODIFIER, composer, materialized);
          // Children of the row: a progress indicator of size 24, a 12-wide spacer and a fixed
          // escaped string.
          UiKit.progressIndicator(Sizes.size(Colors.INSTANCE, 24.0F), 0L, 0.0F, 0.0F, 0.0F, composer, 6);
          LayoutNodes.spacer(composer, Sizes.width(Colors.INSTANCE, 12.0F));
          Texts.text("\u6b63\u5728\u8bfb\u53d6\u5e94\u7528", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
          // Closes the node opened by startReusableNode; each such start here is matched by
          // exactly one end(true).
          composer.end(true);
        }

        else {
          composer.skipToGroupEnd();
        }

        return Unit.INSTANCE;
      }

      case 5: {
        SectionScope scope = (SectionScope)p1;
        Composer composer = (Composer)p2;
        int flags = (Integer)p3;
        scope.getClass();
        if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
          // Same row as index 4 but top-aligned, holding only the progress indicator and no text.
          Modifier2 padded = Objects2.paddingAll(Sizes.FILL_MAX_WIDTH, 24.0F);
          RowMeasurePolicy policy = Rows.measurePolicy(Arrangements.CENTER, Alignments.TOP, composer, 6);
          int keyHash = Long.hashCode(composer.compoundKeyHash);
          CompositionLocalMap localMap = composer.currentLocalMap();
          Modifier2 materialized = ComposedModifiers.materialize(composer, padded);
          LayoutNodeType.COMPANION.getClass();
          NodeFactory factory = LayoutNodeOps.CONSTRUCTOR;
          composer.startReusableNode();
          if (composer.inserting) {
            composer.createNode(factory);
          } else {
            composer.useNode();
          }
          LayoutNodes.set(LayoutNodeOps.SET_MEASURE_POLICY, composer, policy);
          LayoutNodes.set(LayoutNodeOps.SET_LOCALS, composer, localMap);
          Integer boxedHash = keyHash;
          LayoutNodes.set(LayoutNodeOps.SET_KEY_HASH, composer, boxedHash);
          LayoutNodes.run(LayoutNodeOps.APPLY_PENDING, composer);
          LayoutNodes.set(LayoutNodeOps.SET_MODIFIER, composer, materialized);
          UiKit.progressIndicator(Sizes.size(Colors.INSTANCE, 24.0F), 0L, 0.0F, 0.0F, 0.0F, composer, 6);
          composer.end(true);
        }

        else {
          composer.skipToGroupEnd();
        }

        return Unit.INSTANCE;
      }

      case 6: {
        LayerScope scope = (LayerScope)p1;
        Composer composer = (Composer)p2;
        int flags = (Integer)p3;
        scope.getClass();
        // Indices 6, 7 and 8 differ only in the handler and in whether a theme background is
        // added.
        if (composer.shouldExecute(1 & flags, (flags & 0x11) != 16)) {
          FillModifier fill = Sizes.FILL_MAX_SIZE;
          // The first composition sees ComposerDefaults.EMPTY and stores the static handler; later
          // compositions read the same instance back, so the pointer input keeps one handler
          // across recompositions.
          Object handler = composer.rememberedValue();
          if (handler == ComposerDefaults.EMPTY) {
            handler = PointerHandlers.overlayHandler;
            composer.updateRememberedValue(handler);
          }
          // A full-size box whose pointer input uses the constant key Unit.INSTANCE and the
          // remembered handler.
          HostFlags.box(PointerInputs.pointerInput(fill, Unit.INSTANCE, (PointerInputEventHandler)handler), composer, 0);
        }

        else {
          composer.skipToGroupEnd();
        }

        return Unit.INSTANCE;
      }

      case 7: {
        LayerScope scope = (LayerScope)p1;
        Composer composer = (Composer)p2;
        int flags = (Integer)p3;
        scope.getClass();
        if (composer.shouldExecute(1 & flags, (flags & 0x11) != 16)) {
          FillModifier fill = Sizes.FILL_MAX_SIZE;
          Object handler = composer.rememberedValue();
          if (handler == ComposerDefaults.EMPTY) {
            handler = PointerHandlers.backgroundHandler;
            composer.updateRememberedValue(handler);
          }
          // Adds the palette's background color, read through PaletteLocals.LOCAL, after the
          // pointer input modifier.
          HostFlags.box(Backgrounds.background(PointerInputs.pointerInput(fill, Unit.INSTANCE, (PointerInputEventHandler)handler), ((Palette)composer.consume(PaletteLocals.LOCAL)).backgroundColor(), CommonParts.RECTANGLE_SHAPE), composer, 0);
        }

        else {
          composer.skipToGroupEnd();
        }

        return Unit.INSTANCE;
      }

      case 8: {
        LayerScope scope = (LayerScope)p1;
        Composer composer = (Composer)p2;
        int flags = (Integer)p3;
        scope.getClass();
        if (composer.shouldExecute(1 & flags, (flags & 0x11) != 16)) {
          FillModifier fill = Sizes.FILL_MAX_SIZE;
          Object handler = composer.rememberedValue();
          if (handler == ComposerDefaults.EMPTY) {
            // Same as index 6 but with the cover handler.
            handler = PointerHandlers.coverHandler;
            composer.updateRememberedValue(handler);
          }
          HostFlags.box(PointerInputs.pointerInput(fill, Unit.INSTANCE, (PointerInputEventHandler)handler), composer, 0);
        }

        else {
          composer.skipToGroupEnd();
        }

        return Unit.INSTANCE;
      }

      case 9: {
        // leading is read before the casts; it supplies the inner row's content.
        ComposableLambda leading = CommonParts.rowLeading;
        RowContentScope scope = (RowContentScope)p1;
        Composer composer = (Composer)p2;
        int flags = (Integer)p3;
        scope.getClass();
        // As in index 0, the composer is asked whether scope changed when the caller left bits 1
        // and 2 clear. The result is later passed on to trailingContent.
        if ((flags & 6) == 0) {
          flags |= composer.changed(scope) ? 4 : 2;
        }

        if (composer.shouldExecute(flags & 1, (flags & 0x13) != 18)) {
          // Inner row sized by the scope's weighted and aligned modifiers, with 8 of padding on
          // one side.
          Modifier2 modifier = scope.weighted(scope.aligned(Objects2.paddingSides(Colors.INSTANCE, 0.0F, 0.0F, 8.0F, 0.0F, 11)), false);
          RowMeasurePolicy policy = Rows.measurePolicy(Arrangements.START, Alignments.TOP, composer, 0);
          int keyHash = Long.hashCode(composer.compoundKeyHash);
          CompositionLocalMap localMap = composer.currentLocalMap();
          Modifier2 materialized = ComposedModifiers.materialize(composer, modifier);
          LayoutNodeType.COMPANION.getClass();
          NodeFactory factory = LayoutNodeOps.CONSTRUCTOR;
          composer.startReusableNode();
          if (composer.inserting) {
            composer.createNode(factory);
          } else {
            composer.useNode();
          }
          LayoutNodes.set(LayoutNodeOps.SET_MEASURE_POLICY, composer, policy);
          LayoutNodes.set(LayoutNodeOps.SET_LOCALS, composer, localMap);
          Integer boxedHash = keyHash;
          LayoutNodes.set(LayoutNodeOps.SET_KEY_HASH, composer, boxedHash);
          LayoutNodes.run(LayoutNodeOps.APPLY_PENDING, composer);
          LayoutNodes.set(LayoutNodeOps.SET_MODIFIER, composer, materialized);
          // leading is called with the default row scope and flags 6.
          leading.invoke(DefaultRowScope.INSTANCE, composer, 6);
          composer.end(true);
          // trailingContent runs after the inner row is closed, so its output is a sibling of that
          // row, not a child. flags & 0xe passes on only bits 1 to 3, which hold the scope's
          // change state.
          Objects2.trailingContent(scope, composer, flags & 0xe);
        }

        else {
          composer.skipToGroupEnd();
        }

        return Unit.INSTANCE;
      }

      case 10: {
        ToggleTransition transition = (ToggleTransition)p1;
        Composer composer = (Composer)p2;
        ((Integer)p3).getClass();
        transition.getClass();
        // This outer group with a fixed key wraps both branches and is closed just before
        // returning.
        composer.startReplaceGroup(-1516577553);
        Object spec;
        // Any state other than Off takes a tween of 200 with the default easing; Off builds a
        // keyframe spec from a remembered KeyframeSetup(1).
        if (transition.currentState() != ToggleState.Off) {
          // This empty group gives each branch its own keyed group, so a state switch replaces the
          // group instead of reusing the other branch's slots.
          composer.startReplaceGroup(-1600838470);
          composer.end(false);
          spec = AnimationSpecs.tween(200, Easings.DEFAULT, 2);
        }

        else {
          composer.startReplaceGroup(-1600742835);
          Object builder = composer.rememberedValue();
          // EMPTY means nothing is stored yet in this branch's slot, so the setup is created once
          // and then reused.
          if (builder == ComposerDefaults.EMPTY) {
            builder = new KeyframeSetup(1);
            composer.updateRememberedValue(builder);
          }

          spec = AnimationSpecs.buildSpec((KeyframeBlock)builder);
          composer.end(false);
        }

        composer.end(false);
        return spec;
      }

      case 11: {
        ToggleTransition transition = (ToggleTransition)p1;
        Composer composer = (Composer)p2;
        ((Integer)p3).getClass();
        transition.getClass();
        composer.startReplaceGroup(-476267800);
        AnimSpec spec;
        // Both states build keyframe specs: KeyframeSetup(2) when not Off and KeyframeSetup(3)
        // when Off. Each is remembered in its own keyed group, so a state change never hands one
        // branch's builder to the other.
        if (transition.currentState() != ToggleState.Off) {
          composer.startReplaceGroup(2077976605);
          Object builder = composer.rememberedValue();
          if (builder == ComposerDefaults.EMPTY) {
            builder = new KeyframeSetup(2);
            composer.updateRememberedValue(builder);
          }

          spec = AnimationSpecs.buildSpec((KeyframeBlock)builder);
          composer.end(false);
        }

        else {
          composer.startReplaceGroup(2078199092);
          Object builder = composer.rememberedValue();
          if (builder == ComposerDefaults.EMPTY) {
            builder = new KeyframeSetup(3);
            composer.updateRememberedValue(builder);
          }

          spec = AnimationSpecs.buildSpec((KeyframeBlock)builder);
          composer.end(false);
        }

        // Every path opens two groups and closes both before returning spec.
        composer.end(false);
        return spec;
      }

      case 12: {
        SectionScope scope = (SectionScope)p1;
        Composer composer = (Composer)p2;
        int flags = (Integer)p3;
        scope.getClass();
        if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
          // Fixed escaped text in the theme's secondary text color, sized by UiKit.sp(14).
          Texts.text("\u611f\u8c22\u8fd9\u4e9b\u5f00\u6e90\u9879\u76ee", null, Themes.colors(composer).secondaryText, UiKit.sp(14), null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24582, 0, 262122);
        }

        else {
          composer.skipToGroupEnd();
        }

        return Unit.INSTANCE;
      }

      case 13: {
        SectionScope scope = (SectionScope)p1;
        Composer composer = (Composer)p2;
        int flags = (Integer)p3;
        scope.getClass();
        if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
          // Like index 12 but with UiKit.sp(13) plus an extra UiKit.sp(20) argument; the trailing
          // ints change with them (48 and 260074).
          Texts.text("\u539f\u4f5c\u8005\u7684\u7248\u6743\u4e0e\u6765\u6e90\u58f0\u660e\u4fdd\u7559\u5728\u76f8\u5e94\u6e90\u7801\u4e2d\u3002\u6309\u94ae\u56fe\u6807\u4e3a\u539f\u521b\u7ed8\u5236\uff1b\u5e94\u7528\u56fe\u6807\u4e3a\u539f\u521b\u751f\u6210\u7d20\u6750\u3002", null, Themes.colors(composer).secondaryText, UiKit.sp(13), null, 0L, null, UiKit.sp(20), 0, false, 0, 0, null, composer, 24582, 48, 260074);
        }

        else {
          composer.skipToGroupEnd();
        }

        return Unit.INSTANCE;
      }

      case 14: {
        SectionScope scope = (SectionScope)p1;
        Composer composer = (Composer)p2;
        int flags = (Integer)p3;
        scope.getClass();
        if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
          // Secondary color with no size argument set, unlike indices 12 and 13.
          Texts.text("\u6b63\u5728\u8bfb\u53d6\u8bb8\u53ef\u2026", null, Themes.colors(composer).secondaryText, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262138);
        }

        else {
          composer.skipToGroupEnd();
        }

        return Unit.INSTANCE;
      }

      case 15: {
        RowContentScope scope = (RowContentScope)p1;
        Composer composer = (Composer)p2;
        int flags = (Integer)p3;
        scope.getClass();
        // Emits nothing when executing; it only skips when the flags allow it.
        if (!composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
          composer.skipToGroupEnd();
        }

        return Unit.INSTANCE;
      }

      case 16: {
        SectionScope scope = (SectionScope)p1;
        Composer composer = (Composer)p2;
        int flags = (Integer)p3;
        scope.getClass();
        if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
          // Indices 16, 17, 19 to 22, 25, 27, 28 and the default each show a section title with a
          // fixed escaped string and a null modifier.
          UiKit.sectionTitle("\u8f93\u5165\u6cd5", null, composer, 6, 14);
        }

        else {
          composer.skipToGroupEnd();
        }

        return Unit.INSTANCE;
      }

      case 17: {
        SectionScope scope = (SectionScope)p1;
        Composer composer = (Composer)p2;
        int flags = (Integer)p3;
        scope.getClass();
        if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
          UiKit.sectionTitle("\u5706\u73af\u4e0e\u547c\u5438\u706f\u989c\u8272", null, composer, 6, 14);
        }

        else {
          composer.skipToGroupEnd();
        }

        return Unit.INSTANCE;
      }

      case 18: {
        SectionScope scope = (SectionScope)p1;
        Composer composer = (Composer)p2;
        int flags = (Integer)p3;
        scope.getClass();
        if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
          // Body text with a symmetric padding modifier, the secondary color, UiKit.sp(13) and
          // UiKit.sp(19).
          Texts.text("\u641c\u72d7\u6d45\u8272\u8f93\u5165\u6cd5\u767d\u5f27\u4fee\u590d\u9700\u52fe\u9009\u7cfb\u7edf\u641c\u72d7\u4f5c\u7528\u57df\uff1b\u4fdd\u7559\u539f\u751f\u952e\u76d8\u5e03\u5c40\uff0c\u5176\u4ed6\u76ae\u80a4\u4fdd\u6301\u539f\u6837\u3002", Objects2.paddingSymmetric(Colors.INSTANCE, 8.0F, 0.0F, 2), Themes.colors(composer).secondaryText, UiKit.sp(13), null, 0L, null, UiKit.sp(19), 0, false, 0, 0, null, composer, 24630, 48, 260072);
        }

        else {
          composer.skipToGroupEnd();
        }

        return Unit.INSTANCE;
      }

      case 19: {
        SectionScope scope = (SectionScope)p1;
        Composer composer = (Composer)p2;
        int flags = (Integer)p3;
        scope.getClass();
        if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
          UiKit.sectionTitle("\u5e94\u7528\u4ea4\u4e92", null, composer, 6, 14);
        }

        else {
          composer.skipToGroupEnd();
        }

        return Unit.INSTANCE;
      }

      case 20: {
        SectionScope scope = (SectionScope)p1;
        Composer composer = (Composer)p2;
        int flags = (Integer)p3;
        scope.getClass();
        if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
          UiKit.sectionTitle("\u6574\u4f53\u4e0e\u8f6e\u5ed3", null, composer, 6, 14);
        }

        else {
          composer.skipToGroupEnd();
        }

        return Unit.INSTANCE;
      }

      case 21: {
        SectionScope scope = (SectionScope)p1;
        Composer composer = (Composer)p2;
        int flags = (Integer)p3;
        scope.getClass();
        if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
          UiKit.sectionTitle("\u7535\u91cf\u8bfb\u6570", null, composer, 6, 14);
        }

        else {
          composer.skipToGroupEnd();
        }

        return Unit.INSTANCE;
      }

      case 22: {
        SectionScope scope = (SectionScope)p1;
        Composer composer = (Composer)p2;
        int flags = (Integer)p3;
        scope.getClass();
        if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
          UiKit.sectionTitle("\u7f51\u7edc\u663e\u793a", null, composer, 6, 14);
        }

        else {
          composer.skipToGroupEnd();
        }

        return Unit.INSTANCE;
      }

      case 23: {
        NoticeScope scope = (NoticeScope)p1;
        Composer composer = (Composer)p2;
        int flags = (Integer)p3;
        scope.getClass();
        if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
          // Long notice text that takes a NoticeScope instead of a SectionScope; otherwise it is
          // styled like index 13, but with UiKit.sp(12) and UiKit.sp(18).
          Texts.text("\u65b9\u6848\u53ea\u4fdd\u5b58\u5728\u672c\u673a\uff0c\u5305\u542b\u5706\u73af\u4e0e\u547c\u5438\u706f\u989c\u8272\u3001\u5706\u73af\u7c97\u7ec6\u3001\u4e09\u5408\u4e00\u6837\u5f0f\u3001\u65f6\u949f\u663e\u793a\u3001\u63a7\u4ef6\u5927\u5c0f\u4e0e\u5e94\u7528\u4fa7\u5706\u89d2\uff1b\u4e0d\u5305\u542b\u955c\u5934\u4f4d\u7f6e\u6821\u51c6\u3001\u5916\u5c4f\u80cc\u666f\u3001\u5404\u5e94\u7528\u7684\u663e\u793a\u8bbe\u7f6e\u3001\u957f\u6309\u52a8\u4f5c\u548c\u603b\u5f00\u5173\u3002\u5e94\u7528\u65b9\u6848\u540e\uff0c\u53ef\u5728\u5bf9\u5e94\u9875\u9762\u64a4\u9500\u3002", null, Themes.colors(composer).secondaryText, UiKit.sp(12), null, 0L, null, UiKit.sp(18), 0, false, 0, 0, null, composer, 24582, 48, 260074);
        }

        else {
          composer.skipToGroupEnd();
        }

        return Unit.INSTANCE;
      }

      case 24: {
        SectionScope scope = (SectionScope)p1;
        Composer composer = (Composer)p2;
        int flags = (Integer)p3;
        scope.getClass();
        if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
          // Passes a padded modifier instead of null, so the two trailing ints become 54 and 12
          // instead of 6 and 14.
          UiKit.sectionTitle("\u5916\u5c4f\u529f\u80fd", Objects2.paddingSides(Colors.INSTANCE, 0.0F, 0.0F, 0.0F, 12.0F, 7), composer, 54, 12);
        }

        else {
          composer.skipToGroupEnd();
        }

        return Unit.INSTANCE;
      }

      case 25: {
        SectionScope scope = (SectionScope)p1;
        Composer composer = (Composer)p2;
        int flags = (Integer)p3;
        scope.getClass();
        if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
          UiKit.sectionTitle("\u6700\u8fd1\u4efb\u52a1", null, composer, 6, 14);
        }

        else {
          composer.skipToGroupEnd();
        }

        return Unit.INSTANCE;
      }

      case 26: {
        SectionScope scope = (SectionScope)p1;
        Composer composer = (Composer)p2;
        int flags = (Integer)p3;
        scope.getClass();
        if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
          // Same pattern as index 24, with the padding from a symmetric modifier whose second
          // value is 12.
          UiKit.sectionTitle("\u7ba1\u7406\u5e94\u7528", Objects2.paddingSymmetric(Colors.INSTANCE, 0.0F, 12.0F, 1), composer, 54, 12);
        }

        else {
          composer.skipToGroupEnd();
        }

        return Unit.INSTANCE;
      }

      case 27: {
        SectionScope scope = (SectionScope)p1;
        Composer composer = (Composer)p2;
        int flags = (Integer)p3;
        scope.getClass();
        if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
          UiKit.sectionTitle("\u80cc\u666f", null, composer, 6, 14);
        }

        else {
          composer.skipToGroupEnd();
        }

        return Unit.INSTANCE;
      }

      case 28: {
        SectionScope scope = (SectionScope)p1;
        Composer composer = (Composer)p2;
        int flags = (Integer)p3;
        scope.getClass();
        if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
          UiKit.sectionTitle("\u63a7\u5236\u533a", null, composer, 6, 14);
        }

        else {
          composer.skipToGroupEnd();
        }

        return Unit.INSTANCE;
      }

      // Reached by index 29 and by any index the cases above do not match, negatives included.
      default: {
        SectionScope scope = (SectionScope)p1;
        Composer composer = (Composer)p2;
        int flags = (Integer)p3;
        scope.getClass();
        if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
          UiKit.sectionTitle("\u7cfb\u7edf\u5165\u53e3", null, composer, 6, 14);
        }

        else {
          composer.skipToGroupEnd();
        }

        return Unit.INSTANCE;
      }
    }
  }
}
