// Compose runtime's Saver under its short name: g restores a value from its saved form.
package unnamed;

public interface su1 {
    Object g(Object saved);
}
