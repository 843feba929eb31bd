package unnamed;

import java.util.Objects;

/**
 * Compose foundation's TextAnnotatedStringNode as a selectable static text delegates to it: the
 * text, its style and layout arguments, the callbacks, and the selection colours. Each update
 * method stores the new values and tells whether anything changed; applyChanges then runs the
 * invalidations, which the stand-in pipeline (nothing is laid out or drawn) does not need.
 */
public final class SelectableTextState extends ModifierNode {
    public AnnotatedText text;
    public ColorToken style;
    public FontResolver fontResolver;
    public BodyLambda onTextLayout;
    public int maxLines;
    public boolean softWrap;
    public int minLines;
    public int overflowMode;
    public SelectionController selectionController;
    public ValueBox selectionColors;

    public SelectableTextState(AnnotatedText text, ColorToken style, FontResolver fontResolver, BodyLambda onTextLayout,
            int maxLines, boolean softWrap, int minLines, int overflowMode, SelectionController selectionController,
            ValueBox selectionColors) {
        this.text = text;
        this.style = style;
        this.fontResolver = fontResolver;
        this.onTextLayout = onTextLayout;
        this.maxLines = maxLines;
        this.softWrap = softWrap;
        this.minLines = minLines;
        this.overflowMode = overflowMode;
        this.selectionController = selectionController;
        this.selectionColors = selectionColors;
    }

    /** updateText: whether the text (characters or annotations) changed. */
    public boolean updateText(AnnotatedText newText) {
        boolean changed = !Objects.equals(text, newText);
        if (changed) {
            text = newText;
        }
        return changed;
    }

    /** updateLayoutRelatedArgs: whether any argument that affects the layout changed. */
    public boolean updateLayout(ColorToken newStyle, int newOverflowMode, int newMinLines, boolean newSoftWrap,
            FontResolver newFontResolver, int newMaxLines) {
        boolean changed = !Objects.equals(style, newStyle) || overflowMode != newOverflowMode
                || minLines != newMinLines || softWrap != newSoftWrap
                || !Objects.equals(fontResolver, newFontResolver) || maxLines != newMaxLines;
        style = newStyle;
        overflowMode = newOverflowMode;
        minLines = newMinLines;
        softWrap = newSoftWrap;
        fontResolver = newFontResolver;
        maxLines = newMaxLines;
        return changed;
    }

    /** updateCallbacks: whether the layout callback or the selection controller changed. */
    public boolean updateCallbacks(BodyLambda newOnTextLayout, SelectionController newSelectionController) {
        boolean changed = onTextLayout != newOnTextLayout || !Objects.equals(selectionController, newSelectionController);
        onTextLayout = newOnTextLayout;
        selectionController = newSelectionController;
        return changed;
    }

    /** doInvalidations: the stand-in keeps no layout cache or draw layer to invalidate. */
    public void applyChanges(boolean drawChanged, boolean textChanged, boolean layoutChanged, boolean callbacksChanged) {
    }
}
