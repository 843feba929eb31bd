/*
 * Function object for the createSegment method reference. It unboxes a long id and a previous
 * segment and returns a new PermitSegment built from them with a final argument of 0. The single
 * INSTANCE is shared, and the object holds no state beyond its reference metadata.
 */
package unnamed;

public final class SegmentFactory extends MethodReference implements BodyLambda2 {
    public static final SegmentFactory INSTANCE = new SegmentFactory(2, SemaphoreConstants.class, "createSegment",
            "createSegment(JLkotlinx/coroutines/sync/SemaphoreSegment;)Lkotlinx/coroutines/sync/SemaphoreSegment;", 1);

    public SegmentFactory(int i, Class c, String s, String s1, int i1) {
        super(i, c, s, s1, i1);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a Number and the second must be castable to PermitSegment, or
        // the casts throw.
        long id = ((Number) obj).longValue();
        PermitSegment previous = (PermitSegment) obj2;
        int i = SemaphoreConstants.maxSpinCycles;
        return new PermitSegment(id, previous, 0);
    }
}
