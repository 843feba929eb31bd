/*
 * Pairs a name with two specs made by createStringSpec, one from the name and one from the name
 * followed by " maximum"; toString returns the name alone.
 */
package unnamed;

public final class NamedValueRange implements NamedRange {
    public final String name;
    public final nq0 minimum;
    public final nq0 maximum;

    public NamedValueRange(String name) {
        nq0 minimum1;
        nq0 maximum1;

        this.name = name;
        minimum1 = FlipStatusUtilsKt.createStringSpec(this.name);
        this.minimum = minimum1;
        maximum1 = FlipStatusUtilsKt.createStringSpec(this.name.concat(" maximum"));
        this.maximum = maximum1;
    }

    @Override
    public final String toString() {
        return this.name;
    }
}
