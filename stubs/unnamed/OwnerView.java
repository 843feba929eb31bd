// Stands in for Compose UI's Owner as LayoutPassAction casts it: its placementScope (the scope the root's placement
// runs in). The stand-in layout nodes are never attached to an owner, so nothing implements it.
package unnamed;

public interface OwnerView extends TraitNode {
    LayoutDensityBase getPlacementScope();
}
