package unnamed;

/** The base of the theme's holders of shared defaults (ThemeDefaults). */
public abstract class BaseTheme {
}
