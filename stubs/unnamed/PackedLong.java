// Stand-in for a Compose value class boxed as an argument (a packed long, read as value), as BoundReferenceLambda
// kinds 1/2 receive it. Probably a boxed Offset or Velocity (OffsetValue / VelocityValue here), but which one
// was not established, so it is not joined.
package unnamed;

public final class PackedLong {
    public final long value;

    public PackedLong(long value) {
        this.value = value;
    }
}
