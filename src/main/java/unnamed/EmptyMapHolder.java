package unnamed;

/** Kotlin's empty map under another name of the shortened build; its fields are EmptyMap's. */
public final class EmptyMapHolder extends EmptyMap {
    private EmptyMapHolder() {
    }
}
