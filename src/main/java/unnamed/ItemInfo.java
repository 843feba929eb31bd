/*
 * A plain mutable record of a count, a kind, a label and a timestamp.
 */
package unnamed;

public final class ItemInfo {
    public int count;
    public int kind;
    public String label;
    public long timestamp;
}
