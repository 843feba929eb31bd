package unnamed;

/** A function of no argument: Kotlin's {@code Function0}, under the name the code uses. */
public interface Producer extends kotlin.jvm.functions.Function0<Object> {

    /** The code's name for invoke(); an implementation overrides one of the two. */
    default Object produce() {
        return invoke();
    }

    @Override
    default Object invoke() {
        return produce();
    }

    /**
     * Same as invoke, for callers that use this name. Implementers override invoke or produce (an
     * override of get alone would not be reached through invoke).
     */
    default Object get() {
        return invoke();
    }

    // ViewModelProvider.Factory's create methods, for callers that hold a factory under this name:
    // create(KClass, extras) falls back to create(Class, extras), which falls back to create(Class).
    default ModelBase createForKey(ClassKey modelClass, KeyStore extras) {
        return createWithExtras(modelClass.jClass, extras);
    }

    default ModelBase createWithExtras(Class modelClass, KeyStore extras) {
        return createDefault(modelClass);
    }

    /** Unsupported unless a factory overrides it (ViewModelProvider.Factory.create(Class)). */
    default ModelBase createDefault(Class modelClass) {
        throw new UnsupportedOperationException(
                "Factory.create(String) is unsupported.  This Factory requires `CreationExtras` to be passed into `create` method.");
    }
}
