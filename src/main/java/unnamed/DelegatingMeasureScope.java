/*
 * Layout scope whose getMeasurables returns a list of measurables per item index, checking a cache
 * first. Every other LayoutProvider method forwards its arguments unchanged to the wrapped
 * measureScope and returns that result. On a cache miss, the item and its type come from
 * itemsSource, itemFactory turns index, item and type into a Function2, and measureScope converts
 * that Function2 together with the item into the list. The new list is then handed to the cache
 * under the same index before it is returned.
 */
package unnamed;

import java.util.List;
import java.util.Map;
import kotlin.jvm.functions.Function2;

public final class DelegatingMeasureScope implements LayoutProvider {
    public TextMapper itemFactory;
    public v72 measureScope;
    public ItemSource itemsSource;
    /**
     * Looked up before any item access, so a non-null list for an index bypasses itemsSource and
     * itemFactory entirely.
     */
    public MeasuredItemCache measurablesCache;

    public final List getMeasurables(int positionIndex) {
        ItemSource source = this.itemsSource;
        MeasuredItemCache cache = this.measurablesCache;

        List cached = (List) cache.b(positionIndex);
        if (cached != null) {
            return cached;
        } else {
            Object item = source.itemAt(positionIndex);
            Object type = source.typeOf(positionIndex);


            // The factory depends on all three of index, item and type, so the same item at a
            // different index may get a different factory.
            Function2 factory = itemFactory.a(positionIndex, item, type);
            List measurables = this.measureScope.S(factory, item);
            List result = measurables;

            // Handed to the cache under the same index used for the lookup above; the returned
            // list is this same object.
            cache.i(positionIndex, measurables);
            return result;
        }
    }

    /**
     * The overrides from here on add no logic: each passes its argument to one measureScope method
     * and returns the result as is.
     */
    @Override
    public float spToDp(long specialValue) {
        return this.measureScope.C0(specialValue);
    }

    @Override
    public long floatToSp(float floatValue) {
        return this.measureScope.D(floatValue);
    }

    @Override
    public long sizeToPx(long specialValue) {
        return this.measureScope.E(specialValue);
    }

    @Override
    public float dpToPx(float floatValue) {
        return this.measureScope.F(floatValue);
    }

    @Override
    public long toDpSize(float floatValue) {
        return this.measureScope.L0(floatValue);
    }

    @Override
    public float intToDp(int intValue) {
        return this.measureScope.R0(intValue);
    }

    @Override
    public float dpToSp(float floatValue) {
        return this.measureScope.V0(floatValue);
    }

    @Override
    public float pxSizeToDp(long specialValue) {
        return this.measureScope.W(specialValue);
    }

    @Override
    public float getDensity() {
        return this.measureScope.c();
    }

    @Override
    public MeasureResult layout(int width, int height, Map alignmentLines, BodyLambda placementBlock) {
        return this.measureScope.D0(width, height, alignmentLines, placementBlock);
    }

    @Override
    public MeasureResult layoutWithOverrides(int width, int height, Map alignmentLines, BodyLambda rulerValues, BodyLambda placementBlock) {
        return this.measureScope.e0(width, height, alignmentLines, rulerValues, placementBlock);
    }

    @Override
    public int dpToPxRound(float dpValue) {
        return this.measureScope.f0(dpValue);
    }

    @Override
    public av0 getLayoutDirection() {
        return this.measureScope.getLayoutDirection();
    }

    @Override
    public float getFontScale() {
        return this.measureScope.q();
    }

    @Override
    public long packedSizeToPx(long specialValue) {
        return this.measureScope.w0(specialValue);
    }

    @Override
    public boolean isLookingAhead() {
        return this.measureScope.y();
    }
}
