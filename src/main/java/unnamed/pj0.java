// Kotlin's Function0 under its short name in the shortened build.
package unnamed;

public interface pj0 extends kotlin.jvm.functions.Function0<Object> {
}
