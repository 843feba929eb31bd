package unnamed;

/**
 * The text shown under the title of the info card (ThemedContentLambda hands it to ComposeLambdaWide, which shows
 * text). Only that field is read; what else the original held is not in the sources (guess).
 */
public final class et1 {
    public final String text;

    public et1(String text) {
        this.text = text;
    }
}
