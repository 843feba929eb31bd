// Stands in for Compose animation's ExitTransition (fadeOut / slideOutHorizontally and their sum):
// the parts are kept as data; nothing is animated.
package unnamed;

import kotlin.jvm.functions.Function1;

public final class ScaleCurve {
    /** Slide part: the end offset on x from the full width, and its spec (null: no slide). */
    public final Function1 slideOffsetX;
    public final TransitionColorTarget slideSpec;
    /** Fade part: the end alpha and its spec (null: no fade). */
    public final float alpha;
    public final TransitionColorTarget fadeSpec;

    public ScaleCurve(Function1 slideOffsetX, TransitionColorTarget slideSpec, float alpha, TransitionColorTarget fadeSpec) {
        this.slideOffsetX = slideOffsetX;
        this.slideSpec = slideSpec;
        this.alpha = alpha;
        this.fadeSpec = fadeSpec;
    }

    /** ExitTransition.plus: this transition's parts win, the other fills the missing ones. */
    public ScaleCurve withBase(ScaleCurve other) {
        boolean slide = slideSpec != null;
        boolean fade = fadeSpec != null;
        return new ScaleCurve(slide ? slideOffsetX : other.slideOffsetX, slide ? slideSpec : other.slideSpec,
                fade ? alpha : other.alpha, fade ? fadeSpec : other.fadeSpec);
    }

    /** Vertical slide part (slideOutVertically): the end offset on y from the full height; its spec is slideSpec. */
    public Function1 slideOffsetY;
}
