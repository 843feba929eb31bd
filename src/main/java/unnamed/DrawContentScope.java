package unnamed;

/** Compose's ContentDrawScope: a draw scope that can also draw the content it decorates. */
public interface DrawContentScope extends DrawScope2 {
    void drawContent();
}
