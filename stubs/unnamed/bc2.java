// The pointer handler ComposeLambda5's default kind keeps updated (library code not in the first commit); no member
// is called.
package unnamed;

public class bc2 {
}
