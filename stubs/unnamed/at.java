// A value ComposeLambda5 kind 3 hands to its item collector's render call (library code not in the first commit);
// no member is called.
package unnamed;

public class at {
}
