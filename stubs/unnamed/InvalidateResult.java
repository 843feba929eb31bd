// Stands in for Compose runtime's InvalidationResult: what invalidating a recompose scope did.
package unnamed;

public enum InvalidateResult {
    IGNORED,
    SCHEDULED,
    DEFERRED,
    IMMINENT
}
