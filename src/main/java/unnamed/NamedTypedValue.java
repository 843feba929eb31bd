/*
 * Serializable holder of a value with its type, name, description, id and flags, whose equality
 * and hash cover every field; count reports the id and toString delegates to LambdaRenderer.
 */
package unnamed;

import java.io.Serializable;

public abstract class NamedTypedValue implements CountSource, Serializable {
  public final Object value;
  public final Class type;
  public final String name;
  public final String description;
  public final boolean nullable = false;

  public final int id;
  public final int flags;

  public NamedTypedValue(final int id, final int flags, final Class type, final Object value, final String name, final String description) {
    this.value = value;
    this.type = type;
    this.name = name;
    this.description = description;
    this.id = id;
    // Only flags shifted right by one is kept, so inputs 6 and 7 both store 3 and compare equal.
    this.flags = flags >> 1;
  }

  @Override
  public final int count() {
    return this.id;
  }

  @Override
  public final boolean equals(final Object other) {
    // value, type, name and description are dereferenced here and in hashCode, so all four must be
    // non-null.
    if (this != other) {
      if (!(other instanceof NamedTypedValue)) {
        return false;
      } else {
        NamedTypedValue that = (NamedTypedValue)other;
        if (this.nullable != that.nullable) {
          return false;
        } else if (this.id != that.id) {
          return false;
        } else if (this.flags != that.flags) {
          return false;
        } else if (!this.value.equals(that.value)) {
          return false;
        } else if (!this.type.equals(that.type)) {
          return false;
        } else if (!this.name.equals(that.name)) {
          return false;
        } else if (!this.description.equals(that.description)) {
          return false;
        } else {
          return true;
        }
      }
    } else {
      return true;
    }
  }

  @Override
  public final int hashCode() {
    int result = this.value.hashCode() * 31;
    int nullableHash;
    if (this.nullable) {
      // 1231 and 1237 are Boolean.hashCode's values for true and false; nullable is always false,
      // so 1237 is always used.
      nullableHash = 1231;
    } else {
      nullableHash = 1237;
    }

    return ((HashUtils.mix(HashUtils.mix((this.type.hashCode() + result) * 31, 31, this.name), 31, this.description) + nullableHash) * 31 + this.id) * 31 + this.flags;
  }

  @Override
  public final String toString() {
    return LambdaRenderer.render(this);
  }
}
