/*
 * Touch events drive a press ripple through two progress values. ACTION_DOWN seeds the drawn
 * progress at 0.22 and animates it toward 1 over 100 ms. Release or cancel goes through
 * exitRipple, which retracts to 0 over 160 ms unless the exit is deferred. setCurrentProgress
 * moves the view into or out of the host's glassSources. Each change of targetProgress makes the
 * shared LiquidGlassView advance its animation. Detaching, hiding or losing window focus with a
 * visible ripple calls resetState.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.animation.PathInterpolator;

import java.util.function.BooleanSupplier;
import java.util.function.Supplier;

/**
 * Draws a press ripple and a focus ring that follow the shared shape held by the LiquidGlassView
 * from stateSupplier. It registers with that segment while attached, and while its progress is
 * above zero it also sits in the segment's glassSources.
 */
public abstract class TouchRippleView extends View
{
    /**
     * Curve used for every progress animation, both growing and retracting.
     */
    public static final PathInterpolator EXPAND_INTERPOLATOR = new PathInterpolator(0.23f,1f,0.32f,1f);
    public final Supplier<LiquidGlassView> stateSupplier;
    public final BooleanSupplier canAnimateCheck;
    /**
     * Extra margin around the bounds inside which a release still counts as inside the view.
     */
    public final int touchSlop;
    /**
     * exitPending marks a release that arrived while growth was still short of its threshold.
     * isRetracting is true while the latest animation targets 0.
     */
    public boolean pressed, exitPending, isLongPress, isRetracting;
    public Paint focusPaint;
    /**
     * currentProgress is the drawn value. targetProgress is the value reported to the shared
     * shape, and it is forced to 0 when animation is not possible.
     */
    public float touchX, touchY, targetProgress, currentProgress;
    public LiquidGlassView rippleHost;
    public ValueAnimator animator;

    public TouchRippleView(final Context ctx, final BooleanSupplier canAnimate, final Supplier<LiquidGlassView> state)
    {
        super(ctx);
        canAnimateCheck = canAnimate;
        stateSupplier = state;
        touchSlop = ViewConfiguration.get(ctx).getScaledTouchSlop();
        setWillNotDraw(false);
    }

    public final boolean canAnimate()
    {
        // Both the supplied check and the system animator setting must allow animation.
        return canAnimateCheck.getAsBoolean() && ValueAnimator.areAnimatorsEnabled();
    }

    // Moves and scales the canvas so this view follows the deformation of the shared shape.
    public final void applyTransform(final Canvas canvas)
    {
        final LiquidGlassView state = stateSupplier.get();
        final float[] pt = state.scratchPoint;
        final SmoothCurveBuilder builder = state.shape;
        // When the shape is not dirty the canvas is left untouched.
        if(!builder.dirty)return;
        // The two matrices are allocated once on the shared state and reused by every view that
        // draws through it.
        if(state.spareMatrix == null)
        {
            state.spareMatrix = new Matrix();
            state.extraMatrix = new Matrix();
        }
        state.spareMatrix.reset();
        transformMatrixToGlobal(state.spareMatrix);
        // After these two calls spareMatrix maps this view's coordinates into the segment's local
        // coordinates.
        state.transformMatrixToLocal(state.spareMatrix);
        // A singular matrix cannot map points back, so the transform is skipped.
        if(!state.spareMatrix.invert(state.extraMatrix))return;
        final float px = (float)getWidth() / (float)2, py = (float)getHeight() / (float)2;
        pt[0] = px;
        pt[1] = py;
        // The view centre is mapped into the segment's coordinates, where the shape's anchors
        // live.
        state.spareMatrix.mapPoints(pt);
        final float fx = pt[0];
        final float fy = pt[1];
        final float holeW = 1.5f;
        final float notchS = 0.115f;
        final float holeH = 1.8f;
        final float notchR = 0.064f;
        // The falloff weights shrink with the distance from the centre to the shape's start and
        // end points. They scale both the displacement and the size change.
        final float fromHole = builder.falloff(fx, fy, builder.startX, builder.startY, holeW);
        final float toHole = builder.falloff(fx, fy, builder.endX, builder.endY, holeH);
        final float fromNotch = notchS * builder.primaryValue * fromHole;
        final float toNotch = notchR * builder.secondaryValue * toHole;
        final float baseX = builder.offsetX;
        final float baseY = builder.offsetY;
        final float fromAnchorY = builder.startY - fy;
        final float toAnchorX = builder.endX - fx;
        final float toAnchorY = builder.endY - fy;
        pt[0] = toAnchorX * toNotch + Assertions.lerp(builder.startX, fx, fromNotch, baseX) + pt[0];
        pt[1] = (toAnchorY - builder.scale * 0.22f) * toNotch + ((fromAnchorY - 0.38f * builder.scale) * fromNotch + baseY) + pt[1];
        // Base growth per unit of primaryValue depends on whether the shape is closed. Example:
        // closed, fromHole 1, primaryValue 1 and secondaryValue 0 give scaleX 0.23 and scale 1.23.
        final float scaleX = builder.closed ?
                fromHole * 0.05f + 0.18f :
                fromHole * 0.067f + 0.05f;
        final float scale = builder.secondaryValue * 0.018f * toHole + (builder.primaryValue * scaleX + 1.0f);
        // The displaced point is mapped back into view coordinates through the inverse matrix.
        state.extraMatrix.mapPoints(pt);
        // Translating by the shift of the centre and scaling about the centre keeps the ripple
        // aligned with the deformed shape.
        canvas.translate(pt[0] - px, pt[1] - py);
        canvas.scale(scale, scale, px, py);
    }

