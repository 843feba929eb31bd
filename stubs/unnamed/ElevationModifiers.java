// Stand-in for the card's shadow modifier as the card body (ContentLambda3) calls it: the shadow colour (a packed
// colour) and elevation in dp. Guess from the arguments (miuix Card's shadow); the stand-in draws nothing, so the
// modifier is returned as it is.
package unnamed;

public final class ElevationModifiers {
    private ElevationModifiers() {
    }

    public static <T extends f61> T elevated(T modifier, long color, float elevation, UiComposer composer, int changed) {
        return modifier;
    }
}
