// Stands in for Compose foundation's LazyLayoutScrollScope under its short name, as animateScrollToItem's
// step sees it: a scrollBy, b calculateDistanceTo(index), c lastVisibleItemIndex, d firstVisibleItemScrollOffset,
// e firstVisibleItemIndex, f snapToItem(index, offset).
package unnamed;

public interface jy0 {
    float a(float delta);

    int b(int index);

    int c();

    int d();

    int e();

    void f(int index, int offset);
}
