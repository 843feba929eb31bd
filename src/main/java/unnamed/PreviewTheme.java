package unnamed;

/**
 * The preview samples' theme (PreviewSamplesKt.SAMPLE_THEME): two scale values and the lighting. Nothing reads it
 * back in the first commit, so it only keeps the values (the field names are guesses).
 */
public final class PreviewTheme {
    public final float scale;
    public final float pressedScale;
    public final LightingSetup lighting;

    public PreviewTheme(float scale, float pressedScale, LightingSetup lighting) {
        this.scale = scale;
        this.pressedScale = pressedScale;
        this.lighting = lighting;
    }
}
