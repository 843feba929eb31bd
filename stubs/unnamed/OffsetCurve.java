// Stands in for Compose animation's EnterTransition (fadeIn / slideInHorizontally and their sum):
// the parts are kept as data; nothing is animated.
package unnamed;

import kotlin.jvm.functions.Function1;

public final class OffsetCurve {
    /** Slide part: the start offset on x from the full width, and its spec (null: no slide). */
    public final Function1 slideOffsetX;
    public final TransitionColorTarget slideSpec;
    /** Fade part: the start alpha and its spec (null: no fade). */
    public final float alpha;
    public final TransitionColorTarget fadeSpec;

    public OffsetCurve(Function1 slideOffsetX, TransitionColorTarget slideSpec, float alpha, TransitionColorTarget fadeSpec) {
        this.slideOffsetX = slideOffsetX;
        this.slideSpec = slideSpec;
        this.alpha = alpha;
        this.fadeSpec = fadeSpec;
    }

    /** EnterTransition.plus: this transition's parts win, the other fills the missing ones. */
    public OffsetCurve withBase(OffsetCurve other) {
        boolean slide = slideSpec != null;
        boolean fade = fadeSpec != null;
        return new OffsetCurve(slide ? slideOffsetX : other.slideOffsetX, slide ? slideSpec : other.slideSpec,
                fade ? alpha : other.alpha, fade ? fadeSpec : other.fadeSpec);
    }

    /** Vertical slide part (slideInVertically): the start offset on y from the full height; its spec is slideSpec. */
    public Function1 slideOffsetY;
}
