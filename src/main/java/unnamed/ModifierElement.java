/*
 * Modifier element that creates and updates a FillNode with its orientation and a fixed fraction
 * of 1.0.
 */
package unnamed;

final class ModifierElement extends ModifierElement2 {

  public final Orientation source;

  public ModifierElement(Orientation source) {
    super();
    this.source = source;
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other) {
      return true;
    } else if (other instanceof ModifierElement) {
      // Equality compares only the orientation, by reference, since the fraction never varies.
      return this.source == ((ModifierElement) other).source;
    }
    return false;
  }

  @Override
  public final ModifierNode create() {
    FillNode n = new FillNode();
    n.orientation = source;
    n.fraction = 1.0f;
    return n;
  }

  @Override
  public final void update(ModifierNode node) {
    FillNode n = (FillNode) node;
    n.orientation = source;
    n.fraction = 1.0f;
  }

  @Override
  public final int hashCode() {
    // The hash mixes the constant fraction with the orientation's hash. Equal elements share the
    // same orientation, so this stays consistent with equals.
    return Float.hashCode(1.0f) + source.hashCode() * 31;
  }
}
