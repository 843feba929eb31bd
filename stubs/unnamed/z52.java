// Compose runtime's State under another short name of the shortened build.
package unnamed;

public interface z52 extends StateHolder3 {
}
