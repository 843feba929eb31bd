// Stand-in for Compose UI's Brush (how a shape is filled or stroked: a solid colour or a shader). A vector
// path keeps one for its fill and one for its stroke.
package unnamed;

public abstract class ChangedMarker {
}
