package unnamed;

/**
 * Static helpers the code calls under the name SectionRenderers.
 */
public final class SectionRenderers {
    private SectionRenderers() {
    }

    /** Compose animation-core's AnimationVector.copy(): a new vector of the same size holding the same values. */
    public static AnimVector snapshot(AnimVector vector) {
        AnimVector copy = vector.newVector();
        for (int i = 0; i < vector.size(); i++) {
            copy.set(i, vector.get(i));
        }
        return copy;
    }

    /** A section composable (SwitchInvokeAdapter case 0 restarts it). Body not in the first commit: emits nothing. */
    public static void renderSection(ItemSpec item, Anchor anchor, ContentLambda content, UiComposer composer,
            int changed) {
    }

    /** A card composable (SwitchInvokeAdapter case 3 restarts it). Body not in the first commit: emits nothing. */
    public static void renderCard(UiModifier modifier, Anchor anchor, ContentLambda content, UiComposer composer,
            int changed) {
    }
}
