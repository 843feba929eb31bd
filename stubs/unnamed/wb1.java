// Stand-in for a Compose library type under its short name: the options parameter of the library composable mm.k
// (ComposableContentFunction restarts it). Which class it is was not identified; no member is used.
package unnamed;

public interface wb1 {
}
