// Stand-in for a library state holder that ContentLambda2 kind 2 keys its two effects and its content on:
// target is the key handed to both effects and to WhenEmptyContent.Content. Not identified further.
package unnamed;

public class WhenEmptyState {
    public Object target;
}
