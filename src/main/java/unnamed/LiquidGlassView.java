package unnamed;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RadialGradient;
import android.graphics.Rect;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.os.SystemClock;
import android.view.View;
import android.view.WindowManager;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;

/// View that draws an animated glass surface with radial highlights and an
/// optional platform cross-window blur background.
///
/// The view is not clickable or focusable; its owner drives it through the
/// public state hooks.
public final class LiquidGlassView extends View {
    /// Curve geometry holding the deformed fill and stroke paths.
    public final SmoothCurveBuilder shape;
    
    /// Spring driving the main deformation amount.
    public final SpringAnimator springPrimary = new SpringAnimator(0.24, 0.38, 0.5);
    
    /// Spring driving the secondary deformation amount.
    public final SpringAnimator springSecondary = new SpringAnimator(0.38, 0.52, 0.0);
    
    /// Sources whose progress drives the springs and the deformation centre.
    public final ArrayList interactionSources = new ArrayList(3);
    
    /// Sources drawn as radial highlights in `onDraw`.
    public final ArrayList glassSources = new ArrayList(2);
    
    /// Frame callback used while an interaction is active.
    public final DispatchTask frameCallback;
    
    /// Whether a main-thread animation callback is already queued.
    public boolean animationPending;
    
    /// Whether the latest style requests the platform blur.
    public boolean requested;
    
    /// Whether the platform currently permits cross-window blur.
    public boolean enabled;
    
    /// Whether blur and interaction rendering are suppressed.
    public boolean suppressed;
    
    /// Whether a shared background fill replaces the platform blur.
    public boolean sharedFill;
    
    /// Whether the shared fill is shown with blur.
    public boolean sharedVisible;
    
    /// Dark variant of the current style; selects the smaller blur radius.
    public boolean darkMode;
    
    /// Current glass style.
    public SwitchDrawer glassStyle;
    
    /// Reflection handle for `View.getViewRootImpl()`.
    public static Method getViewRootImplMethod;
    
    /// Reflection handle used to create the platform blur drawable.
    public static Method createBlurDrawableMethod;
    
    /// Reflection handle used to update the platform blur radius.
    public static Method setBlurRadiusMethod;
    
    /// Reflection handle used to update the platform blur corner radius.
    public static Method setCornerRadiusMethod;
    
    /// Latches permanently once platform blur fails.
    public static boolean blurUnavailable;
    
    /// Styled glass fill currently installed as (part of) the view background.
    public GlassDrawable cachedBackground;
    
    /// Whether [#cachedBackground] was created for use with blur.
    public boolean cachedBackgroundBlurred;
    
    /// Highlight and shadow paint.
    public Paint paint;
    
    /// Scratch matrix mapping a source's coordinates into this view.
    public Matrix matrix;
    
    /// Spare matrices.
    public Matrix spareMatrix;
    public Matrix extraMatrix;
    
    /// Spare point buffer.
    public final float[] localPoint = new float[2];
    
    /// Reused source point in local view coordinates.
    public final float[] scratchPoint = new float[2];
    
    /// Current animated local deformation-centre coordinates.
    public float animatedX;
    
    /// Current animated local deformation-centre coordinates.
    public float animatedY;
    
    /// Last frame timestamp used by the exponential target chase.
    public long lastFrameTime;
    
    /// Bright radial-highlight gradient retained between redraws.
    public RadialGradient highlightGradient;
    
    /// Target coordinate chased by [#animatedX].
    public float targetX;
    
    /// Target coordinate chased by [#animatedY].
    public float targetY;
    
    /// Dark radial-shadow gradient retained between redraws.
    public RadialGradient shadowGradient;
    
    /// Corner radius currently installed on [#blurDrawable]; -1 when none.
    public float cachedCornerRadius = -1.0F;
    
    /// Active platform cross-window blur drawable.
    public Drawable blurDrawable;
    
    /// Blur radius currently installed on [#blurDrawable].
    public int cachedBlurRadius;
    
    /// Whether the platform cross-window blur listener is attached.
    public boolean blurListenerAttached;
    
    /// Window manager the blur listener is registered with.
    public WindowManager windowManager;
    
    /// Listener that refreshes the platform blur flag and installed drawable.
    public final CrossWindowBlurListener blurListener;

