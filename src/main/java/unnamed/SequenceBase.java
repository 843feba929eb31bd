package unnamed;

/** The part of Kotlin's sequence helpers that SequenceUtils builds on; it adds no members. */
public abstract class SequenceBase {
}
