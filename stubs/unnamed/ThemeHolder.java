// Stand-in for Compose runtime's CompositionContext (the parent reference a child composition, such as an AndroidView
// holder's, hangs under). The stand-in composer keeps no composition tree, so it has no member.
package unnamed;

public interface ThemeHolder {
}
