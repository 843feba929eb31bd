// Stands in for the theme a segmented tab row takes its default colours from (ThemeKeys.LOCAL). The colour picker
// passes all four colours, so the defaults are never read.
package unnamed;

public interface MaterialTheme {
    long containerColor();

    long contentColor();

    long selectedContainerColor();

    long selectedContentColor();
}
