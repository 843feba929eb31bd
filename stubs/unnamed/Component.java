// Stand-in for the interface the merged StartupInitializer class is declared to implement; its callers use no
// member of it, so it declares none.
package unnamed;

public interface Component {
}
