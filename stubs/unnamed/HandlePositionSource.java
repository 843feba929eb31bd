// Stands in for Compose foundation's OffsetProvider: gives a selection handle's position (a packed Offset) on demand.
package unnamed;

public interface HandlePositionSource {
    long getPosition();
}
