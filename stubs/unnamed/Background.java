// Stand-in for the fill SwitchActionLambda's draw case paints under its content: brush is a packed colour.
// Not identified further.
package unnamed;

public class Background {
    public long brush;
}
