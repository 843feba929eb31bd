// Compose runtime's DerivedStateObserver under its short name; only the type is needed here.
package unnamed;

public interface wk0 {
}
