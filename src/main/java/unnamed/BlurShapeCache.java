/*
 * Composition helpers that remember a ve built from two values read through composer.j(no.a). The
 * ve is rebuilt only when either value changes or the slot still holds ComposeDefaults.a.
 */
package unnamed;

public abstract class BlurShapeCache {
  /**
   * Default with all four components at 16.
   */
  public static final hh1 DefaultCornerRadius =
      new hh1(16f, 16f, 16f, 16f);

  public static ve rememberSize(xk0 composer) {
    final long screenWidth = ((mo) composer.j(no.a)).f();
    final long screenHeight = ((mo) composer.j(no.a)).b();

    boolean invalid = composer.e(screenWidth);
    invalid |= composer.e(screenHeight);
    Object value = composer.M();

    if (invalid || value == ComposeDefaults.a) {
      value = new ve(screenWidth, screenHeight);
      composer.j0(value);
    }

    return (ve) value;
  }

  public static ve rememberSizeAlt(xk0 composer) {
    // Differs from rememberSize only in reading the width with c() instead of f().
    final long width = ((mo) composer.j(no.a)).c();
    final long height = ((mo) composer.j(no.a)).b();

    boolean invalid = composer.e(width);
    invalid |= composer.e(height);
    Object value = composer.M();

    if (invalid || value == ComposeDefaults.a) {
      value = new ve(width, height);
      composer.j0(value);
    }

    return (ve) value;
  }
}
