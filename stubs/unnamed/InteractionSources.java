// Compose foundation's MutableInteractionSource() factory (s71 is the stand-in source).
package unnamed;

public final class InteractionSources {
    private InteractionSources() {
    }

    public static s71 create() {
        return new s71();
    }
}
