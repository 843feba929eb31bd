/*
 * Describes selectable static text as an element holding the text, style, font resolver, layout
 * callback, line limits, wrapping, overflow mode, a selection controller and selection colors.
 * create copies these into a new SelectableTextState that a fresh SelectableTextNode delegates to.
 * update pushes them into an existing node's state, passes the resulting change flags to
 * applyChanges and invalidates rendering. equals and hashCode cover the same ten fields.
 */
package unnamed;

import java.lang.invoke.VarHandle;

public final class StaticTextSelectionElement extends ModifierElement2 {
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

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (!(obj instanceof StaticTextSelectionElement)) {
            return false;
        } else {
            StaticTextSelectionElement other = (StaticTextSelectionElement) obj;
            // The layout callback is compared by reference, while the other object fields go
            // through ActionConstants.areEqual, so two separately created but equivalent callbacks
            // make the elements unequal.
            return ActionConstants.areEqual(this.selectionColors, other.selectionColors)
                    && ActionConstants.areEqual(this.text, other.text)
                    && ActionConstants.areEqual(this.style, other.style)
                    && ActionConstants.areEqual(this.fontResolver, other.fontResolver)
                    && this.onTextLayout == other.onTextLayout
                    && this.maxLines == other.maxLines
                    && this.softWrap == other.softWrap
                    && this.minLines == other.minLines
                    && this.overflowMode == other.overflowMode
                    && ActionConstants.areEqual(this.selectionController, other.selectionController);
        }
    }

    @Override
    public final ModifierNode create() {
        AnnotatedText text = this.text;
        ColorToken style = this.style;
        FontResolver resolver = this.fontResolver;
        BodyLambda callback = this.onTextLayout;
        int maxLines = this.maxLines;
        boolean softWrap = this.softWrap;
        int minLines = this.minLines;
        int overflowMode = this.overflowMode;
        SelectionController controller = this.selectionController;
        ValueBox colors = this.selectionColors;
        SelectableTextNode node = new SelectableTextNode();
        node.selectionController = controller;
        SelectableTextState state =
                new SelectableTextState(
                        text, style, resolver, callback, maxLines, softWrap, minLines, overflowMode, controller,
                        colors);
        node.delegateTo(state);
        node.textState = state;
        // The node and its state are built before this check, so a null controller throws only
        // after they exist; update does not repeat the check.
        if (node.selectionController == null) {
            throw Assertions.exception(
                    "Do not use SelectionCapableStaticTextModifier unless selectionController !="
                            + " null");
        } else {
            // Orders the writes to the node and its state before the node is returned to the
            // caller.
            VarHandle.storeStoreFence();
            return node;
        }
    }

    @Override
    public final void update(ModifierNode base) {
        SelectableTextNode node = (SelectableTextNode) base;
        AnnotatedText text = this.text;
        ColorToken style = this.style;
        int overflowMode2 = this.overflowMode;
        int minLines2 = this.minLines;
        boolean softWrap2 = this.softWrap;
        FontResolver resolver = this.fontResolver;
        int maxLines2 = this.maxLines;
        BodyLambda callback = this.onTextLayout;
        SelectionController newSelectionCtl = this.selectionController;
        ValueBox newColors = this.selectionColors;
        SelectableTextState state = node.textState;
        // Compared before the next line overwrites the state's colors, so the test sees the old
        // value.
        boolean colorsUnchanged = ActionConstants.areEqual(newColors, state.selectionColors);
        state.selectionColors = newColors;
        // A color change forces a redraw; otherwise only a differing style does.
        boolean styleChanged;
        if (colorsUnchanged) {
            ColorToken previousStyle = state.style;
            if (style != previousStyle) {
                // The same style reference never counts as changed. A different reference counts
                // only when its attributes do not match, so a new but equivalent style gives
                // false.
                styleChanged = !style.attributes.matches(previousStyle.attributes);
            } else {
                styleChanged = false;
            }
        } else {
            styleChanged = true;
        }

        // Java evaluates arguments left to right, so the text, then the layout settings, then the
        // callback and controller are applied to the state, and each call returns the flag passed
        // here. updateLayout goes through node.textState, which is the same object as state.
        state.applyChanges(
                styleChanged,
                state.updateText(text),
                node.textState.updateLayout(style, overflowMode2, minLines2, softWrap2, resolver, maxLines2),
                state.updateCallbacks(callback, newSelectionCtl));

        // Stored on the node without the null check that create performs.
        node.selectionController = newSelectionCtl;
        RenderInvalidator.invalidate(node);
    }

    @Override
    public final int hashCode() {
        BodyLambda callback = this.onTextLayout;
        int textHash = this.text.hashCode();
        int styleHash = this.style.hashCode();
        int resolverHash = this.fontResolver.hashCode();
        int callbackHash;
        if (callback != null) {
            callbackHash = callback.hashCode();
        } else {
            callbackHash = 0;
        }

        SelectionController controller = this.selectionController;
        int maxLines = this.maxLines;
        boolean softWrap = this.softWrap;
        int minLines = this.minLines;
        int overflowMode = this.overflowMode;
        // Combines the fields with multiplier 31 in field order; 29791 is 31³ and 961 is 31². The
        // callback, controller and colors add 0 when null, while text, style and fontResolver are
        // dereferenced and must be non-null.
        return ((((((Assertions.mixBoolean(Assertions.mixInt(maxLines,
                (((textHash * 31 + styleHash) * 31 + resolverHash) * 31 + callbackHash) * 31, 31), 31, softWrap)
                + minLines) * 31
                        + overflowMode)
                        * 29791)
                        + (controller != null ? controller.hashCode() : 0))
                        * 961)
                + (this.selectionColors != null ? this.selectionColors.hashCode() : 0));
    }
}
