/*
 * String-keyed registry interface pairing Producer registration with lookup, containment checks
 * and a Map snapshot.
 */
package unnamed;

import java.util.Map;

public interface ValueRegistry
{
    cu1 register(String key, Producer producer);
    Object lookup(String key);
    Map snapshot();
    boolean contains(Object key);
}
