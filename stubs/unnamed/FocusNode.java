// Stand-in for Compose UI's FocusTargetNode (a Modifier.Node, so implementations extend ModifierNode): its focus
// state, and getLocation(coordinates) its focus rect in those layout coordinates (its own when null).
package unnamed;

public interface FocusNode {
    FocusState getFocusState();

    LocationInfo getLocation(TextValue coordinates);
}
