/*
 * Plain holder of a nullable enabled flag and a weak target reference.
 */
package unnamed;

import java.lang.ref.WeakReference;

public final class WeakTargetState {
    public Boolean enabled;
    public WeakReference target;
}
