/*
 * Plain mutable holder of two long values and a flag, with no behaviour.
 */
package unnamed;

public final class TimingRecord {
    public long firstValue;
    public long secondValue;
    public boolean flag;
}
