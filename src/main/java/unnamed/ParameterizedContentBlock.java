/*
 * Holds the arguments of a Heap.render call and replays it when invoked with a Composer, returning
 * the unit value.
 */
package unnamed;

import java.util.List;

public final class ParameterizedContentBlock implements BiBodyLambda {
  public String pressed;
  public float state;
  public String label;
  public List size;
  public boolean hovered;
  public BodyLambda modifier;
  public int changed;
  public int defaults;

  @Override
  public final Object invoke(Object obj, Object obj2) {
    // The changed bits get their lowest bit set before ChangedFlags.update.
    Heap.render(this.pressed, this.state, this.label, this.size,
                this.hovered, this.modifier,
                (Composer) obj, ChangedFlags.update(this.changed | 1), this.defaults);
    return UnitValue.INSTANCE;
  }
}
