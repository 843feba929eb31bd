/*
 * Mutable StyleBase value holding a component's name, items, grid size, spacing, padding, start
 * and end markers, count and minimum size. Equality and hashing cover all fourteen of these
 * fields.
 */
package unnamed;

import java.util.List;

public final class ComponentStyle extends StyleBase {
  public String name;

  public List items;

  public float spacing;

  public int columns;

  public int rows;

  public float paddingStart;

  public float paddingTop;

  public float paddingEnd;

  public float paddingBottom;

  public ChangedMarker startMarker;

  public ChangedMarker endMarker;

  public int count;

  public float minWidth;

  public float minHeight;

  @Override
  public final boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    // Only another ComponentStyle can match, because the runtime classes are compared directly.
    if (other == null || this.getClass() != other.getClass()) {
      return false;
    }
    ComponentStyle that = (ComponentStyle) other;
    // Reference fields go through ActionConstants.equal. The float fields use != instead, so a NaN
    // field never equals itself, and 0.0 equals -0.0.
    if (!ActionConstants.equal(this.name, that.name)) {
      return false;
    }
    if (!ActionConstants.equal(this.startMarker, that.startMarker)) {
      return false;
    }
    if (this.spacing != that.spacing) {
      return false;
    }
    if (!ActionConstants.equal(this.endMarker, that.endMarker)) {
      return false;
    }
    if (this.minWidth != that.minWidth) {
      return false;
    }
    if (this.minHeight != that.minHeight) {
      return false;
    }
    if (this.columns != that.columns) {
      return false;
    }
    if (this.rows != that.rows) {
      return false;
    }
    if (this.paddingStart != that.paddingStart) {
      return false;
    }
    if (this.paddingTop != that.paddingTop) {
      return false;
    }
    if (this.paddingEnd != that.paddingEnd) {
      return false;
    }
    if (this.paddingBottom != that.paddingBottom) {
      return false;
    }
    if (this.count != that.count) {
      return false;
    }
    if (!ActionConstants.equal(this.items, that.items)) {
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    // name seeds the hash times 31 and items follows. A null marker contributes 0, and
    // Helpers.hashFloat and Helpers.hashInt fold each remaining field into result with the
    // multiplier 31.
    int result = name.hashCode() * 31;
    result = (items.hashCode() + result) * 31;
    result =
        (result + ((startMarker != null) ? startMarker.hashCode() : 0)) * 31;
    result = Helpers.hashFloat(spacing, result, 31);
    result =
        (result + ((endMarker != null) ? endMarker.hashCode() : 0)) * 31;
    result = Helpers.hashFloat(minWidth, result, 31);
    result = Helpers.hashFloat(minHeight, result, 31);
    result = Helpers.hashInt(columns, result, 31);
    result = Helpers.hashInt(rows, result, 31);
    result = Helpers.hashFloat(paddingStart, result, 31);
    result = Helpers.hashFloat(paddingTop, result, 31);
    result = Helpers.hashFloat(paddingEnd, result, 31);
    result = Helpers.hashFloat(paddingBottom, result, 31);
    // count is added last, with no further multiply.
    return Integer.hashCode(count) + result;
  }
}
