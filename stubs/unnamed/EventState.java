// Stands in for the MutableStateFlow of a back-gesture dispatcher's transition state: a value that is set with
// compareAndSet.
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public class EventState extends AtomicReference<Object> {
}
