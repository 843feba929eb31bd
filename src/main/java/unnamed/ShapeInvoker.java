/*
 * Function2 that calls ShapeRenderer.draw again with its captured label, fill, stroke, width,
 * tint, border, pattern and effect, plus the Composer passed as p1, and returns Unit. cornerFlags
 * gets bit 1 set and goes through ChangedFlags.updateFlags, while elevationFlags is passed as
 * stored.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ShapeInvoker implements Function2 {
  public String label;

  public Producer fill;

  public BodyLambdaWithArgs stroke;

  public float strokeWidth;

  public LayoutInfoHolder tint;

  public BodyLambdaWithArgs border;

  public PatternSource pattern;

  public BodyLambda effect;

  public int cornerFlags;

  public int elevationFlags;

  @Override
  public final Object invoke(Object p1, Object p2) {
    String label = this.label;
    Producer fill = this.fill;
    BodyLambdaWithArgs stroke = this.stroke;
    float strokeWidth = this.strokeWidth;
    LayoutInfoHolder tint = this.tint;
    BodyLambdaWithArgs border = this.border;
    PatternSource pattern = this.pattern;
    BodyLambda effect = this.effect;
    int cornerFlags = this.cornerFlags;
    int elevationFlags = this.elevationFlags;
    Composer $composer = (Composer) p1;
    ((Integer) p2).intValue();

    ShapeRenderer.draw(
        label,
        fill,
        stroke,
        strokeWidth,
        tint,
        border,
        pattern,
        effect,
        $composer,
        ChangedFlags.updateFlags(cornerFlags | 1),
        elevationFlags);
    return Unit.INSTANCE;
  }
}