    public LiquidGlassView(Context context) {
        super(context);

        SmoothCurveBuilder builder = new SmoothCurveBuilder();
        builder.fillPath = new Path();
        builder.strokePath = new Path();
        // Holds 48 perimeter samples as interleaved x/y pairs; updateGeometry's segment count of
        // 48 must stay at half this length.
        builder.xs = new float[96];
        builder.ys = new float[96];
        builder.points = new float[96];
        shape = builder;

        DispatchTask task = new DispatchTask(15);
        task.payload = this;
        frameCallback = task;

        CrossWindowBlurListener listener = new CrossWindowBlurListener(2);
        listener.owner = this;
        blurListener = listener;

        // The view only draws; touches and focus go to the views underneath.
        setImportantForAccessibility(IMPORTANT_FOR_ACCESSIBILITY_NO);
        setWillNotDraw(false);
        setClickable(false);
        setLongClickable(false);
        setFocusable(false);
    }
    
    /// Applies the current glass style and lazily refreshes the blur setup.
    public final void applyStyle(SwitchDrawer style, boolean request) {
        boolean dark = style.isDark();
        boolean darkChanged = darkMode != dark;
        boolean needsAssemble = glassStyle != style
                || this.requested != request
                || darkChanged
                || cachedBackground == null;
        
        // Nothing that feeds the background changed, so a redraw is enough.
        if (!needsAssemble) {
            invalidate();
            return;
        }
        
        // Only a different style object discards the cached fill; a changed request or dark flag
        // keeps it and only changes the blur setup.
        if (glassStyle != style) cachedBackground = null;
        
        glassStyle = style;
        this.requested = request;
        darkMode = dark;
        
        // The listener needs the window's WindowManager, so it is only touched while attached;
        // onAttachedToWindow repeats this step.
        if (isAttachedToWindow()) updateBlurListener();
        updateBackground();
    }
    
    /// Describes the blur state for diagnostics.
    public final String describeState() {
        return "requested=" + requested + " enabled=" + enabled + " suppressed=" + suppressed
                + " sharedFill=" + sharedFill + " sharedVisible=" + sharedVisible
                + " drawable=" + blurDrawable;
    }
    
    /// Applies horizontal and vertical scale together.
    public final void applyScale(float scaleX, float scaleY) {
        setScaleX(scaleX);
        setScaleY(scaleY);
    }
    
    /// Switches the shared background fill; blur is only shown with an active fill.
    public final void setSharedState(boolean sharedFill, boolean sharedVisible) {
        // Blur for the shared fill needs the fill itself, so sharedVisible is stored as false
        // whenever sharedFill is false.
        boolean visible = sharedVisible & sharedFill;
        if (this.sharedFill == sharedFill && this.sharedVisible == visible) {
            return;
        }
        this.sharedFill = sharedFill;
        this.sharedVisible = visible;
        if (isAttachedToWindow()) updateBlurListener();
        updateBackground();
    }
    
    /// Suppresses or restores blur and interaction rendering.
    public final void setSuppressed(boolean suppressed) {
        if (this.suppressed == suppressed) {
            return;
        }
        this.suppressed = suppressed;
        // Frames stop and the springs reset before the background is removed.
        if (suppressed) stopAnimation();
        if (isAttachedToWindow()) updateBlurListener();
        updateBackground();
    }
    
    /// Stops the spring animation and restores the idle shape.
    public final void stopAnimation() {
        if (animationPending) {
            removeCallbacks(frameCallback);
            animationPending = false;
        }
        
        springPrimary.velocity = 0;
        springPrimary.value = 0;
        springPrimary.phase = 0.0;
        
        springSecondary.velocity = 0;
        springSecondary.value = 0;
        springSecondary.phase = 0.0;
        
        // Clearing dirty makes drawShape fall back to the plain rounded rectangle; the old paths
        // are left in place but no longer drawn.
        if (shape.dirty) {
            shape.dirty = false;
            shape.offsetY = 0;
            shape.offsetX = 0;
            refreshAll();
        }
    }
    
