package unnamed;

/** Base of the shared single instances such as SharedInstanceHolder.INSTANCE; it holds no state. */
public abstract class SharedBase {
}
