/*
 * Re-invokes owner.j with the arguments stored in its fields, the composer given as the first
 * argument and flags derived from changed, then returns ph2.a. The second argument must be a
 * non-null Integer, since it is unboxed and dropped.
 */
package unnamed;

public final class StateUpdater implements ek0 {
    public aq owner;
    public Object arrangement;
    public Boolean alignment;
    public Object horizontal;
    public Object vertical;
    public Object verticalAlignment;
    public int changed;

    @Override
    public final Object g(Object obj, Object obj2) {
        aq owner = this.owner;
        Object arrangement = this.arrangement;
        Boolean alignment = this.alignment;
        Object horizontal = this.horizontal;
        Object vertical = this.vertical;
        Object verticalAlignment = this.verticalAlignment;
        int i = this.changed;
        xk0 composer = (xk0) obj;
        ((Integer) obj2).intValue();
        // OR with 1 sets bit 0 whatever updateFlags returns, so a return of 6 makes the call get
        // 7.
        owner.j(arrangement, alignment, horizontal, vertical, verticalAlignment, composer, ChangedFlags.updateFlags(i) | 1);
        return ph2.a;
    }
}
