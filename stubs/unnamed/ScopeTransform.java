// Stands in for Compose animation's SizeTransform: whether content is clipped while the size
// animates, and the callback giving the size animation spec from the initial and target sizes.
package unnamed;

import kotlin.jvm.functions.Function2;

public final class ScopeTransform {
    public boolean clip = true;
    public Function2 callback;
}
