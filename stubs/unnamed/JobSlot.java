// Stand-in for Compose UI's TextInputService (SwitchActionLambda kind 2 inlines its startInput): launcher is the
// platform text input service, pending the current input session (_currentInputSession).
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public class JobSlot {
    public InputStarter launcher;
    public final AtomicReference<Object> pending = new AtomicReference<>(null);
}
