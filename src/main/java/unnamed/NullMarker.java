package unnamed;

/** A singleton marker value (ValueFactory kind 10's default). */
public final class NullMarker {
    public static final NullMarker INSTANCE = new NullMarker();

    private NullMarker() {
    }

    @Override
    public String toString() {
        return "NullMarker";
    }
}
