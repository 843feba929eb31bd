// Kotlin's collection index-overflow check (CollectionsKt.throwIndexOverflow) under the name the list preview calls.
package unnamed;

public final class PreferenceGroupAdapterKt {
    private PreferenceGroupAdapterKt() {
    }

    public static void throwIndexOverflow() {
        kotlin.collections.CollectionsKt.throwIndexOverflow();
    }
}
