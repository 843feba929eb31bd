/*
 * Composable lambda that forwards its captured dropdown option, enabled flag, start and end
 * producers, shape spec, colors and clip flag to Base.dropdownItem, together with the composer it
 * receives.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ContentBinding implements Function2 {

  public DropdownEntry source;

  public boolean enabled;

  public Producer startA;

  public Producer endA;

  public ShapeSpec mediator;

  public DropdownColors shape;

  public boolean clip;

  @Override
  public final Object invoke(Object second, Object third) {
    DropdownEntry option = this.source;
    boolean exists = this.enabled;
    Producer start = this.startA;
    Producer end = this.endA;
    ShapeSpec scope = this.mediator;
    DropdownColors colors = this.shape;
    boolean expanded = this.clip;
    Composer scopeRef = (Composer) second;
    ((Integer) third).intValue();
    Base.dropdownItem(option, exists, start, end, scope, colors, expanded, scopeRef, ChangedFlags.update(3457));
    return Unit.INSTANCE;
  }
}
