/*
 * Function-reference object that builds a new permit segment from a numeric id and the segment
 * before it, for callers that expect a two-argument segment factory.
 */
package unnamed;


public final class CreateSegmentReference extends MethodReference implements BodyLambda2 {
   /**
    * Shared single instance. Arity 2 matches the two arguments taken by invoke.
    */
   public static final CreateSegmentReference INSTANCE = new CreateSegmentReference(
      2, SemaphoreConstants.class, "createSegment", "createSegment(JLkotlinx/coroutines/sync/SemaphoreSegment;)Lkotlinx/coroutines/sync/SemaphoreSegment;", 1
   );

   public CreateSegmentReference(int arity, Class owner, String name, String signature, int flags) {
      super(arity, owner, name, signature, flags);
   }

   @Override
   public final Object invoke(Object id, Object previous) {
      long segmentId = ((Number)id).longValue();
      PermitSegment segment = (PermitSegment)previous;
      int maxSpinCycles = SemaphoreConstants.maxSpinCycles;
      // The id may be any Number and is narrowed to a long. The new segment's third constructor
      // argument is always 0.
      return new PermitSegment(segmentId, segment, 0);
   }
}
