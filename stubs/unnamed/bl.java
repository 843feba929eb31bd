// Stands in for Compose material3's CardColors under its short name: the container and content colours (packed
// colours) a card is drawn with. The stand-in renderer draws nothing; the colours are kept as data.
package unnamed;

public final class bl {
    public final long containerColor;
    public final long contentColor;

    public bl(long containerColor, long contentColor) {
        this.containerColor = containerColor;
        this.contentColor = contentColor;
    }
}
