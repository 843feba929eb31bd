// Kotlin's Function0 under its short name in the shortened build; a is the name the code calls invoke by.
package unnamed;

public interface pj0 extends kotlin.jvm.functions.Function0<Object> {
    Object a();

    @Override
    default Object invoke() {
        return a();
    }
}
