package unnamed;

/** Something that occupies a slot; SlotHolder is one that holds a state in it. */
public interface SlotInterface {
}
