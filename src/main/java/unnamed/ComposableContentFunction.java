/*
 * Turns a two-argument call into one call of mm.k with all eight stored fields and the composer,
 * passing hm1.H(100663297) as the last argument, and returns ph2.a.
 */
package unnamed;

public final class ComposableContentFunction implements ek0 {
   public rv1 state;
   public wb1 options;
   public f61 modifier;
   public l3 layout;
   public ak0 firstCallback;
   public ak0 secondCallback;
   public ek0 content;
   public cb1 extras;

   @Override
   public final Object g(Object composerArg, Object changedArg) {
      xk0 composer = (xk0)composerArg;
      int changed = (Integer)changedArg;
      mm.k(this.state, this.options, this.modifier, this.layout, this.firstCallback, this.secondCallback, this.content, this.extras, composer, hm1.H(100663297));
      return ph2.a;
   }
}
