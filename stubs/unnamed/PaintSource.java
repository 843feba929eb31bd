// Stand-in for the paint/draw source a Compose layout host exposes; no member is called here.
package unnamed;

public interface PaintSource {
}
