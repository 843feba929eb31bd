package unnamed;

/**
 * Compose animation's TransitionData: the parts of an enter or exit transition, each null when the
 * transition has none (fade and scale are kept as given).
 */
public final class TransitionData {
    public Object fade;
    public SlideData slide;
    public ChangeSize changeSize;
    public Object scale;
}
