/*
 * A property reference whose equality and text come from its owner, method name, signature and
 * bound object. When compared with another PropertyReference of a different type, it defers to
 * that object's equals against its own resolved target. resolveTarget computes the reflected form
 * once and caches it in delegate. Because isLazy is final and always false, that caching path is
 * always the one taken.
 */
package unnamed;

public abstract class ReflectedProperty extends BaseLookup implements PropertyReference {
    public final boolean isLazy;

    public ReflectedProperty(Object obj, Class cls, String str, String str2, int i) {
        // Only bit 0 of i reaches BaseLookup, as a boolean; the other bits are not used here.
        super(obj, cls, str, str2, (i & 1) == 1);
        this.isLazy = false;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof ReflectedProperty) {
            BaseLookup other = (ReflectedProperty) obj;
            // The bound object is compared through ActionConstants.areEqual while the other three
            // use equals, so owner, name and signature must be non-null.
            return getOwner().equals(other.getOwner()) && this.methodName.equals(other.methodName) && this.signature.equals(other.signature) && ActionConstants.areEqual(this.object, other.object);
        }
        if (obj instanceof PropertyReference) {
            return obj.equals(resolveTarget());
        }
        return false;
    }

    public final LookupTarget resolveTarget() {
        if (this.isLazy) {
            return this;
        }
        LookupTarget reflected = this.delegate;
        if (reflected == null) {
            // computeReflected runs only while delegate is null; after that the cached value is
            // returned.
            reflected = computeReflected();
            this.delegate = reflected;
        }
        return reflected;
    }

    @Override
    public final int hashCode() {
        int hash = Assertions.mixString(getOwner().hashCode() * 31, 31, this.methodName);
        // The bound object is left out of the hash, which still agrees with equals because equal
        // references share owner, name and signature.
        return this.signature.hashCode() + hash;
    }

    @Override
    public final String toString() {
        LookupTarget reflected = resolveTarget();
        // When the resolved target is another object its own text is used; the fixed message
        // appears only if resolution returns this object.
        if (reflected != this) {
            return reflected.toString();
        }
        return "property " + this.methodName + " (Kotlin reflection is not available)";
    }
}
