/*
 * Each frame mixes alpha and brightness linearly and both colours through ArgbEvaluator at the
 * same fraction, pushes them into the view's colorState and redraws the styled children.
 */
package unnamed;

import android.animation.ArgbEvaluator;
import android.animation.ValueAnimator;

/** Blends the dock's colour state from the shown colours to new targets over its animation. */
public final class ColorAnimatorUpdater implements ValueAnimator.AnimatorUpdateListener {
    public static final ArgbEvaluator ARGB = new ArgbEvaluator();
    public NavBarView view;
    public float fromAlpha;
    public float toAlpha;
    public float fromBrightness;
    public float toBrightness;
    public int fromColor;
    public int toColor;
    public int fromAccent;
    public int toAccent;

    @Override
    public final void onAnimationUpdate(ValueAnimator animator) {
        float t = animator.getAnimatedFraction();
        NavBarView view = this.view;
        // At t = 0.25, with fromAlpha 0 and toAlpha 1, the alpha is 0.25.
        view.colorState.apply(
                fromAlpha + (toAlpha - fromAlpha) * t,
                fromBrightness + (toBrightness - fromBrightness) * t,
                (Integer) ARGB.evaluate(t, fromColor, toColor),
                (Integer) ARGB.evaluate(t, fromAccent, toAccent));
        view.invalidateStyledChildren();
        // Cleared only while the view still holds this animator, so a newer animator that replaced
        // it is not dropped.
        if (t >= 1f && view.colorAnimator == animator) {
            view.colorAnimator = null;
        }
    }
}
