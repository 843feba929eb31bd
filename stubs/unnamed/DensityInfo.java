// Stands in for Compose animation's ExitTransition as the animated-visibility calls take it (the exit side of
// an enter/exit pair). The composition stand-in runs no animation, so it has no members.
package unnamed;

public class DensityInfo {
}
