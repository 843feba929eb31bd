package unnamed;

/**
 * The lighting of the preview samples' theme (PreviewSamplesKt.SAMPLE_THEME): an ambient colour, a strength, a key
 * and a fill light, and a mode number. Only SAMPLE_THEME builds one and nothing reads it back in the first commit,
 * so it only keeps the values (the field names are guesses from the values).
 */
public final class LightingSetup {
    public final long ambientColor;
    public final float strength;
    public final LightSource keyLight;
    public final LightSource fillLight;
    public final int mode;

    public LightingSetup(long ambientColor, float strength, LightSource keyLight, LightSource fillLight, int mode) {
        this.ambientColor = ambientColor;
        this.strength = strength;
        this.keyLight = keyLight;
        this.fillLight = fillLight;
        this.mode = mode;
    }
}
