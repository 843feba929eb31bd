// Stands in for the kind of a Compose foundation text toolbar request.
package unnamed;

public enum RequestKind {
    DEFAULT
}
