package unnamed;

/** Kotlin's collection index-overflow check (CollectionsKt.throwIndexOverflow) under the name the code uses. */
public final class NodeInsertionUtilities {
    private NodeInsertionUtilities() {
    }

    public static void throwIndexOverflow() {
        kotlin.collections.CollectionsKt.throwIndexOverflow();
    }
}