    /// Retargets both springs to the strongest source progress and starts frames.
    public final void advanceAnimation() {
        float durationScale = ValueAnimator.getDurationScale();
        // A duration scale of 0 means animations are turned off system-wide, so the shape stays at
        // rest.
        if (suppressed || !isAttachedToWindow() || durationScale == 0f) {
            stopAnimation();
            return;
        }
        
        float strongest = 0;
        TouchRippleView strongestSource = null;
        
        for (int i = 0, count = interactionSources.size(); i < count; i++) {
            var source = (TouchRippleView) interactionSources.get(i);
            // The strict comparison keeps the first of equal sources and ignores progress 0; when
            // every source has retracted, strongest stays 0 and no centre is taken.
            if (source.targetProgress > strongest) {
                strongest = source.targetProgress;
                strongestSource = source;
            }
        }
        
        long now = SystemClock.uptimeMillis();
        if (strongestSource != null) {
            mapRegionToLocal(strongestSource);
            
            targetX = scratchPoint[0];
            targetY = scratchPoint[1];
            // Starting from rest, the centre jumps straight to the touch point so the deformation
            // does not slide in from an old position.
            if (!shape.dirty && !animationPending) {
                animatedX = scratchPoint[0];
                animatedY = scratchPoint[1];
            }
        }
        
        // The frame clock resets only when no loop is running; otherwise the first frame would
        // count the whole idle gap.
        if (!animationPending) lastFrameTime = now;
        
        springPrimary.retarget(strongest, durationScale, now);
        springSecondary.retarget(strongest, durationScale, now);
        
        // A queued frame picks up the new targets itself, so the loop only starts here when none
        // is pending.
        if (!animationPending) animateFrame();
    }
    
    /// Maps the touch point of [source] into this view's local coordinates,
    /// clamped to the view bounds, and stores it in [#scratchPoint].
    public final void mapRegionToLocal(TouchRippleView source) {
        if (matrix == null) matrix = new Matrix();
        
        matrix.reset();
        // The matrix maps the source's local coordinates to the screen, then on to this view's
        // local coordinates.
        source.transformMatrixToGlobal(matrix);
        scratchPoint[0] = source.touchX;
        scratchPoint[1] = source.touchY;
        transformMatrixToLocal(matrix);
        matrix.mapPoints(scratchPoint);
        // Clamped to the bounds: with width 200, x = 250 becomes 200 and x = -10 becomes 0.
        scratchPoint[0] = Math.max(0f, Math.min(getWidth(), scratchPoint[0]));
        scratchPoint[1] = Math.max(0f, Math.min(getHeight(), scratchPoint[1]));
    }
    
    /// Advances the springs and the chased centre by one frame and schedules
    /// the next frame while motion remains.
    public final void animateFrame() {
        // This runs from the posted callback, so the flag is cleared first and set again only if
        // another frame is posted.
        animationPending = false;
        float durationScale = ValueAnimator.getDurationScale();
        if (suppressed || !isShown() || durationScale == 0f) {
            stopAnimation();
            return;
        }
        
        long now = SystemClock.uptimeMillis();
        boolean primaryBusy = springPrimary.advance(durationScale, now);
        boolean secondaryBusy = springSecondary.advance(durationScale, now);
        // Exponential chase independent of frame rate: rate = 1 - e^(-dt / (45 × scale)). With dt
        // 16 ms and scale 1 that is about 0.30; long gaps approach 1.
        float rate = (float) -Math.expm1(-(now - lastFrameTime) / (durationScale * 45.0));
        lastFrameTime = now;
        animatedX = Assertions.lerp(targetX, animatedX, rate, animatedX);
        animatedY = Assertions.lerp(targetY, animatedY, rate, animatedY);
        updateGeometry();
        // Frames continue while either spring moves, or while the shape is deformed and the centre
        // is still more than 0.3 px away (|dx| + |dy|, so 0.2 + 0.2 keeps going).
        boolean needsMoreFrames = primaryBusy || secondaryBusy;
        if (!needsMoreFrames) {
            if (!shape.dirty) return;
            needsMoreFrames = Math.abs(targetX - animatedX) + Math.abs(targetY - animatedY) > 0.3f;
            if (!needsMoreFrames) return;
        }
        
        animationPending = true;
        postOnAnimation(frameCallback);
    }
    
    /// Stops the frame loop once every source has retracted.
    public final void checkIdle() {
        for (int i = 0, count = interactionSources.size(); i < count; i++) {
            if (((TouchRippleView) interactionSources.get(i)).targetProgress > 0) {
                return;
            }
        }
        stopAnimation();
    }
    
