// Stand-in for kotlinx.collections.immutable's DeltaCounter: counts the keys a putAll found in both maps.
package unnamed;

public final class ChangeCounter {
    public int count;
}
