// Kotlin's KProperty as the project's copy of kotlin.jvm.internal.PropertyReference (ReflectedProperty) names it:
// a thin bridge onto the real kotlin.reflect.KProperty.
package unnamed;

public interface PropertyReference extends kotlin.reflect.KProperty, LookupTarget {
}
