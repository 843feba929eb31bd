/*
 * Boxes an int axis value with equality, hashing and toString based on that value alone.
 */
package unnamed;

import java.lang.invoke.VarHandle;

public final class IndirectPointerAxis {

    /**
     * Mutable: changing it after use as a hash key breaks lookups.
     */
    public int value;

    public static final IndirectPointerAxis a(int value) {
        IndirectPointerAxis indirectPointerAxis = new IndirectPointerAxis();
        indirectPointerAxis.value = value;
        // Orders the value write before any later store of the returned reference.
        VarHandle.storeStoreFence();
        return indirectPointerAxis;
    }

    @Override
    public final boolean equals(Object obj) {
        int value = this.value;
        return (obj instanceof IndirectPointerAxis) && value == ((IndirectPointerAxis) obj).value;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.value);
    }

    @Override
    public final String toString() {
        return "IndirectPointerEventPrimaryDirectionalMotionAxis(value=" + this.value + ')';
    }
}