    public final void animateProgress(final float progress, final long duration)
    {
        final ValueAnimator prev = animator;
        animator = null;
        // The field is cleared before cancel, so it is already null while the old animator's
        // cancel callbacks run.
        if(prev != null)prev.cancel();
        isRetracting = progress == 0;
        // Without animation the progress jumps to 0.6 for any nonzero target, otherwise to 0.
        // Example: animateProgress(1, 100) with animators disabled leaves currentProgress at 0.6.
        if(!canAnimate() || !isAttachedToWindow())
        {
            setCurrentProgress(progress != 0 ? 0.6f : 0f);
            return;
        }
        // An equal value starts nothing, and animator stays null.
        if(currentProgress == progress)return;
        float start = currentProgress;
        float end = progress;
        animator = ValueAnimator.ofFloat(start, end);
        animator.setDuration(duration);
        animator.setInterpolator(EXPAND_INTERPOLATOR);
        // Frame values go to a RippleUpdateListener built in mode 1 that targets this view. End
        // and cancel events go to a RippleAnimatorListener.
        final RippleUpdateListener updateListener = new RippleUpdateListener(1);
        updateListener.target = this;
        animator.addUpdateListener(updateListener);
        animator.addListener(new RippleAnimatorListener(this));
        animator.start();
    }

    /**
     * Subclasses may enlarge the ripple. The base class adds nothing.
     */
    public float getExtraRadius()
    {
        return 0f;
    }

    @Override
    public void drawableStateChanged()
    {
        super.drawableStateChanged();
        // Acts only when the view has become disabled while pressed. A long press exits
        // immediately; any other press is reset at once.
        if(isEnabled() || !pressed)return;
        if(isLongPress)
        {
            exitRipple(true);
            return;
        }
        resetState();
    }

    public final void updateTouchPosition(final MotionEvent e)
    {
        touchX = e.getX();
        touchY = e.getY();
        // The shared animation is advanced only while a target is active. Both this view and the
        // ripple host are redrawn.
        if(targetProgress > 0)
        {
            final LiquidGlassView state = stateSupplier.get();
            state.advanceAnimation();
        }
        if(rippleHost != null)rippleHost.invalidate();
        invalidate();
    }

    public final void cancelPressed()
    {
        // Returns at once when animation is allowed. Otherwise it clears the target, lets the
        // shared state check for idleness and, if an animator exists, settles at 0.6 while pressed
        // or 0 otherwise.
        if(canAnimate())return;
        setTargetProgress(0);
        final LiquidGlassView state = stateSupplier.get();
        state.checkIdle();
        if(animator == null)return;
        exitPending = false;
        final ValueAnimator prev = animator;
        animator = null;
        if(prev != null)prev.cancel();
        setCurrentProgress(pressed ? 0.6f : 0f);
    }

    public final void exitRipple(final boolean immediate)
    {
        // Nothing happens unless a press or a deferred exit is active.
        if(!pressed && !exitPending)return;
        pressed = false;
        // An immediate exit is deferred while an animator runs and progress is under 1.38 for a
        // long press, or 0.72 otherwise. Example: a normal press at 0.5 sets exitPending and does
        // not retract here.
        exitPending = immediate && animator != null &&
                currentProgress < (isLongPress ? 1.38f : 0.72f);
        isLongPress = false;
        if(!exitPending)
        {
            setTargetProgress(0);
            // Otherwise the target is cleared and the ripple retracts to 0 over 160 ms.
            animateProgress(0, 160L);
        }
    }

    /**
     * Stops everything synchronously, with no exit animation.
     */
    public final void resetState()
    {
        isLongPress = false;
        exitPending = false;
        pressed = false;
        final ValueAnimator prev = animator;
        animator = null;
        if(prev != null)prev.cancel();
        // Drops the ripple from the host's glassSources when progress was nonzero.
        if(currentProgress != 0)setCurrentProgress(0);
        setTargetProgress(0);
    }

