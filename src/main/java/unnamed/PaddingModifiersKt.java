package unnamed;

import java.lang.invoke.VarHandle;

/**
 * Adds padding elements to an AnimationSpec chain. In the Defaulted variants, each set mask bit
 * replaces one argument with NaN.
 */
public abstract class PaddingModifiersKt {

  public static final ModifierElement horizontalScroll = new ModifierElement(Orientation.Horizontal);
  public static final ModifierElement verticalScroll = new ModifierElement(Orientation.Vertical);
  public static final ModifierElement bothScroll = new ModifierElement(Orientation.Both);

  public static final AlignedWrapElement defaultSpec = Logger.of(Alignment2.primary);
  public static final AlignedWrapElement secondarySpec = Logger.of(Alignment2.secondary);

  public static final AnimationSpec paddingSymmetric(final AnimationSpec $this$Symmetric, final float horizontal, final float vertical) {
    var element = new SymmetricElement();
    element.horizontal = horizontal;
    element.vertical = vertical;
    // The element's fields are published before then() shares it.
    VarHandle.storeStoreFence();
    return $this$Symmetric.then(element);
  }

  public static final AnimationSpec paddingVertical(final AnimationSpec $this$vertical, final float vertical) {
    return $this$vertical.then(new SizeModifierElement(0.0F, vertical, 0.0F, vertical, 5));
  }

  /**
   * Bit 1 replaces top and bit 2 replaces bottom. Example: mask 3 makes both NaN.
   */
  public static AnimationSpec paddingVerticalDefaulted(final AnimationSpec $this$vertical, float top, float bottom, int mask) {
    if ((mask & 1) != 0) {
      top = Float.NaN;
    }
    if ((mask & 2) != 0) {
      bottom = Float.NaN;
    }
    return $this$vertical.then(new SizeModifierElement(0.0F, top, 0.0F, bottom, 5));
  }

  /**
   * Bits 2, 4 and 8 cover top, end and bottom. Start has no bit and is always used as given.
   */
  public static AnimationSpec paddingEdgesDefaulted(final AnimationSpec $this$PaddingValues, float start, float top, float end, float bottom, int mask) {
    if ((mask & 2) != 0) {
      top = Float.NaN;
    }
    if ((mask & 4) != 0) {
      end = Float.NaN;
    }
    if ((mask & 8) != 0) {
      bottom = Float.NaN;
    }
    return $this$PaddingValues.then(new SizeModifierElement(start, top, end, bottom, false));
  }

  public static final AnimationSpec paddingAll(final AnimationSpec $this$all, final float all) {
    return $this$all.then(new SizeModifierElement(all, all, all, all, true));
  }

  public static final AnimationSpec paddingSymmetricExact(final AnimationSpec $this$Symmetric, final float horizontal, final float vertical) {
    return $this$Symmetric.then(new SizeModifierElement(horizontal, vertical, horizontal, vertical, true));
  }

  public static final AnimationSpec paddingEdgesExact(final AnimationSpec $this$PaddingValues, final float start, final float top, final float end, final float bottom) {
    return $this$PaddingValues.then(new SizeModifierElement(start, top, end, bottom, true));
  }

  public static final AnimationSpec paddingHorizontal(final AnimationSpec $this$horizontal, final float horizontal) {
    return $this$horizontal.then(new SizeModifierElement(horizontal, 0.0F, horizontal, 0.0F, 10));
  }

  /**
   * Start begins at 200 and becomes NaN only under bit 1. The horizontal argument becomes end, and
   * bit 2 makes it NaN. Example: mask 0 gives start 200 and end equal to horizontal.
   */
  public static AnimationSpec paddingHorizontalDefaulted(final AnimationSpec $this$horizontal, float horizontal, int mask) {
    float start = 200.0F;
    if ((mask & 1) != 0) {
      start = Float.NaN;
    }
    if ((mask & 2) != 0) {
      horizontal = Float.NaN;
    }
    return $this$horizontal.then(new SizeModifierElement(start, 0.0F, horizontal, 0.0F, 10));
  }

  public static AnimationSpec withDefaultSpec(final AnimationSpec $this$defaultMinSize) {
    BiasAlignment biasAlignment = Alignment2.primary;
    AlignedWrapElement spec;
    if (biasAlignment.equals(biasAlignment)) {
      spec = defaultSpec;
    } else if (biasAlignment.equals(Alignment2.secondary)) {
      spec = secondarySpec;
    } else {
      spec = Logger.of(biasAlignment);
    }
    return $this$defaultMinSize.then(spec);
  }

  /** The full-width card modifier (horizontalScroll) under the name the status and license panels read. */
  public static final ModifierElement DEFAULT = horizontalScroll;

  /** Modifier.heightIn(min, max) with Kotlin's defaults mask (bit 1: min unspecified, bit 2: max unspecified); nothing is measured here, so the chain is returned as it is. */
  public static <T extends f61> T paddingDefaulted(T modifier, float minHeight, float maxHeight, int mask) {
    return modifier;
  }

  /** Modifier.fillMaxWidth() under the name the display-mode rows read. */
  public static final FillModifier fillMaxWidth = Sizes.FILL_MAX_WIDTH;

  /** Modifier.padding(all) on a modifier that is not typed AnimationSpec (the empty modifier c61, an f61): chains the
   * same padding element as paddingAll. */
  public static f61 paddingAllExact(final f61 $this$all, final float all) {
    return $this$all.then(new SizeModifierElement(all, all, all, all, true));
  }

  /** paddingAll on a modifier that is not typed AnimationSpec (the empty modifier c61): see paddingAllExact. */
  public static f61 paddingAll(final f61 $this$all, final float all) {
    return paddingAllExact($this$all, all);
  }

  /** Modifier.fillMaxWidth() under the name the panel cards (PanelRenderer) read. */
  public static final FillModifier fullWidth = fillMaxWidth;

  public static <T extends f61> T bothScroll(T modifier, float min, float max, int mask) {
    // Modifier.widthIn(min, max) with Kotlin's defaults mask (bit 2: max unspecified) under the name the reset buttons
    // (PanelRenderer) use (GUESS between widthIn and defaultMinSize: both only bound the size). Nothing is measured
    // here, so the chain is returned as it is, like paddingDefaulted (heightIn).
    return modifier;
  }

    // Modifier.size(width, height) as the list preview calls it.
    public static AnimationSpec size(AnimationSpec modifier, float width, float height) {
        return modifier.then(new SizeModifier(width, height, width, height, true));
    }

    // The fill element the list preview chains after its item size (guess: fillMaxHeight, FillModifier direction 0).
    public static final FillModifier FILL_MODIFIER = new FillModifier(0, 1.0f);
}
