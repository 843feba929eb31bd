/*
 * Mutable record pairing a class reference with two transforms and a content object, whose
 * equality and hashing combine all four fields.
 */
package unnamed;

public final class ClassProviderEntry {
    public ClassRef clazz;
    public Transform clazzContentKey;
    public Transform metadata;
    public aq content;

    @Override
    public final boolean equals(Object that) {
        if (this == that) {
            return true;
        } else if (!(that instanceof ClassProviderEntry)) {
            return false;
        } else {
            var typedThat = (ClassProviderEntry) that;
            // clazz, clazzContentKey and metadata are compared with equals, but content only by
            // identity, so two entries holding equal yet distinct content objects are unequal; a
            // null in any of this entry's first three fields throws here.
            return this.clazz.equals(typedThat.clazz) && this.clazzContentKey.equals(typedThat.clazzContentKey) && this.metadata.equals(typedThat.metadata) && this.content == typedThat.content;
        }
    }

    @Override
    public final int hashCode() {
        int result = this.clazz.hashCode();
        // Standard 31-multiplier fold in field order; the identity check on content stays
        // consistent with using its hashCode, since one object always hashes alike.
        result = (31 * result) + this.clazzContentKey.hashCode();
        result = (31 * result) + this.metadata.hashCode();
        result = (31 * result) + this.content.hashCode();
        return result;
    }

    @Override
    public final String toString() {
        return "EntryClassProvider(clazz=" + this.clazz + ", clazzContentKey=" + this.clazzContentKey + ", metadata=" + this.metadata + ", content=" + this.content + ")";
    }


}
