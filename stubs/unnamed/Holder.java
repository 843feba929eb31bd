// Stand-in for Compose's Modifier.Element: one element of a modifier chain.
package unnamed;

public interface Holder {
}
