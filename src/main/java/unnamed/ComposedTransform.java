/*
 * Adapts two function fields to ValueTransformer: transform forwards to the one-argument lambda
 * and apply forwards to the two-argument combiner, so both must be set before use.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class ComposedTransform implements ValueTransformer {
   public BodyLambda transform;
   public Function2 combiner;

   @Override
   public final Object transform(Object input) {
      return this.transform.invoke(input);
   }

   @Override
   public final Object apply(TransformScope scope, Object argument) {
      return this.combiner.invoke(scope, argument);
   }
}