    /// Attaches or detaches the cross-window blur listener as blur becomes needed.
    public final void updateBlurListener() {
        CrossWindowBlurListener listener = blurListener;
        // Platform blur is wanted only on the compositor path; a shared fill, suppression or an
        // earlier reflection failure all rule it out.
        boolean needsBlur = requested && !sharedFill && !suppressed && !blurUnavailable;
        
        if (needsBlur && !blurListenerAttached) {
            windowManager = getContext().getSystemService(WindowManager.class);
            // The flag is read before registering, so updateBackground has a value before the
            // listener first runs.
            enabled = windowManager.isCrossWindowBlurEnabled();
            blurListenerAttached = true;
            windowManager.addCrossWindowBlurEnabledListener(
                getContext().getMainExecutor(), listener
            );
            return;
        }
        
        if ((!needsBlur) && blurListenerAttached) {
            windowManager.removeCrossWindowBlurEnabledListener(listener);
            blurListenerAttached = false;
        }
    }
    
    /// Installs either the tinted glass background or a blur/glass layer pair.
    public final void updateBackground() {
        // While suppressed no background is shown at all.
        if (suppressed) {
            releaseDrawable();
            setBackground(null);
            return;
        }
        
        // Nothing can be built before a style has been applied.
        if (glassStyle == null) return;
        
        if (sharedFill) {
            releaseDrawable();
            // The shared fill uses its blurred variant only while attached.
            boolean needsBlur = sharedVisible && isAttachedToWindow();
            if (cachedBackground == null || cachedBackgroundBlurred != needsBlur) {
                cachedBackground = glassStyle.createItem(needsBlur, shape);
                cachedBackgroundBlurred = needsBlur;
            }
            var background = cachedBackground;
            if (getBackground() != background) setBackground(background);
            return;
        }
        // Platform blur needs the request, the platform's permission, no earlier failure, and a
        // window whose view root can create the drawable.
        boolean canCompositorBlur = requested
                && enabled
                && !blurUnavailable
                && isAttachedToWindow();
        
        if (!canCompositorBlur) {
            releaseDrawable();
            if (cachedBackground == null || cachedBackgroundBlurred) {
                cachedBackground = glassStyle.createItem(false, shape);
                cachedBackgroundBlurred = false;
            }
            var background = cachedBackground;
            if (getBackground() != background) {
                setBackground(background);
            }
            return;
        }
        
        try {
            // All four handles are looked up together once per process; if any lookup throws,
            // blurUnavailable latches and this path is never taken again.
            if (getViewRootImplMethod == null) {
                getViewRootImplMethod = View.class.getDeclaredMethod("getViewRootImpl");
                getViewRootImplMethod.setAccessible(true);
                Class<?> viewRootClass = Class.forName("android.view.ViewRootImpl");
                createBlurDrawableMethod = viewRootClass.getMethod("createBackgroundBlurDrawable");
                Class<?> drawableClass = Class.forName("com.android.internal.graphics.drawable.BackgroundBlurDrawable");
                setBlurRadiusMethod = drawableClass.getMethod("setBlurRadius", int.class);
                setCornerRadiusMethod = drawableClass.getMethod("setCornerRadius", float.class);
            }
            
            if (blurDrawable == null) {
                blurDrawable = (Drawable) createBlurDrawableMethod.invoke(getViewRootImplMethod.invoke(this));
            }
            // Dark mode uses radius 52, otherwise 100; the cache avoids repeated reflective calls.
            int blurRadius = darkMode ? 52 : 100;
            if (cachedBlurRadius != blurRadius) {
                setBlurRadiusMethod.invoke(blurDrawable, blurRadius);
                cachedBlurRadius = blurRadius;
            }
            
            if (cachedBackground == null || !cachedBackgroundBlurred) {
                cachedBackground = glassStyle.createItem(true, shape);
                cachedBackgroundBlurred = true;
            }
            var background = cachedBackground;
            
            // When the same blur and fill pair is already installed, the background is left alone
            // so it is not rebuilt on every update.
            Drawable current = getBackground();
            if (current instanceof LayerDrawable layers
                    && layers.getNumberOfLayers() == 2
                    && layers.getDrawable(0) == blurDrawable
                    && layers.getDrawable(1) == background) {
                // The blur/glass layer pair is already installed.
            } else {
                setBackground(null);
                setBackground(new LayerDrawableWrapper(this, new Drawable[]{blurDrawable, background}, 1));
            }
            
            // Bounds and visibility are applied only after the pair is installed.
            updateDrawableBounds();
            updateVisibility();
        } catch (ReflectiveOperationException error) {
            // The failure is recorded for every instance, and updateBlurListener then detaches
            // because blur is no longer wanted.
            blurUnavailable = true;
            releaseDrawable();
            updateBlurListener();
            // Clearing first means the unblurred fill is always installed again, replacing any
            // layer pair.
            setBackground(null);
            if (cachedBackground == null || cachedBackgroundBlurred) {
                cachedBackground = glassStyle.createItem(false, shape);
                cachedBackgroundBlurred = false;
            }
            var background = cachedBackground;
            if (getBackground() != background) {
                setBackground(background);
            }
            Logger.warn(
                    "Compositor group blur unavailable; denser glass tint retained",
                    error
            );
        }
    }
    
