package unnamed;

import java.util.function.Function;

/**
 * Functions the shortened build merged into one class, told apart by kind. Kind 1 opens a remote
 * preference group of the framework service.
 */
public final class PrefsFactory implements Function {
    public final int kind;
    public ListenerEntry service;

    public PrefsFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object apply(Object value) {
        switch (kind) {
            case 1:
                return service.openRemotePreferences((String) value);
            default:
                throw new IllegalStateException("PrefsFactory kind " + kind + " has no body here");
        }
    }
}
