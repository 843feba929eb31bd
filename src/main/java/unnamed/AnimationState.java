/*
 * Mutable record of one animation's progress: elapsed and total nanoseconds, the spec driving it,
 * completion flag, current value, and start and velocity holders, with a toString that prints
 * every field.
 */
package unnamed;

public final class AnimationState {
   public long progressNanos;
   public VectorSpec animationSpec;
   public boolean isComplete;
   public float value;
   public db initialVelocity;
   public long durationNanos;
   public long animationSpecDuration;
   /**
    * Created with the object, so start is never null.
    */
   public final db start = new db(0.0F);

   @Override
   public final String toString() {
      return "progress nanos: " + this.progressNanos + ", animationSpec: " + this.animationSpec + ", isComplete: " + this.isComplete + ", value: " + this.value + ", start: " + this.start + ", initialVelocity: " + this.initialVelocity + ", durationNanos: " + this.durationNanos + ", animationSpecDuration: " + this.animationSpecDuration;
   }
}
