package unnamed;

/** The trio's last measured centre text, so an unchanged text is not measured again. */
public final class TrioState {
    public String text;
    public float textSize;
    public float width;
}
