// Stands in for Compose UI's ThrottledCallbacks: the rect-change callbacks registered on an owner's RectManager,
// keyed by layout node id (cache: id -> the first entry of that id's chain, BlurRegistration.next links the rest).
package unnamed;

public final class RectTree {
    public final MeasuredItemCache cache = new MeasuredItemCache();
}
