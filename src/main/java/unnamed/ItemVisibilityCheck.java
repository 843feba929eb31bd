/*
 * Answers a() by passing data's current value and the stored index to host.k1.
 */
package unnamed;

public final class ItemVisibilityCheck implements hf {
    public rw0 host;

    public int index;

    public hq1 data;

    @Override
    public final boolean a() {
        return host.k1(((nw0) data.d), index);
    }
}
