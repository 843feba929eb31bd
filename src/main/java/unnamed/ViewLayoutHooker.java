/*
 * Xposed hook that moves a panel into a rectangle computed from the display rotation when the view
 * qualifies. In the header branch, each adjusted LayoutParams has a copy of its prior values saved
 * in CoverViewUtils.statusRowCache. The next call restores those values before the original method
 * runs, so adjustments never stack. In the border branch, the original result is replaced by the
 * rect's left and right edges whenever shouldAdjustView accepts the view.
 */
package unnamed;

import android.graphics.Rect;
import android.util.Pair;
import android.view.View;
import android.widget.FrameLayout;

import io.github.libxposed.api.XposedInterface;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.WeakHashMap;

/**
 * kind selects the branch: 0 for MainPanelController.overrideHeaderLayoutParams, any other for its
 * getPanelBorder. viewMethod (the panel's getView) and orientationField (its panelWidth, the width
 * computeRect centres) must be set before intercept runs, because both are used reflectively on
 * the hooked object.
 */
public final class ViewLayoutHooker implements XposedInterface.Hooker {

	public final int kind;
	public Method viewMethod;
	public Field orientationField;

	public ViewLayoutHooker(int kind) {
		this.kind = kind;
	}

	@Override
	public Object intercept(XposedInterface.Chain chain) throws Throwable {
		switch (this.kind) {
			case 0: {
				Method method = this.viewMethod;
				Field field = this.orientationField;
				FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) chain.getArg(0);
				// The map holds keys weakly, so params that are no longer referenced drop out of
				// the cache.
				WeakHashMap<FrameLayout.LayoutParams, FrameLayout.LayoutParams> statusRowCache = CoverViewUtils.statusRowCache;
				// remove consumes the saved copy, so if the view is no longer landscape the
				// restored values stay and nothing is cached again.
				FrameLayout.LayoutParams original = statusRowCache.remove(layoutParams);
				if (original != null) {
					layoutParams.width = original.width;
					layoutParams.height = original.height;
					layoutParams.gravity = original.gravity;
					layoutParams.leftMargin = original.leftMargin;
					layoutParams.topMargin = original.topMargin;
					layoutParams.rightMargin = original.rightMargin;
					layoutParams.bottomMargin = original.bottomMargin;
					// Integer.MIN_VALUE is the value margin params use for an unset relative
					// margin, applied when the saved copy had none.
					layoutParams.setMarginStart(original.isMarginRelative() ? original.getMarginStart() : Integer.MIN_VALUE);
					layoutParams.setMarginEnd(original.isMarginRelative() ? original.getMarginEnd() : Integer.MIN_VALUE);
				}
				Object proceed = chain.proceed();
				View view = (View) method.invoke(chain.getThisObject(), null);
				int displayDensity = field.getInt(chain.getThisObject());
				if (CoverViewUtils.isLandscapeOrientation(view)) {
					// The copy is taken before fillLayoutParams edits the params, so it holds the
					// values the original method produced.
					statusRowCache.put(layoutParams, new FrameLayout.LayoutParams(layoutParams));
					CoverViewUtils.fillLayoutParams(layoutParams, CoverViewUtils.computeRect(view.getDisplay().getRotation(), displayDensity), false);
					// Height is overridden after fillLayoutParams, so computeStatusBarReserve wins
					// over the rect's height.
					layoutParams.height = CoverViewUtils.computeStatusBarReserve(view);
				}
				return proceed;
			}
			default: {
				Method method = this.viewMethod;
				Field field = this.orientationField;
				// The original method always runs; its result is returned unless the view
				// qualifies.
				Object proceed = chain.proceed();
				View view = (View) method.invoke(chain.getThisObject(), null);
				if (CoverViewUtils.shouldAdjustView(view)) {
					Rect rect = CoverViewUtils.computeRect(view.getDisplay().getRotation(), field.getInt(chain.getThisObject()));
					return new Pair<Float, Float>(Float.valueOf(rect.left), Float.valueOf(rect.right));
				}
				return proceed;
			}
		}
	}
}
