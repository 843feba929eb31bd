// Stands in for Compose foundation's FlingCancellationException (short name qe0): a fling stopped
// because it hit the bounds or its node left the composition.
package unnamed;

import java.util.concurrent.CancellationException;

public final class qe0 extends CancellationException {
    public qe0(String message, int unused) {
        super(message);
    }
}
