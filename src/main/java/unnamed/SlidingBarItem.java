/*
 * Label and icon pair with value equality on both fields.
 */
package unnamed;

public final class SlidingBarItem {
    public String label;
    public IconSource icon;

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof SlidingBarItem) && this.label.equals(((SlidingBarItem) obj).label) && this.icon.equals(((SlidingBarItem) obj).icon);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Computes label hash * 31 + icon hash; both fields must be non-null here and in equals.
        return this.icon.hashCode() + ((this.label.hashCode() + 0) * 31);
    }

    @Override
    public final String toString() {
        return "SlidingBarItem(label=" + this.label + ", icon=" + this.icon + ")";
    }
}