    public final void setCurrentProgress(final float progress)
    {
        currentProgress = progress;
        // The view belongs to a host only while progress is above 0. A change of host removes the
        // view from the old host's glassSources and adds it to the new one's, redrawing both.
        final LiquidGlassView next = (progress > 0 ? stateSupplier.get() : null);
        if(rippleHost != next)
        {
            if(rippleHost != null)
            {
                rippleHost.glassSources.remove(this);
                rippleHost.invalidate();
            }
            rippleHost = next;
            if(next != null)
            {
                next.glassSources.add(this);
                next.invalidate();
            }
        }
        // The current host is redrawn on every call, even when membership did not change.
        if(rippleHost != null)rippleHost.invalidate();
        invalidate();
    }

    public final void setTargetProgress(final float progress)
    {
        // Clamped to 0 when animation is not possible or the view is detached. Only a real change
        // notifies the shared state.
        final float next = progress > 0 && canAnimate() && isAttachedToWindow() ? progress : 0f;
        if(targetProgress == next)return;
        targetProgress = next;
        final LiquidGlassView state = stateSupplier.get();
        state.advanceAnimation();
    }

    @Override
    public final void onAttachedToWindow()
    {
        super.onAttachedToWindow();
        final LiquidGlassView state = stateSupplier.get();
        // Registration is paired with the removal in onDetachedFromWindow.
        state.interactionSources.add(this);
    }

    @Override
    public void onDetachedFromWindow()
    {
        // Reset runs first, so the view leaves glassSources before it is unregistered.
        resetState();
        final LiquidGlassView state = stateSupplier.get();
        state.interactionSources.remove(this);
        super.onDetachedFromWindow();
    }

    @Override
    public final void onDrawForeground(final Canvas canvas)
    {
        super.onDrawForeground(canvas);
        if(!isFocused())return;
        // Half the shorter side. Example: 200 by 100 gives size 50, stroke 1.9 and inset 3.85,
        // with corner radii of 46.15.
        final float size = (float)Math.min(getWidth(), getHeight()) / (float)2;
        if(size == 0f)return;
        final int color = 0xFF0878EB;
        // Created once. The stroke width is set on every draw because the size can change.
        if(focusPaint == null)
        {
            focusPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
            focusPaint.setColor(color);
            focusPaint.setStyle(Paint.Style.STROKE);
        }
        final float stroke = 0.038f * size;
        final float radius = size * 0.077f;
        focusPaint.setStrokeWidth(stroke);
        // Save and restore keep the shape transform from reaching later drawing.
        canvas.save();
        applyTransform(canvas);
        canvas.drawRoundRect(radius, radius, getWidth() - radius, getHeight() - radius,
                size - radius, size - radius, focusPaint);
        canvas.restore();
    }

    @Override
    public boolean onTouchEvent(final MotionEvent e)
    {
        switch(e.getActionMasked())
        {
            case MotionEvent.ACTION_MOVE ->
            {
                if(pressed)updateTouchPosition(e);
            }
            // Release counts as immediate only inside the bounds grown by touchSlop. Example:
            // width 100 and slop 8 accept x = 107 but not x = 108.
            case MotionEvent.ACTION_UP -> exitRipple(e.getX() >= -touchSlop &&
                    e.getX() < getWidth() + touchSlop && e.getY() >= -touchSlop &&
                    e.getY() < getHeight() + touchSlop);
            // Cancel and extra pointers always end the press with the non-immediate exit.
            case MotionEvent.ACTION_CANCEL, MotionEvent.ACTION_POINTER_DOWN,
                    MotionEvent.ACTION_POINTER_UP -> exitRipple(false);
        }
        final boolean handled = super.onTouchEvent(e);
        // A press starts only on an ACTION_DOWN that the superclass handled while the view is
        // enabled and clickable.
        if(e.getActionMasked() != MotionEvent.ACTION_DOWN || !handled || !isEnabled() || !isClickable())return handled;
        pressed = true;
        isLongPress = false;
        exitPending = false;
        updateTouchPosition(e);
        // Seeding 0.22 shows the ripple at once and puts the view in glassSources before the
        // animation starts.
        if(currentProgress == 0f)setCurrentProgress(0.22f);
        setTargetProgress(1.0f);
        animateProgress(1.0f, 100L);
        return handled;
    }

    @Override
    public void onVisibilityAggregated(final boolean visible)
    {
        super.onVisibilityAggregated(visible);
        // A ripple left visible while the view is hidden is cleared at once.
        if(visible || !(currentProgress > 0))return;
        resetState();
    }

    @Override
    public void onWindowFocusChanged(final boolean focus)
    {
        super.onWindowFocusChanged(focus);
        // Losing window focus with a visible ripple resets it.
        if(focus || !(currentProgress > 0))return;
        resetState();
    }

    @Override
    public void onWindowVisibilityChanged(final int visibility)
    {
        super.onWindowVisibilityChanged(visibility);
        // A window that is no longer visible resets any visible ripple.
        if(visibility == VISIBLE || !(currentProgress > 0))return;
        resetState();
    }
}
