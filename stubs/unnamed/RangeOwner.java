// Stand-in for Compose's CompositionImpl as the slot-table helpers see it (the composition that owns a range of groups).
package unnamed;

public interface RangeOwner {
}
