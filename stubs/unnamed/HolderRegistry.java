// Stand-in for the set of live keys a Compose saveable-state holder keeps (TaskRunnable kind 0 removes a disposed
// key from it before its saved state is released).
package unnamed;

import java.util.HashSet;

public class HolderRegistry extends HashSet<Object> {
}
