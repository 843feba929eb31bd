package unnamed;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.reflect.KClass;

/** A Kotlin class reference (KClass) under the name the code uses, keyed by the class it names. */
public final class ClassRef {
    public final KClass<?> kclass;

    public ClassRef(KClass<?> kclass) {
        this.kclass = kclass;
    }

    public ClassRef(Class<?> type) {
        this(JvmClassMappingKt.getKotlinClass(type));
    }

    public String qualifiedName() {
        return kclass.getQualifiedName();
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ClassRef && kclass.equals(((ClassRef) other).kclass);
    }

    @Override
    public int hashCode() {
        return kclass.hashCode();
    }

    @Override
    public String toString() {
        return kclass.toString();
    }
}
