package unnamed;

/**
 * Width queries take only constraints; height queries also take a density.
 */
public interface IntrinsicSizeProvider {
    int getMinWidth(j50 constraints);

    int getMaxWidth(j50 constraints);

    int getMinHeight(j50 constraints, av0 density);

    int getMaxHeight(j50 constraints, av0 density);
}
