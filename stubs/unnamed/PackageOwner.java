// Stands in for kotlin.jvm.internal.PackageReference: the owner of a top-level callable, the file facade class.
// Two owners are equal when they name the same class; members need kotlin-reflect, which is not here.
package unnamed;

import java.util.Collection;

public class PackageOwner implements Caller {
    public Class ownerClass;

    @Override
    public Collection getMembers() {
        throw new kotlin.jvm.KotlinReflectionNotSupportedError();
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof PackageOwner && java.util.Objects.equals(ownerClass, ((PackageOwner) other).ownerClass);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hashCode(ownerClass);
    }

    @Override
    public String toString() {
        return ownerClass + " (Kotlin reflection is not available)";
    }
}
