/*
 * Stores the arguments of one ContentComposables.render call so that g can replay it.
 */
package unnamed;

public final class PendingCall implements ek0 {
   public Painter source;
   public String label;
   public f61 options;
   public long value;
   public int flags;

   @Override
   public final Object g(Object composer, Object changed) {
      // The stored flags are ORed with 1 and passed through ChangedFlags.update. The incoming
      // changed argument is not used.
      ContentComposables.render(this.source, this.label, this.options, this.value, (xk0)composer, ChangedFlags.update(this.flags | 1));
      return ph2.a;
   }
}
