/*
 * Turns each float passed to this two-argument callback into a new coroutine in the stored scope;
 * the coroutine runs AnimatedLaunchBody with that float and the stored offset, target and item.
 */
package unnamed;

import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;

public final class AnimatedLaunchAction implements Function2 {
   public CoroutineScope scope;
   public float offset;
   public AnimationTarget target;
   public AppListItem2 item;

   @Override
   public final Object invoke(Object value, Object other) {
      CoroutineScope scope = this.scope;
      float offset = this.offset;
      AnimationTarget target = this.target;
      AppListItem2 item = this.item;
      float newValue = (Float)value;
      // The second callback argument is not used; only the float is passed on, and Unit is
      // returned right after launching.
      CoroutineLauncher.launch(scope, null, new AnimatedLaunchBody(newValue, offset, target, item, null), 3);
      return Unit.INSTANCE;
   }
}
