package unnamed;

/** Kotlin's Lambda base (a function object of a fixed arity) under the short name some files use; = ReadOnlyIntValue. */
public abstract class qu0 extends ReadOnlyIntValue {
    public qu0(int arity) {
        super(arity);
    }
}
