package unnamed;

/** A source of observers; ObserverSetHolder is the one that holds them as a plain set. */
public interface ObserverSource {
}
