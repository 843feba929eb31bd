// Compose foundation's BoxScope (the receiver of a Box's content) under its short name; no member is called.
package unnamed;

public interface ua {
}
