/*
 * Function2 that calls RenderInvalidator.invalidate again with its captured model, label, options,
 * colours, shape, typography, layout and three booleans, plus the Composer passed as p1, and
 * returns Unit. widthFlags gets bit 1 set before both flag values go through
 * ChangedFlags.updateFlags, while heightFlags is passed through that call unchanged.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DeferredInvoker implements Function2 {
  public DropdownEntry model;

  public String label;

  public f61 options;

  public ColorSet primaryColors;

  public ColorSet secondaryColors;

  public DropdownColors shape;

  public Extent typography;

  public ShapeSpec layout;

  public boolean enabled;

  public boolean visible;

  public boolean interactive;

  public int widthFlags;

  public int heightFlags;

  @Override
  public final Object invoke(Object p1, Object p2) {
    DropdownEntry model = this.model;
    String label = this.label;
    f61 options = this.options;
    ColorSet primaryColors = this.primaryColors;
    ColorSet secondaryColors = this.secondaryColors;
    DropdownColors shape = this.shape;
    Extent typography = this.typography;
    ShapeSpec layout = this.layout;
    boolean enabled = this.enabled;
    boolean visible = this.visible;
    boolean interactive = this.interactive;
    int widthFlags = this.widthFlags;
    int heightFlags = this.heightFlags;
    Composer $composer = (Composer) p1;
    ((Integer) p2).intValue();

    RenderInvalidator.invalidate(
        model,
        label,
        options,
        primaryColors,
        secondaryColors,
        shape,
        typography,
        layout,
        enabled,
        visible,
        interactive,
        $composer,
        ChangedFlags.updateFlags(widthFlags | 1),
        ChangedFlags.updateFlags(heightFlags));
    return Unit.INSTANCE;
  }
}