    /// Expands platform blur bounds for shape offsets and outset strokes.
    public final void updateDrawableBounds() throws IllegalAccessException, InvocationTargetException {
        int cornerOutset;
        // minOffset is the most inward displacement of the deformed outline, for example -3.4
        // floors to -4. The outset is applied only in dark mode while deformed; a negative value
        // shrinks the bounds and the corner radius.
        if (darkMode && shape.dirty) {
            cornerOutset = (int) Math.floor(shape.minOffset);
        } else {
            cornerOutset = 0;
        }
        
        int offsetX = Math.round(shape.offsetX);
        int offsetY = Math.round(shape.offsetY);
        // Half the short side gives a pill outline: 300×120 gives a radius of 60, plus the outset.
        float requestedCornerRadius = (Math.min(getWidth(), getHeight()) / 2f) + cornerOutset;
        // The -1 sentinel forces the first radius to be set on a new drawable.
        if (cachedCornerRadius != requestedCornerRadius) {
            setCornerRadiusMethod.invoke(blurDrawable, requestedCornerRadius);
            cachedCornerRadius = requestedCornerRadius;
        }
        
        int left = offsetX - cornerOutset;
        int top = offsetY - cornerOutset;
        int right = getWidth() + offsetX + cornerOutset;
        int bottom = getHeight() + offsetY + cornerOutset;
        Rect bounds = blurDrawable.getBounds();
        // Bounds are only pushed when they change, which avoids redundant bounds updates on every
        // frame.
        if (bounds.left != left || bounds.top != top || bounds.right != right || bounds.bottom != bottom) {
            blurDrawable.setBounds(left, top, right, bottom);
        }
    }
    
    /// Updates the platform blur drawable's alpha and visibility.
    public final void updateVisibility() {
        Drawable drawable = blurDrawable;
        if (drawable == null) return;
        
        // View alpha maps to 0..255: 0.5 gives 128.
        drawable.setAlpha(Math.round(getAlpha() * 255f));
        // A shared fill replaces the platform blur, so the blur stays hidden then.
        boolean visible = !sharedFill
                && !suppressed
                && isShown()
                && requested
                && enabled
                && getAlpha() > 0;
        if (drawable.setVisible(visible, false) && visible) {
            Rect bounds = drawable.getBounds();
            drawable.setBounds(bounds.left, bounds.top, bounds.right, bounds.bottom);
        }
    }
    
    /// Releases a platform blur drawable that is no longer needed.
    public final void releaseDrawable() {
        if (blurDrawable != null) {
            blurDrawable.setVisible(false, false);
        }
        // The caches reset so the next drawable gets its radius and corner radius set afresh.
        blurDrawable = null;
        cachedBlurRadius = 0;
        cachedCornerRadius = -1.0F;
    }
    
