// Stands in for Compose foundation's LegacyTextFieldState as the core text field's decoration content
// (ContentRenderer3) reads it: the state holding the single-line minimum height (shapeState, a ShapeSpec whose padding
// is that height in dp). Nothing else of it is read there.
package unnamed;

public class Settings {
    public StateHolder3 shapeState;
}
