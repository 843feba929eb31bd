// Stand-in for the corner sizes of a shape as SwitchActionLambda's draw case reads them: measureAt(i, size) is
// corner i's size in pixels for a packed size (0/1 the top corners, 2/3 the bottom ones). Not identified further.
package unnamed;

public interface Metrics {
    float measureAt(int corner, long size);
}
