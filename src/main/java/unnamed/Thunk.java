package unnamed;

/** A function of no argument (Kotlin's Function0) under the name the settings page casts its click actions to. */
public interface Thunk extends kotlin.jvm.functions.Function0<Object> {
}
