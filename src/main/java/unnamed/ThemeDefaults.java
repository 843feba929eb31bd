/*
 * Holds one shared ColorDefaults instance built with argument 26.
 */
package unnamed;

public abstract class ThemeDefaults extends BaseTheme {
    public static final ColorDefaults DEFAULT_HEIGHT = new ColorDefaults(26);

}
