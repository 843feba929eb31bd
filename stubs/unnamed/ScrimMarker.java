// Stand-in for the marker that androidx.activity's edge-to-edge setup puts on its hidden
// configuration-watching view (the view's tag), so a second call does not add another one.
package unnamed;

public interface ScrimMarker {
}
