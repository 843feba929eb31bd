/*
 * Mutable set of five packed colour values. Equality uses ColorOps.same, the hash is built from
 * the raw longs, and the text form formats each colour through ColorOps.format.
 */
package unnamed;

public final class UiColors {
  public long canvas;

  public long surface;

  public long text;

  public long secondary;

  public long accent;

  @Override
  public final boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof UiColors)) {
      return false;
    }
    UiColors that = (UiColors) other;
    if (!ColorOps.same(this.canvas, that.canvas)) {
      return false;
    }
    if (!ColorOps.same(this.surface, that.surface)) {
      return false;
    }
    if (!ColorOps.same(this.text, that.text)) {
      return false;
    }
    if (!ColorOps.same(this.secondary, that.secondary)) {
      return false;
    }
    if (!ColorOps.same(this.accent, that.accent)) {
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    long canvas = this.canvas;
    int seed = ColorOps.seed;
    // canvas seeds the hash times 31, the middle three colours fold in through Helpers.hashLong,
    // and accent's hash is added last.
    int hash = Long.hashCode(canvas) * 31;
    hash = Helpers.hashLong(this.surface, hash, 31);
    hash = Helpers.hashLong(this.text, hash, 31);
    hash = Helpers.hashLong(this.secondary, hash, 31);
    return Long.hashCode(this.accent) + hash;
  }

  @Override
  public final String toString() {
    String canvasS = ColorOps.format(canvas);
    String surfaceS = ColorOps.format(surface);
    String textS = ColorOps.format(text);
    String secondaryS = ColorOps.format(secondary);
    String accentS = ColorOps.format(accent);
    // Helpers.builder and Helpers.append add the labels and formatted values in field order;
    // accent and the closing parenthesis are appended after them.
    StringBuilder builder =
        Helpers.builder("UiColors(canvas=", canvasS, ", surface=", surfaceS, ", text=");
    Helpers.append(builder, textS, ", secondary=", secondaryS, ", accent=");
    return builder.append(accentS).append(")").toString();
  }
}
