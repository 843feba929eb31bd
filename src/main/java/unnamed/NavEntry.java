/*
 * An immutable navigation entry pairs a key, a content key and a metadata map with a composable
 * content lambda. render opens a composer group and either invokes the lambda with the key or lets
 * the composer skip it. It then hands the composer a callback holding this entry and the incoming
 * flags. Equality compares key, content key and metadata by value, but content by identity.
 */
package unnamed;

import java.lang.invoke.VarHandle;
import java.util.Map;

public final class NavEntry {
    public final Object key;
    public final Object contentKey;
    public final Map metadata;
    public final ComposableLambdaImpl content;

    public NavEntry(Object key, Object contentKey, Map metadata, ComposableLambdaImpl content) {
        this.key = key;
        this.contentKey = contentKey;
        this.metadata = metadata;
        this.content = content;
    }

    public final void render(int changed, Composer composer) {
        composer.b0(295512821);
        int flags = changed;
        // When the caller's flags leave the bits in mask 6 unset, bit 4 or bit 2 is added
        // depending on composer.f(this).
        if ((changed & 6) == 0) {
            flags |= (composer.f(this) ? 4 : 2);
        }
        // The second argument is false exactly when the low two flag bits equal 2, and in that
        // case the composer may take the U path instead of invoking content.
        if (composer.R(flags & 1, (flags & 3) != 2)) {
            content.f(key, composer, 0);
        } else {
            composer.U();
        }
        ComposeNode op = composer.s();
        if (op != null) {
            // A kind-2 SwitchedLambda captures this entry and the original changed value, and is
            // stored on the node returned by s.
            SwitchedLambda update = new SwitchedLambda(2);
            update.target = this;
            update.index = changed;
            // The fence orders the stores to target and index before the lambda is published
            // through op.applier.
            VarHandle.storeStoreFence();
            op.applier = update;
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (other == null || NavEntry.class != other.getClass()) return false;
        NavEntry that = (NavEntry) other;
        return ActionConstants.areEqual(key, that.key) &&
                ActionConstants.areEqual(contentKey, that.contentKey) &&
                ActionConstants.areEqual(metadata, that.metadata) &&
                content == that.content;
    }

    @Override
    public final int hashCode() {
        // Example: if all four hashes are 1, the result is 1*31 + (1*31 + (1*31 + 1*31)) = 124.
        // Any null field throws here.
        return content.hashCode() * 31 + (metadata.hashCode() * 31 + (contentKey.hashCode() * 31 + key.hashCode() * 31));
    }

    @Override
    public final String toString() {
        return "NavEntry(key=" + key + ", contentKey=" + contentKey + ", metadata=" + metadata + ", content=" + content + ")";
    }

    /**
     * Copies key, content key and metadata from an existing entry and replaces only the content
     * lambda.
     */
    public NavEntry(NavEntry entry, ComposableLambdaImpl content) {
        this(entry.key, entry.contentKey, entry.metadata, content);
    }
}
