// Stands in for Compose foundation's KeyboardActions: the callbacks run for the IME actions Done, Go, Next,
// Previous, Search and Send (each a function of the KeyboardActionScope; null = the default behaviour). The
// int constructor is the one with defaults: bit 1..5 set leave onGo..onSend at null.
package unnamed;

import kotlin.jvm.functions.Function1;

public final class OptionalValue {
    public static final OptionalValue DEFAULT = new OptionalValue(null, null, null, null, null, null);

    public final Function1 onDone;
    public final Function1 onGo;
    public final Function1 onNext;
    public final Function1 onPrevious;
    public final Function1 onSearch;
    public final Function1 onSend;

    public OptionalValue(Function1 onDone, Function1 onGo, Function1 onNext, Function1 onPrevious,
            Function1 onSearch, Function1 onSend) {
        this.onDone = onDone;
        this.onGo = onGo;
        this.onNext = onNext;
        this.onPrevious = onPrevious;
        this.onSearch = onSearch;
        this.onSend = onSend;
    }

    /** KeyboardActions(onDone = ...) with the other callbacks left at their defaults (mask bits 1..5). */
    public OptionalValue(Function1 onDone, int mask) {
        this(onDone, null, null, null, null, null);
    }
}
