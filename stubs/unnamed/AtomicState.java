// Stands in for the atomic int state of a kotlinx.coroutines handle (an AtomicInteger under the code's name).
package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

public class AtomicState extends AtomicInteger {
    public AtomicState() {
    }

    public AtomicState(int initial) {
        super(initial);
    }
}
