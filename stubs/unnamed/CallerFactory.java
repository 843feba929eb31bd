// Stands in for kotlin.jvm.internal.Reflection.getOrCreateKotlinClass as the project's copy of CallableReference
// calls it: the owner of a member callable, its class. Two owners are equal when they name the same class.
package unnamed;

import java.util.Collection;

public final class CallerFactory {
    private CallerFactory() {
    }

    public static Caller forClass(Class cls) {
        return new ClassOwner(cls);
    }

    /** kotlin.jvm.internal.ClassReference as an owner. */
    static final class ClassOwner implements Caller {
        final Class jClass;

        ClassOwner(Class jClass) {
            this.jClass = jClass;
        }

        @Override
        public Collection getMembers() {
            throw new kotlin.jvm.KotlinReflectionNotSupportedError();
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof ClassOwner && jClass == ((ClassOwner) other).jClass;
        }

        @Override
        public int hashCode() {
            return jClass.hashCode();
        }

        @Override
        public String toString() {
            return jClass.toString() + " (Kotlin reflection is not available)";
        }
    }
}
