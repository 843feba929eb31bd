// Kotlin's KCallable as the project's copy of kotlin.jvm.internal.CallableReference (BaseLookup) names it: a thin
// bridge onto the real kotlin.reflect.KCallable.
package unnamed;

public interface LookupTarget extends kotlin.reflect.KCallable {
}
