package unnamed;

/** The icon of a sliding-bar item. */
public interface IconSource {
}
