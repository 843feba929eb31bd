// Stands in for Compose animation-core's Easing: maps a fraction 0..1 of elapsed time to a fraction of the change.
package unnamed;

public interface Easing {
    float transform(float fraction);
}
