package unnamed;

/** A model read by index: the value at an index, or the whole entry at it. */
public interface IndexedModel {
    Object valueAt(int index);

    Object entryAt(int index);
}