    /// Draws radial highlight, shadow and edge stroke for each glass source.
    @Override
    public final void onDraw(Canvas canvas) {
        if (suppressed || glassStyle == null || glassSources.isEmpty()) return;
        
        float width = getWidth();
        float height = getHeight();
        float scale = Math.min(width, height) / 2f;
        // Zero width or height leaves nothing to draw.
        if (scale <= 0f) return;
        
        // Both gradients are built once with unit radius at the origin; each source places and
        // scales them through the local matrix.
        if (highlightGradient == null) {
            paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            
            float[] positions = {0f, 0.44f, 1f};
            highlightGradient = new RadialGradient(
                    0f, 0f, 1f,
                    new int[]{-1, 0x70FFFFFF, 0x00FFFFFF},
                    positions, Shader.TileMode.CLAMP
            );
            shadowGradient = new RadialGradient(
                    0f, 0f, 1f,
                    new int[]{0xFF263747, 0x60263747, 0x00263747},
                    positions, Shader.TileMode.CLAMP
            );
        }
        
        float positionValue = glassStyle.surfaceAlpha;
        // The shadow strength shrinks as the style's progress rises and is 0 when progress is 1.
        float strength = positionValue * (1 - glassStyle.brightness);
        
        for (int i = 0; i < glassSources.size(); i++) {
            var source = (TouchRippleView) glassSources.get(i);
            if (!source.isShown()) continue;
            // The extra radius counts at 0.35 of its value toward a source's intensity.
            float rawStrength = source.currentProgress + source.getExtraRadius() * 0.35f;
            float intensity = rawStrength * source
                    .getAlpha();
            if (intensity <= 0) continue;
            
            mapRegionToLocal(source);
            
            float radiusScale;
            var animator = source.animator;
            // While retracting, the highlight radius grows from 1.9 to 2.78 times the half short
            // side as the animator runs.
            if (source.isRetracting && animator != null) {
                radiusScale = 1.9f + animator.getAnimatedFraction() * 0.88f;
            } else {
                float pressAlpha = Math.min(
                        source.getAlpha() * (source.currentProgress + source.getExtraRadius() * 0.35f), 1f
                );
                // While pressed, the radius runs from 1.55 to 1.93 times the half short side; with
                // scale 60 at full press that is about 116 px.
                radiusScale = 1.55f + pressAlpha * 0.38f;
            }
            
            float radius = scale * radiusScale;
            matrix.setScale(radius, radius);
            matrix.postTranslate(scratchPoint[0], scratchPoint[1]);
            highlightGradient.setLocalMatrix(matrix);
            // Intensity is capped at 1.45, so alphas may exceed their base values, e.g. the
            // highlight's 60 × 1.45 = 87.
            float alpha = Math.min(1.45f, intensity);
            
            // Fill interior shadow and highlight
            paint.setStyle(Paint.Style.FILL);
            if (strength > 0) {
                // The shadow centre sits 0.45 × the half short side below the highlight centre.
                matrix.postTranslate(0, scale * 0.45f);
                shadowGradient.setLocalMatrix(matrix);
                paint.setShader(shadowGradient);
                // Shadow alpha tops out at 0x26 (38) for strength 1 and alpha factor 1.
                paint.setAlpha(Math.round(strength * 0x26 * alpha));
                drawShape(canvas, width, height, scale, 0);
            }
            
            paint.setShader(highlightGradient);
            // Highlight alpha falls from 60 at strength 0 to 31 at strength 1; the stroke below
            // falls from 102 to 81.
            paint.setAlpha(Math.round((0x3c - 29 * strength) * alpha));
            drawShape(canvas, width, height, scale, 0);
            
            // Edge stroke
            float inset = Math.max(1.0f, scale * 0.022f);
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(inset * 1.4f);
            paint.setAlpha(Math.round((0x66 - 21 * strength) * alpha));
            drawShape(canvas, width, height, scale, inset);
        }
    }
    
    /// Draws the full fill or inset stroke for the current shape.
    public final void drawShape(Canvas canvas, float width, float height, float scale, float inset) {
        if (shape.dirty) {
            // Inset 0 selects the fill path, any other inset the stroke path, which was built
            // 0.028 × scale inward.
            Path path = inset == 0 ? shape.fillPath : shape.strokePath;
            canvas.drawPath(path, paint);
        } else {
            // The undeformed shape is a rounded rectangle with half-side corners, matching the
            // blur corner radius.
            float radius = scale - inset;
            canvas.drawRoundRect(inset, inset, width - inset, height - inset, radius, radius, paint);
        }
    }
    
    /// Rebuilds geometry and platform blur bounds after the view size changes.
    @Override
    public final void onSizeChanged(int width, int height, int oldWidth, int oldHeight) {
        super.onSizeChanged(width, height, oldWidth, oldHeight);

        updateGeometry();
        // An undeformed shape skips refreshAll, so the blur bounds and corner radius are refreshed
        // here after a resize.
        if (blurDrawable != null) updateBackground();
    }
    
    /// Updates blur visibility and stops the animation when hidden.
    @Override
    public final void onVisibilityChanged(View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        updateVisibility();
        if (visibility != VISIBLE) stopAnimation();
    }
    
