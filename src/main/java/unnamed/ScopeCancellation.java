/*
 * CancellationException subclass carrying an int reason and a cb object; it sets no message.
 */
package unnamed;

import java.util.concurrent.CancellationException;

public final class ScopeCancellation extends CancellationException {
    public final cb job;
    public final int reason;

    public ScopeCancellation(int reason, cb job) {
        this.reason = reason;
        this.job = job;
    }
}
