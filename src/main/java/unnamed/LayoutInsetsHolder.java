/*
 * Tracks the insets and visibility of one window inset type in two states, refreshed by update.
 * The intrinsic size queries and toString read the current InsetsValue. Identity rests on typeId
 * alone.
 */
package unnamed;

public final class LayoutInsetsHolder implements IntrinsicSizeProvider
{
    public int typeId;
    public String name;
    public MutableState valuesState;
    public MutableState visibleState;

    @Override
    public final int getMinWidth(final Constraints ctx)
    {
        // The four queries map the insets as follows: min width is bottom, max width is top, min
        // height is right, max height is left.
        return getValues().bottom;
    }

    @Override
    public final int getMaxWidth(final Constraints ctx)
    {
        return getValues().top;
    }

    @Override
    public final int getMinHeight(final Constraints ctx, final Density density)
    {
        return getValues().right;
    }

    @Override
    public final int getMaxHeight(final Constraints ctx, final Density density)
    {
        return getValues().left;
    }

    @Override
    public final int hashCode()
    {
        // Hash and equality use only typeId. Name and state are ignored, so two holders for the
        // same type are equal.
        return typeId;
    }

    @Override
    public final String toString()
    {
        StringBuilder s = new StringBuilder();
        s.append(name);
        s.append('(');
        // Each side is read again from the state, so the printed values reflect the state at the
        // moment each one is read.
        s.append(getValues().left);
        s.append(", ");
        s.append(getValues().top);
        s.append(", ");
        s.append(getValues().right);
        s.append(", ");
        // Bottom and the closing parenthesis are passed to appendAndClose, after "name(left, top,
        // right, ".
        return Assertions.appendAndClose(s, getValues().bottom, ')');
    }

    public final InsetsValue getValues()
    {
        return (InsetsValue)valuesState.getValue();
    }

    @Override
    public final boolean equals(final Object otherValue)
    {
        return this == otherValue || otherValue instanceof LayoutInsetsHolder && typeId == ((LayoutInsetsHolder)otherValue).typeId;
    }

    public final void updateVisible(final boolean value)
    {
        visibleState.setValue(value);
    }

    public final void update(final WindowInsetsCompat windowInsets, final int types)
    {
        // A types mask of 0 updates unconditionally. Otherwise the mask must share a bit with
        // typeId. Example: typeId 8 with types 2 returns early, while types 10 updates.
        if(types != 0 && (types & typeId) == 0)
        {
            return;
        }
        final InsetsValue insets = windowInsets.impl.getInsets(typeId);
        // The insets value is stored before visibility, so both states come from the same
        // WindowInsetsCompat.
        valuesState.setValue(insets);
        updateVisible(windowInsets.impl.isVisible(typeId));
    }
}
