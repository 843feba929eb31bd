// Stands in for Compose foundation's ScrollScope: a(delta) scrolls by delta and returns the amount consumed.
package unnamed;

public interface kw1 {
    float a(float delta);
}
