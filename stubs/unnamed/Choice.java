// Stands in for Compose animation's ExitTransition as AnimatedContent's per-target content takes it (the exit of
// the outgoing content); DensityInfo is the same thing under another name, so Choice extends it. NONE is
// ExitTransition.None. The composition stand-in runs no animation, so it carries no parts.
package unnamed;

public class Choice extends DensityInfo {
    public static final Choice NONE = new Choice();
}
