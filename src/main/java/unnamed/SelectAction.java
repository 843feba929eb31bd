/*
 * Function object of arity 1 that captures the UI state a page selection needs. When it is invoked
 * with an index, it forwards that state and the index to ActionConstants.select.
 */
package unnamed;

public final class SelectAction extends BinaryFunction implements BodyLambda {
   public final boolean isLandscape;
   public final AnimatableState animatable;
   public final Haptics haptics;
   public final LazyHolder2 indexState;
   public final LazyHolder2 offsetState;
   public final PagerStateBase pagerState;
   public final MutableIntStateHolder pageIndexState;
   public final ScopeProvider scope;

   public SelectAction(Haptics haptics, ScopeProvider scope, LazyHolder2 indexState, MutableIntStateHolder pageIndexState, LazyHolder2 offsetState, PagerLayoutState pagerState, boolean isLandscape, AnimatableState animatable) {
      // The super call records arity 1, the owner class, the name select and a signature string;
      // this call does not affect what invoke does.
      super(1, ErrorHelper.class, "select", "RootShell$select(Landroidx/compose/ui/hapticfeedback/HapticFeedback;Lkotlinx/coroutines/CoroutineScope;Landroidx/compose/runtime/State;Landroidx/compose/runtime/MutableIntState;Landroidx/compose/runtime/MutableState;Landroidx/compose/foundation/pager/PagerState;ZLandroidx/compose/animation/core/Animatable;I)V", 0);
      this.haptics = haptics;
      this.scope = scope;
      this.indexState = indexState;
      this.pageIndexState = pageIndexState;
      this.offsetState = offsetState;
      this.pagerState = pagerState;
      this.isLandscape = isLandscape;
      this.animatable = animatable;
   }

   @Override
   public final Object invoke(Object value) {
      // value must be a Number, or the cast throws. Its int value becomes the index passed to
      // select.
      int index = ((Number)value).intValue();
      Haptics haptics = this.haptics;
      ScopeProvider scope = this.scope;
      LazyHolder2 indexState = this.indexState;
      MutableIntStateHolder pageIndexState = this.pageIndexState;
      LazyHolder2 offsetState = this.offsetState;
      PagerStateBase pagerState = this.pagerState;
      boolean isLandscape = this.isLandscape;
      AnimatableState animatable = this.animatable;
      // The captured fields are passed in the order select declares them, with the index last.
      ActionConstants.select(haptics, scope, indexState, pageIndexState, offsetState, pagerState, isLandscape, animatable, index);
      // ph2.a is always returned; select's own outcome is not passed back.
      return ph2.a;
   }
}
