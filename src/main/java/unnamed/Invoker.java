/*
 * Seven-argument Kotlin function taking a Boolean, a Composer and an Integer.
 */
package unnamed;

public interface Invoker extends kotlin.Function<Object> {
  Object invoke(
      Object p1,
      Boolean p2,
      Object p3,
      Object p4,
      Object p5,
      Composer p6,
      Integer p7);
}
