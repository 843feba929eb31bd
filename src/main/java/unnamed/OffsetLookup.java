/*
 * Maps a transition phase to either a size or an offset for an enter/exit transition, chosen by
 * mode. Mode 0 resizes the full size with the enter or exit size function. Mode 1 gives an exit
 * offset when the current and target alignments differ. Other modes give the enter or exit slide
 * offset. Phase ordinal 1 always keeps the unmodified size or a zero offset.
 */
package unnamed;

public final class OffsetLookup extends ReadOnlyIntValue implements BodyLambda {
   public final TransitionState transition;
   public final long size;
   public final int mode;

   public OffsetLookup(TransitionState transition, long size, int mode) {
      super(1);
      this.mode = mode;
      this.transition = transition;
      this.size = size;
   }

   @Override
   public final Object invoke(Object value) {
      int mode = this.mode;
      // Zero is the result for every phase and path that applies no shift.
      long offset = 0L;
      long size = this.size;
      Object result = null;
      TransitionState transition = this.transition;
      switch(mode) {
         case 0:
            switch(((TransitionPhase)value).ordinal()) {
            case 0:
               ChangeSize enterResize = transition.enter.data.changeSize;
               if(enterResize != null) {
                  BodyLambda enterSize = enterResize.size;
                  if(enterSize != null) {
                     // The size is boxed as IntSize2 for the lambda, and its packed long is read
                     // back out.
                     size = ((IntSize2)enterSize.invoke(IntSize2.box(size))).packedValue;
                  }
               }
               break;
            case 1:
               break;
            case 2:
               ChangeSize exitResize = transition.exit.data.changeSize;
               if(exitResize != null) {
                  BodyLambda exitSize = exitResize.size;
                  if(exitSize != null) {
                     size = ((IntSize2)exitSize.invoke(IntSize2.box(size))).packedValue;
                  }
               }
               break;
            default:
               Preconditions.noMatchingBranch();
               // Any phase ordinal above 2 goes to noMatchingBranch.
               return result;
            }

            result = IntSize2.box(size);
            return result;
         case 1:
            TransitionPhase phase = (TransitionPhase)value;
            // A correction is made only when both alignments exist and differ; otherwise every
            // phase yields a zero offset.
            if(transition.currentAlignment != null && transition.alignment() != null && !ActionConstants.areEqual(transition.currentAlignment, transition.alignment())) {
               switch(phase.ordinal()) {
               case 0:
               case 1:
                  break;
               case 2:
                  ChangeSize resize = transition.exit.data.changeSize;
                  if(resize != null) {
                     BodyLambda sizeLambda = resize.size;
                     long fullSize = this.size;
                     long targetSize = ((IntSize2)sizeLambda.invoke(IntSize2.box(fullSize))).packedValue;
                     BoxAlignment targetAlignment = transition.alignment();
                     targetAlignment.getClass();
                     av0 direction = av0.Ltr;
                     // Both alignments are evaluated for the shrunk exit size inside the full size
                     // with left-to-right direction. The offset is the target position minus the
                     // current position; for example, 30 minus 0 gives 30.
                     long targetOffset = targetAlignment.align(fullSize, targetSize, direction);
                     BoxAlignment currentAlignment = transition.currentAlignment;
                     currentAlignment.getClass();
                     offset = IntOffset.subtract(targetOffset, currentAlignment.align(fullSize, targetSize, direction));
                  }
                  break;
               default:
                  Preconditions.noMatchingBranch();
                  return result;
               }
            }

            result = IntOffset.box(offset);
            return result;
         default:
            TransitionPhase state = (TransitionPhase)value;
            SlideData enterSlide = transition.enter.data.slide;
            // Both slide offsets are computed from the full size before the phase is checked; a
            // missing slide gives zero.
            long enterOffset = enterSlide != null ? ((IntOffset)enterSlide.slideOffset.invoke(IntSize2.box(size))).packed : 0L;
            SlideData exitSlide = transition.exit.data.slide;
            long exitOffset = exitSlide != null ? ((IntOffset)exitSlide.slideOffset.invoke(IntSize2.box(size))).packed : 0L;
            // Ordinal 0 takes the enter slide, 2 takes the exit slide, and 1 stays at zero.
            switch(state.ordinal()) {
            case 0:
               offset = enterOffset;
               break;
            case 1:
               break;
            case 2:
               offset = exitOffset;
               break;
            default:
               Preconditions.noMatchingBranch();
               return result;
            }

            result = IntOffset.box(offset);
            return result;
      }
   }
}
