package unnamed;

/**
 * Compose animation's ChangeSize (expandIn / shrinkOut): the alignment the content is clipped to,
 * size (full size to the size at the start of enter / end of exit, both boxed IntSize2), the
 * animation spec and whether the content is clipped.
 */
public final class ChangeSize extends SizeChange {
    public BoxAlignment alignment;
    public BodyLambda size;
    public boolean clip;
}
