/*
 * Path command for a relative vertical move. Its equality, hash and string form depend only on dy,
 * not on the int passed to the superclass.
 */
package unnamed;

public final class RelativeVerticalTo extends PathCommand {
    public float dy;
    public RelativeVerticalTo(int i) { super(i); }
    @Override public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof RelativeVerticalTo)) return false;
        // Float.compare treats NaN as equal to itself and 0.0 as different from -0.0, which
        // matches Float.hashCode.
        return Float.compare(dy, ((RelativeVerticalTo) o).dy) == 0;
    }
    @Override public int hashCode() { return Float.hashCode(dy); }
    @Override public String toString() { return StringBuilderUtils.appendAndClose(new StringBuilder("RelativeVerticalTo(dy="), dy, ')'); }
}