    /// Starts cross-window blur observation and installs the background.
    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        updateBlurListener();
        updateBackground();
    }
    
    /// Stops the animation and releases the blur listener and platform drawable.
    @Override
    public final void onDetachedFromWindow() {
        stopAnimation();
        // The drawable came from this attachment's view root, so it is released and a later attach
        // creates a new one.
        if (blurListenerAttached) {
            windowManager.removeCrossWindowBlurEnabledListener(blurListener);
        }
        blurListenerAttached = false;
        releaseDrawable();
        super.onDetachedFromWindow();
    }
    
    /// Synchronises platform blur visibility with the view alpha.
    @Override
    public final void setAlpha(float alpha) {
        super.setAlpha(alpha);
        updateVisibility();
    }
    
    /// Rebuilds the shape geometry from the view size, springs and centre.
    public final void updateGeometry() {
        boolean wasDirty = shape.dirty;
        final int width = getWidth();
        final int height = getHeight();
        final float centerX = animatedX;
        final float centerY = animatedY;
        final float primary = springPrimary.value;
        final float secondary = springSecondary.value;
        
        // Base perimeter: [outerX] holds interleaved x/y points and [outerY] the
        // matching unit normals; both are rebuilt only when the size changes.
        float[] outerX = shape.xs;
        float[] outerY = shape.ys;
        float[] outerPoints = shape.points;
        
        // pointCount and segmentCount hold the last width and height; the base perimeter is
        // rebuilt only when they change.
        if (width != shape.pointCount || height != shape.segmentCount) {
            shape.pointCount = width;
            shape.segmentCount = height;
            shape.scale = Math.min(width, height) / 2f;
            // Nearly square views count as closed: 115×100 is closed, 120×100 is not.
            shape.closed = Math.max(width, height) <= Math.min(width, height) * 1.15f;
            
            if (shape.scale > 0) {
                final boolean horizontal = width >= height;
                final float axisEx = Math.abs(width - height);
                // The outline is a stadium of perimeter 2 × (axisEx + π × r); for 300×120, r = 60
                // and axisEx = 180, giving about 737 px, or about 15.4 px per sample.
                final float arcEx = shape.scale * (float) Math.PI;
                final int segmentCount = 48;
                
                for (int s = 0; s < segmentCount; s++) {
                    float sx, sy;
                    float px;
                    final float distance = 2f * (axisEx + arcEx) * s / segmentCount;
                    
                    if (distance < axisEx) {
                        // First straight edge
                        sx = 0f;
                        sy = -1f;
                        // px runs along the long axis relative to the centre, from -axisEx/2 to
                        // +axisEx/2.
                        px = distance - axisEx / 2f;
                    } else if (distance < axisEx + arcEx) {
                        // First end cap
                        final double angle = (distance - axisEx) / shape.scale;
                        sx = (float) Math.sin(angle);
                        sy = (float) -Math.cos(angle);
                        px = axisEx / 2f + sx * shape.scale;
                    } else if (distance < 2f * axisEx + arcEx) {
                        // Opposite straight edge
                        sx = 0f;
                        sy = 1f;
                        px = 1.5f * axisEx + arcEx - distance;
                    } else {
                        // Second end cap
                        final double angle = (distance - 2f * axisEx - arcEx) / shape.scale;
                        sx = -(float) Math.sin(angle);
                        sy = (float) Math.cos(angle);
                        px = -axisEx / 2f + sx * shape.scale;
                    }
                    
                    final float normY = shape.scale * sy;
                    final int a = 2 * s;
                    
                    // For tall views the along-axis and across-axis coordinates swap roles.
                    outerX[a] = width / 2f + (horizontal ? px : normY);
                    outerX[a + 1] = height / 2f + (horizontal ? normY : px);
                    // Each sample's unit outward normal, in view axes.
                    outerY[a] = horizontal ? sx : sy;
                    outerY[a + 1] = horizontal ? sy : sx;
                }
            }
        }
        
        // Displace the perimeter along its normals by the spring amounts.
        shape.offsetY = 0f;
        shape.offsetX = 0f;
        // The shape is deformed only with a nonzero size and a nonzero spring value.
        shape.dirty = shape.scale > 0f && (primary != 0f || secondary != 0f);
        
        if (shape.dirty) {
            shape.primaryValue = primary;
            shape.secondaryValue = secondary;
            shape.startX = centerX;
            // The start point sits 0.36 × the half short side above the centre; the end point is
            // its mirror through the view centre.
            shape.startY = centerY - shape.scale * 0.36f;
            shape.endX = width - centerX;
            shape.endY = height - shape.startY;
            
            shape.minOffset = Float.POSITIVE_INFINITY;
            shape.minY = Float.POSITIVE_INFINITY;
            shape.minX = Float.POSITIVE_INFINITY;
            shape.maxY = Float.NEGATIVE_INFINITY;
            shape.maxX = Float.NEGATIVE_INFINITY;
            
            for (int a = 0; a < outerPoints.length; a += 2) {
                float x2 = shape.falloff(outerX[a], outerX[a + 1], shape.startX, shape.startY, 1.25F);
                float x3 = shape.falloff(outerX[a], outerX[a + 1], shape.endX, shape.endY, 1.5F);
                // Closed shapes get a larger uniform part (0.24 vs 0.12). With x2 = 0.5, x3 = 0,
                // primary 1 and scale 60, a closed shape moves 0.33 × 60 = 19.8 px outward.
                final float offset = ((shape.primaryValue * (shape.closed ? (0.18f * x2 + 0.24f) : (0.26f * x2 + 0.12f))) +
                        shape.secondaryValue * (0.11f * x3 - 0.029f * x2)) * shape.scale;
                
                outerPoints[a] = outerX[a] + outerY[a] * offset;
                outerPoints[a + 1] = outerX[a + 1] + outerY[a + 1] * offset;
                
                shape.minX = Math.min(shape.minX, outerPoints[a]);
                shape.maxX = Math.max(shape.maxX, outerPoints[a]);
                shape.minY = Math.min(shape.minY, outerPoints[a + 1]);
                shape.maxY = Math.max(shape.maxY, outerPoints[a + 1]);
                // The smallest offset feeds the dark-mode blur outset.
                shape.minOffset = Math.min(shape.minOffset, offset);
            }
            
            // Fill path first, then the stroke path pulled slightly inwards.
            shape.buildPath(shape.fillPath);
            // Each coordinate moves by its own normal component; with scale 60 the stroke sits
            // 1.68 px inside the fill.
            for (int a = 0; a < outerPoints.length; a++) {
                outerPoints[a] -= outerY[a] * shape.scale * 0.028f;
            }
            shape.buildPath(shape.strokePath);
        }
        
        // Shift the paths so the deformed shape stays inside the parent.
        if (
                shape.dirty &&
                        getParent() instanceof View parent
        ) {
            final float modeScaleX = getScaleX();
            final float modeScaleY = getScaleY();
            final float left = Assertions.lerp(1f, modeScaleX, getPivotX(), getX());
            final float top = Assertions.lerp(1f, modeScaleY, getPivotY(), getY());
            final float right = (parent.getWidth() - 1f - left) / modeScaleX;
            final float bottom = (parent.getHeight() - 1f - top) / modeScaleY;
            
            // The outline is pushed right if its left edge passes the parent's left edge,
            // otherwise pulled left if its right edge passes the parent's right edge; when both
            // overflow, the left edge wins. The same holds vertically.
            shape.offsetX = Math.max((1f - left) / modeScaleX - shape.minX, Math.min(0f, right - shape.maxX));
            shape.offsetY = Math.max((1f - top) / modeScaleY - shape.minY, Math.min(0f, bottom - shape.maxY));
            shape.fillPath.offset(shape.offsetX, shape.offsetY);
            shape.strokePath.offset(shape.offsetX, shape.offsetY);
        }
        
        // This also refreshes when the shape has just become undeformed, so the plain shape
        // replaces the old path.
        if (wasDirty || shape.dirty) {
            refreshAll();
        }
    }
    
    /// Refreshes blur bounds and redraws this view and every interaction source.
    public final void refreshAll() {
        if (blurDrawable != null) {
            try {
                updateDrawableBounds();
            } catch (ReflectiveOperationException error) {
                // Same fallback as updateBackground: latch the failure, detach, and reinstall the
                // unblurred fill.
                blurUnavailable = true;
                releaseDrawable();
                updateBlurListener();
                setBackground(null);
                if (cachedBackground == null || cachedBackgroundBlurred) {
                    cachedBackground = glassStyle.createItem(false, shape);
                    cachedBackgroundBlurred = false;
                }
                var background = cachedBackground;
                if (getBackground() != background) {
                    setBackground(background);
                }
                Logger.warn(
                        "Compositor group blur unavailable; denser glass tint retained",
                        error
                );
            }
        }
        
        invalidate();
        for (int i = 0, count = interactionSources.size(); i < count; i++) {
            ((TouchRippleView) interactionSources.get(i)).invalidate();
        }
    }
}
