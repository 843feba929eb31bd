// Stands in for Compose foundation's LazyLayoutScrollScope as SliderAdapter implements it: a ScrollScope (kw1, whose
// a(delta) is scrollBy) that also knows the lazy layout's item positions. Only scrollBy is declared here; the position
// members are the implementor's own.
package unnamed;

public interface ScrollHandle extends kw1 {
    float scrollBy(float delta);

    @Override
    default float a(float delta) {
        return scrollBy(delta);
    }
}
