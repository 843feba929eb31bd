package unnamed;

public final class NamedValueRange implements NamedRange {
    public final String name;
    public final Metric minimum;
    public final Metric maximum;

    public NamedValueRange(String name) {
        Metric minimum1;
        Metric maximum1;

        this.name = name;
        // Both bounds come from the name; the maximum's spec uses the name followed by " maximum".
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
