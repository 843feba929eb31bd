/*
 * Draws camera-status indicators on a strip-shaped view: a main ring for a timer, stopwatch or
 * activity progress (or a wall-clock minute ring when idle), a lower charge ring with an optional
 * target tick, and notification icons with a breathing or fading dot. applySettings copies
 * ModuleConfig into fields, and updateVisibility sets displayActive from window, display, keyguard
 * and real display size. onAttachedToWindow registers statusReceiver and displayListener, both
 * built around this view. onDraw advances the minute sweep and calls drawIndicators, then
 * scheduleNextFrame posts refreshTask on the next animation frame or at the next boundary. All
 * drawing shares one Paint and one RectF.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.app.KeyguardManager;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.RectF;
import android.hardware.display.DisplayManager;
import android.os.Build;
import android.os.SystemClock;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public final class CameraIndicatorView extends View {
    /**
     * How long after notificationStart the fading notification dot is drawn and frames keep being
     * requested; scheduleNextFrame repeats the same 4800 ms as a literal.
     */
    private static final long NOTIFICATION_DURATION_MS = 4800L;
    private static final int AXIS_NOTIFICATION_OFFSET = 140;
    /**
     * Window after chargeArrivalStart in which the target tick is drawn thicker and
     * scheduleNextFrame keeps refreshing.
     */
    private static final long CHARGE_ARRIVAL_DURATION_MS = 1600L;
    /**
     * drawRingSegment uses radius = base + (6 − stroke) / 2, which keeps a ring's outer edge at
     * base + 3 for any stroke: base 100 and stroke 10 give radius 98 and edge 98 + 5 = 103. The
     * charge tick's outer radius of lowerRadius + 3 depends on this.
     */
    private static final int RING_INNER_EXPANSION = 6;

    /**
     * Device geometry chosen once in the constructor; metrics starts equal to it and is replaced
     * by layout.withConfig on each applySettings, and drawIndicators does nothing while metrics is
     * null.
     */
    public final DeviceMetrics layout;
    public DeviceMetrics metrics;
    /**
     * Posted by scheduleNextFrame and removed there and in onDetachedFromWindow; its payload is
     * this view.
     */
    public final DispatchTask refreshTask;
    public final DisplayChangeListener displayListener;
    public final MultiReceiver statusReceiver;
    /**
     * Holds the per-minute sweep for the wall-clock ring; onDraw updates it each frame, and
     * rotation, visibility and ring-setting changes reset it.
     */
    public final SweepTracker rotationTracker;
    public final IndexHolder indexHolder;

    public RotationCallback rotationListener;
    public boolean animationsEnabled;
    public boolean enabled;
    /**
     * Added to 398 for the strip's thickness in updateLayoutParams and used as the canvas shift in
     * drawIndicators for rotations 0 and 3.
     */
    public int sizeOffset;
    public int rotation;
    public boolean displayActive;
    public boolean receiversRegistered;
    public boolean secondRingEnabled;
    public boolean mainRingEnabled;
    public boolean lowerRingEnabled;
    public boolean debugRings;
    public int timerColor;
    public int progressColor;
    public int chargeColor;
    public int nubColor;
    public int loudColor;
    public int mainStroke;
    public int lowerStroke;
    public CameraStatus ringState;
    public long changeTime;
    public boolean notificationsEnabled;
    public boolean breathingEnabled;
    public boolean visualFocus;
    public boolean flashing;
    public int indicatorColor;
    /**
     * −1 means no reading; the lower ring is then hidden unless debugRings is set.
     */
    public int chargePercent;
    /**
     * −1 disables the target tick; otherwise a clamped percentage set by applySettings.
     */
    public int chargeTargetPercent;
    public boolean chargeArrived;
    /**
     * 0 means no arrival animation; otherwise the elapsedRealtime at which the tick starts its
     * 1600 ms thickening.
     */
    public long chargeArrivalStart;
    /**
     * elapsedRealtime at which the fading notification dot starts; 0 means none, and rotation,
     * visibility, setting and detach changes clear it.
     */
    public long notificationStart;
    public long ringStartTime;

    /**
     * Flags 3 are ANTI_ALIAS_FLAG | FILTER_BITMAP_FLAG. Every draw helper shares this paint, so
     * each sets its own style and colour and puts alpha back to 255 after fading.
     */
    public final Paint paint = new Paint(3);
    /**
     * Reused for ring arcs and icon squares; drawRing draws into whatever bounds were set last, so
     * drawRingSegment sets them first and drawIcon overwrites them.
     */
    public final RectF bounds = new RectF();

    /**
     * SRC_IN keeps each icon pixel's alpha and replaces its colour with indicatorColor;
     * setIndicatorColor rebuilds it only when the colour changes.
     */
    public PorterDuffColorFilter colorFilter;

    public CameraIndicatorView(Context context) {
        super(context);
        // One device codename gets the measured geometry; every other device uses the fallback
        // values.
        DeviceMetrics mainMetrics = "bixi".equals(Build.DEVICE) ? DeviceMetrics.MEASURED : DeviceMetrics.FALLBACK;
        animationsEnabled = enabled = true;
        rotationTracker = new SweepTracker();
        // Long.MIN_VALUE marks that no frame has been recorded, and minuteStart −1 means no sweep
        // is running, which draws the full 360 degrees.
        rotationTracker.lastWallClock = Long.MIN_VALUE;
        rotationTracker.minuteStart = -1L;
        rotationTracker.sweepAngle = 360.0f;
        ringState = new CameraStatus();
        mainRingEnabled = lowerRingEnabled = notificationsEnabled = breathingEnabled = true;
        timerColor = -17323;
        progressColor = -7947521;
        chargeColor = -7872588;
        nubColor = -17323;
        loudColor = -12414977;
        mainStroke = lowerStroke = 6;
        indicatorColor = -1;
        colorFilter = new PorterDuffColorFilter(indicatorColor, PorterDuff.Mode.SRC_IN);
        chargePercent = chargeTargetPercent = -1;
        indexHolder = new IndexHolder();
        indexHolder.index = -1;
        refreshTask = new DispatchTask(9);
        refreshTask.payload = this;
        statusReceiver = new MultiReceiver(3, this);
        displayListener = new DisplayChangeListener(0);
        displayListener.target = this;
        setClickable(false);
        setLongClickable(false);
        setFocusable(false);
        setImportantForAccessibility(IMPORTANT_FOR_ACCESSIBILITY_NO);
        layout = mainMetrics;
        metrics = layout;
        Log2.log("v6.76 camera indicators: read-only cover display; measured=" + (layout == DeviceMetrics.MEASURED));
    }

    /**
     * Sizes the strip only when the parent uses FrameLayout.LayoutParams: 1392 px long and 398 +
     * sizeOffset thick, so sizeOffset 20 gives 1392 × 418 in landscape and 418 × 1392 otherwise.
     * Parameters are written back only when width, height or gravity differ, which avoids needless
     * layout passes.
     */
    public final void updateLayoutParams() {
        ViewGroup.LayoutParams params = getLayoutParams();
        if (params instanceof FrameLayout.LayoutParams) {
            FrameLayout.LayoutParams parameters = (FrameLayout.LayoutParams) params;
            final int base = 398 + sizeOffset,
                    width = HostFlags.isLandscape(rotation) ? 1392 : base,
                    height = HostFlags.isLandscape(rotation) ? base : 1392,
                    gravity = HostFlags.gravityFor(rotation);
            if (parameters.width != width || parameters.height != height || parameters.gravity != gravity) {
                parameters.width = width;
                parameters.height = height;
                parameters.gravity = gravity;
                setLayoutParams(parameters);
            }
        }
    }

    /**
     * sweepAngle is the start offset from 12 o'clock (−90 degrees on the canvas) and arcSweep the
     * length in degrees; a non-positive arcSweep draws nothing. The arc uses the current bounds,
     * and the paint is always left in FILL style for the dots that follow.
     */
    public final void drawRing(Canvas canvas, float sweepAngle, float arcSweep, int color) {
        if (arcSweep > 0f) {
            paint.setStyle(Paint.Style.STROKE);
            paint.setColor(color);
            canvas.drawArc(bounds, -90f + sweepAngle, arcSweep, false, paint);
        }
        paint.setStyle(Paint.Style.FILL);
    }

    /**
     * The change checks run before the fields are overwritten because they need the old values:
     * ring or animation changes reset the sweep, and notification, breathing or visual-focus
     * changes clear the notification dot. A rotation change resets timing state and resizes; the
     * final updateLayoutParams call also covers a new sizeOffset with unchanged rotation.
     */
    public final void applySettings(int rotation, ModuleConfig configuration) {
        boolean disableRotationAnimation = secondRingEnabled != configuration.cameraSecondRing || mainRingEnabled != configuration.cameraMainRing || debugRings != configuration.cameraDebugRings || animationsEnabled != configuration.animations;
        if (disableRotationAnimation) this.rotationTracker.reset();
        animationsEnabled = configuration.animations;
        enabled = configuration.enabled;
        sizeOffset = DeviceMetrics.offsetFor(configuration, layout);
        secondRingEnabled = configuration.cameraSecondRing;
        mainRingEnabled = configuration.cameraMainRing;
        lowerRingEnabled = configuration.cameraLowerRing;
        if (notificationsEnabled != configuration.cameraNotifications || breathingEnabled != configuration.cameraBreathing || visualFocus != configuration.visualFocus) {
            notificationStart = 0L;
            ringStartTime = ringState.pulse;
        }
        notificationsEnabled = configuration.cameraNotifications;
        breathingEnabled = configuration.cameraBreathing;
        visualFocus = configuration.visualFocus;
        debugRings = configuration.cameraDebugRings;
        mainStroke = configuration.cameraMainStroke;
        lowerStroke = configuration.cameraLowerStroke;
        metrics = layout.withConfig(configuration);
        timerColor = configuration.cameraTimerColor;
        progressColor = configuration.cameraProgressColor;
        chargeColor = configuration.cameraChargeColor;
        // A disabled target gives −1; an enabled one passes the configured value through
        // PercentMapper.clampPercent.
        chargeTargetPercent = configuration.cameraChargeTarget ? PercentMapper.clampPercent(configuration.cameraChargeTargetPercent) : -1;
        // The arrival animation needs a target; without one chargeArrivalStart is cleared so no
        // stale animation plays.
        chargeArrived = chargeTargetPercent >= 0 && configuration.cameraChargeArrival;
        if (!chargeArrived) chargeArrivalStart = 0L;
        nubColor = configuration.cameraTimerBreathColor;
        loudColor = configuration.cameraNotificationColor;
        if (this.rotation != rotation) {
            this.rotation = rotation;
            rotationTracker.reset();
            notificationStart = 0L;
            changeTime = SystemClock.elapsedRealtime();
            updateLayoutParams();
        }
        updateLayoutParams();
        updateVisibility();
    }

    public final void setIndicatorColor(int color) {
        if (indicatorColor == color) return;
        indicatorColor = color;
        colorFilter = new PorterDuffColorFilter(indicatorColor, PorterDuff.Mode.SRC_IN);
        invalidate();
    }

    /**
     * Draws the bitmap scaled into a 60 × 60 px square centred on (x, y), tinted when monochrome.
     * Opaque white and alpha 255 stop earlier fades from dimming the icon, and the filter is
     * cleared afterwards so later shapes are not tinted.
     */
    public final void drawIcon(Canvas canvas, Bitmap icon, float x, float y, boolean monochrome) {
        paint.setColor(-1);
        paint.setAlpha(255);
        bounds.set(x - 30f, y - 30f, 30f + x, 30f + y);
        paint.setColorFilter(monochrome ? this.colorFilter : null);
        canvas.drawBitmap(icon, null, bounds, paint);
        paint.setColorFilter(null);
    }

    public final void updateVisibility() {
        Display display = getDisplay();
        // Display state 2 is Display.STATE_ON; a locked keyguard also hides the indicators.
        boolean visible = enabled && isAttachedToWindow() && isShown() && display != null && display.getState() == 2 && !getContext().getSystemService(KeyguardManager.class).isKeyguardLocked();
        if (visible) {
            DisplayMetrics metrics = new DisplayMetrics();
            display.getRealMetrics(metrics);
            // The real display size must also pass DisplayUtils2.isSwappedCodePair before anything
            // is drawn.
            visible = DisplayUtils2.isSwappedCodePair(metrics.widthPixels, metrics.heightPixels);
        }
        if (visible) {
            // Unlike applySettings, this path reads rotation from the display itself and then
            // notifies rotationListener.
            int newRotation = display.getRotation();
            if (rotation != newRotation) {
                rotation = newRotation;
                rotationTracker.reset();
                notificationStart = 0L;
                changeTime = SystemClock.elapsedRealtime();
                updateLayoutParams();
                if (rotationListener != null) rotationListener.run();
            }
        }
        // Each show or hide restarts the sweep and clears the notification dot. On becoming
        // visible it asks the system UI package for the current camera status; only receivers
        // holding INJECT_EVENTS get that broadcast.
        if (visible != displayActive) {
            rotationTracker.reset();
            notificationStart = 0L;
            changeTime = SystemClock.elapsedRealtime();
            displayActive = visible;
            if (visible) getContext().sendBroadcast(new Intent("com.belvenix.module.CAMERA_STATUS_REQUEST").setPackage("com.android.systemui"), "android.permission.INJECT_EVENTS");
        }
        // Rescheduling on every call lets scheduleNextFrame cancel pending refreshes once
        // displayActive is false.
        invalidate();
        scheduleNextFrame();
    }

    /**
     * Renders one frame from explicit times and state, in this order: rings, charge tick, icons,
     * then at most one dot style. useTracker selects rotationTracker's sweep angle and enables the
     * charge-arrival thickening; when false, the sweep comes from
     * PercentMapper.angleFor(wallClockMs) and no thickening is drawn.
     */
    public final void drawIndicators(Canvas canvas, CameraStatus state, int rotation, int chargePercent, boolean flashing, long elapsed, long notificationStartMs, boolean animationsEnabled, long wallClockMs, boolean useTracker) {
        if (metrics == null) return;
        canvas.save();
        // The canvas shift is undone by the restore at the end.
        if (rotation == 0) canvas.translate(sizeOffset, 0f);
        else if (rotation == 3) canvas.translate(0f, sizeOffset);
        paint.setAlpha(255);
        // Ring centres come from metrics rotated for the display, shifted back 810 px on x in
        // rotation 0 or on y in rotation 3. progress prefers state.progress; a stopwatch otherwise
        // shows the fraction of its current minute (75,000 ms gives 15,000 / 60,000 = 0.25), and
        // anything else uses activityProgress.
        float radarX = HostFlags.rotateX(metrics.firstX, metrics.firstY, rotation) - (rotation == 0 ? 810 : 0),
                chargeX = HostFlags.rotateX(metrics.secondX, metrics.secondY, rotation) - (rotation == 0 ? 810 : 0),
                radarY = HostFlags.rotateY(metrics.firstX, metrics.firstY, rotation) - (rotation == 3 ? 810 : 0),
                chargeY = HostFlags.rotateY(metrics.secondX, metrics.secondY, rotation) - (rotation == 3 ? 810 : 0),
                progress = state.progress(elapsed) > 0f ? state.progress(elapsed) : state.stopwatch ? Math.floorMod(state.elapsedSince(elapsed), 60000L) / 60000f : state.activityProgress;
        // debugRings draws a full ring in timerColor; otherwise progressColor is used only when
        // there is neither positive progress nor a stopwatch.
        if (mainRingEnabled && (debugRings || state.isActive(elapsed))) {
            boolean pausedStopwatch = state.progress(elapsed) == 0f && state.stopwatch;
            int color = debugRings ? timerColor : state.progress(elapsed) > 0f ? timerColor : state.stopwatch ? timerColor : progressColor;
            drawRingSegment(canvas, radarX, radarY, metrics.mainRadius, mainStroke, debugRings ? 1.0f : progress, color);
            // For a running stopwatch with no progress and animations on, an extra arc from
            // PercentMapper.angleFor(elapsed) to the end of the circle lies over the ring, reusing
            // the bounds drawRingSegment just set.
            if (!debugRings && pausedStopwatch && state.stopwatchRunning && animationsEnabled)
                drawRing(canvas, PercentMapper.angleFor(state.elapsedSince(elapsed)), 360f - PercentMapper.angleFor(state.elapsedSince(elapsed)), timerColor);
        } else if (mainRingEnabled && secondRingEnabled) {
            // When idle with the second ring on, the ring fills with the current wall-clock
            // minute, so 30,000 ms into it gives half a ring; the sweep arc is overlaid when
            // animating.
            drawRingSegment(canvas, radarX, radarY, metrics.mainRadius, mainStroke, Math.floorMod(wallClockMs, 60000L) / 60000f, timerColor);
            if (animationsEnabled)
                drawRing(canvas, useTracker ? rotationTracker.sweepAngle : PercentMapper.angleFor(wallClockMs), 360f - (useTracker ? rotationTracker.sweepAngle : PercentMapper.angleFor(wallClockMs)), timerColor);
        }
        // Drawn only while flashing with a known reading; chargePercent 40 fills 0.4 × 360 = 144
        // degrees.
        if (lowerRingEnabled && (debugRings || flashing && chargePercent >= 0))
            drawRingSegment(canvas, chargeX, chargeY, this.metrics.lowerRadius, lowerStroke, debugRings ? 1.0f : chargePercent / 100f, chargeColor);
        boolean showChargeTarget = lowerRingEnabled && this.chargeTargetPercent >= 0 && (debugRings || flashing && chargePercent >= 0);
        if (showChargeTarget) {
            // Tick mark across the lower ring at the configured charge target
            float innerRadius = metrics.lowerRadius + 3f - lowerStroke,
                    outerRadius = metrics.lowerRadius + 3f;
            // The target angle runs clockwise from 12 o'clock, so 80% gives 288 − 90 = 198 degrees
            // on the canvas. The tick spans lowerRadius + 3 − lowerStroke to lowerRadius + 3,
            // exactly the lower ring's stroke.
            double angle = Math.toRadians(PercentMapper.clampPercent(chargeTargetPercent) * 360.0 / 100.0 + -90.0);
            float cos = (float) Math.cos(angle),
                    sin = (float) Math.sin(angle);
            long arrivalTime = useTracker && chargeArrivalStart > 0L ? elapsed - chargeArrivalStart : -1L;
            // arrivalTime −1 means no animation. Stroke width is 3 × (1 + 1.5 × strength), so
            // strength 1, used for the whole window when animations are off, gives 7.5 px.
            float arrivalStrength = arrivalTime >= 0L && arrivalTime < CHARGE_ARRIVAL_DURATION_MS ? animationsEnabled ? CameraStatus.progressAt(arrivalTime) : 1.0f : 0.0f;
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(3f * (1.0f + arrivalStrength * 1.5f));
            paint.setStrokeCap(Paint.Cap.BUTT);
            paint.setColor(indicatorColor);
            canvas.drawLine(cos * innerRadius + chargeX, sin * innerRadius + chargeY, cos * outerRadius + chargeX, sin * outerRadius + chargeY, paint);
            paint.setStyle(Paint.Style.FILL);
        }
        // The notification point lies on the line between the two ring centres at
        // notificationFraction. Paired icons sit 140 px either side across the strip, and
        // rotation 1 flips the direction.
        float singleX = metrics.notificationFraction() * (metrics.secondX - metrics.firstX) + metrics.firstX,
                singleY = metrics.notificationFraction() * (metrics.secondY - metrics.firstY) + metrics.firstY,
                notificationX = HostFlags.rotateX(singleX, singleY, rotation) - (rotation == 0 ? 810 : 0),
                notificationY = HostFlags.rotateY(singleX, singleY, rotation) - (rotation == 3 ? 810 : 0),
                dualDx = HostFlags.isLandscape(rotation) ? 0f : AXIS_NOTIFICATION_OFFSET,
                dualDy = HostFlags.isLandscape(rotation) ? rotation == 1 ? -AXIS_NOTIFICATION_OFFSET : AXIS_NOTIFICATION_OFFSET : 0f;
        // The left icon needs at least one notification and the right icon at least two; each is
        // tinted only when its monochrome flag is set.
        if (notificationsEnabled && state.count > 0 && state.leftImage != null)
            drawIcon(canvas, state.leftImage, notificationX - dualDx, notificationY - dualDy, state.leftMonochrome);
        if (notificationsEnabled && state.count > 1 && state.rightImage != null)
            drawIcon(canvas, state.rightImage, dualDx + notificationX, dualDy + notificationY, state.rightMonochrome);
        // notificationStartMs 10,000 and elapsed 12,000 give age 2,000, inside the 4,800 ms
        // window, so the fading dot may show.
        boolean transientNotification = notificationsEnabled && breathingEnabled && animationsEnabled && notificationStartMs > 0L && elapsed >= notificationStartMs && elapsed - notificationStartMs < NOTIFICATION_DURATION_MS && state.count > 0;
        paint.setStyle(Paint.Style.FILL);
        // The breathing dot for a countdown or running stopwatch wins over the fading notification
        // dot, which wins over three small dots for more than two notifications. Alpha scales the
        // colour's own alpha byte: value 0.5 on alpha 255 gives Math.round(127.5) = 128.
        if (breathingEnabled && (state.isCounting(elapsed) || state.stopwatchRunning)) {
            paint.setColor(nubColor);
            float value = animationsEnabled ? CameraStatus.progressAt(elapsed) : 1.0f;
            paint.setAlpha(Math.round(Math.max(0.0f, Math.min(1.0f, value)) * (nubColor >>> 24)));
            canvas.drawCircle(notificationX, notificationY, 6f, paint);
            paint.setAlpha(255);
        } else if (transientNotification) {
            paint.setColor(loudColor);
            long age = elapsed - notificationStartMs;
            float value = age >= 0L && age < NOTIFICATION_DURATION_MS ? CameraStatus.progressAt(age) : 0.0f;
            paint.setAlpha(Math.round(Math.max(0.0f, Math.min(1.0f, value)) * (loudColor >>> 24)));
            canvas.drawCircle(notificationX, notificationY, 6f, paint);
            paint.setAlpha(255);
        } else if (notificationsEnabled && state.count > 2) {
            paint.setColor(indicatorColor);
            // Three 2.7 px dots 9 px apart, centred on the notification point, spread along x when
            // not landscape and along y when landscape.
            for (int index = -1; index <= 1; index++)
                canvas.drawCircle(notificationX + (HostFlags.isLandscape(rotation) ? 0 : index * 9), notificationY + (HostFlags.isLandscape(rotation) ? index * 9 : 0), 2.7f, paint);
        }
        canvas.restore();
    }

    /**
     * Strokes a round-capped arc from 12 o'clock covering progress × 360 degrees, with the radius
     * adjusted by stroke width; progress 1 draws a full circle.
     */
    public final void drawRingSegment(Canvas canvas, float centerX, float centerY, float baseRadius, int strokeWidth, float progress, int color) {
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(strokeWidth);
        paint.setStrokeCap(Paint.Cap.ROUND);
        float radius = baseRadius + (RING_INNER_EXPANSION - strokeWidth) / 2f;
        bounds.set(centerX - radius, centerY - radius, radius + centerX, radius + centerY);
        drawRing(canvas, 0f, progress * 360f, color);
    }

    /**
     * Removing the task first keeps at most one refresh pending; while inactive nothing new is
     * posted.
     */
    public final void scheduleNextFrame() {
        removeCallbacks(refreshTask);
        if (!displayActive) return;
        long elapsedRealtimeMs = SystemClock.elapsedRealtime(), wallClockMs = System.currentTimeMillis();
        // motionEnabled also honours the system animator setting. Continuous frames are needed for
        // a countdown, a running stopwatch, a fading notification dot, the wall-clock ring or a
        // charge-arrival window.
        boolean motionEnabled = animationsEnabled && ValueAnimator.areAnimatorsEnabled(), usesRotation = mainRingEnabled && secondRingEnabled && !debugRings && !ringState.isActive(elapsedRealtimeMs), usesCountdown = (mainRingEnabled && !debugRings || breathingEnabled) && ringState.isCounting(elapsedRealtimeMs), usesStopwatch = (mainRingEnabled && !debugRings || breathingEnabled) && ringState.stopwatchRunning, chargePresentation = chargeArrivalStart > 0L && elapsedRealtimeMs >= chargeArrivalStart && elapsedRealtimeMs - chargeArrivalStart < CHARGE_ARRIVAL_DURATION_MS, presentationActive = motionEnabled && (usesCountdown || usesStopwatch || (notificationsEnabled && breathingEnabled && ringState.count > 0 && notificationStart > 0L && elapsedRealtimeMs >= notificationStart && elapsedRealtimeMs - notificationStart < 4800L) || (usesRotation || chargePresentation));
        // 0 = next animation frame, negative = nothing to refresh
        long delay = presentationActive ? 0L : chargePresentation ? 1600L - (elapsedRealtimeMs - chargeArrivalStart) : usesCountdown ? Math.min(1000L, ringState.deadline - elapsedRealtimeMs) : usesStopwatch ? 1000L - Math.floorMod(ringState.elapsedSince(elapsedRealtimeMs), 1000L) : usesRotation ? 1000L - Math.floorMod(wallClockMs, 1000L) : -1L;
        // Without motion the refresh waits for the next boundary: a charge arrival begun 400 ms
        // ago waits 1,200 ms, a countdown 2,500 ms from its deadline waits min(1000, 2500) = 1000
        // ms, a stopwatch at 3,400 ms waits 600 ms, and the wall-clock ring at 12,250 ms waits 750
        // ms.
        if (delay == 0L) postOnAnimation(refreshTask);
        else if (delay > 0L) postDelayed(refreshTask, delay);
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        changeTime = SystemClock.elapsedRealtime();
        getContext().registerReceiver(statusReceiver, new IntentFilter("com.belvenix.module.CAMERA_STATUS"), "android.permission.INJECT_EVENTS", null, Context.RECEIVER_EXPORTED);
        IntentFilter statusFilter = new IntentFilter("android.intent.action.BATTERY_CHANGED");
        statusFilter.addAction("android.intent.action.SCREEN_OFF");
        statusFilter.addAction("android.intent.action.SCREEN_ON");
        statusFilter.addAction("android.intent.action.USER_PRESENT");
        statusFilter.addAction("android.intent.action.TIME_SET");
        getContext().registerReceiver(statusReceiver, statusFilter, Context.RECEIVER_NOT_EXPORTED);
        getContext().getSystemService(DisplayManager.class).registerDisplayListener(displayListener, null);
        receiversRegistered = true;
        updateVisibility();
    }

    @Override
    public final void onConfigurationChanged(Configuration configuration) {
        super.onConfigurationChanged(configuration);
        updateVisibility();
    }

    @Override
    public final void onDetachedFromWindow() {
        rotationTracker.reset();
        displayActive = false;
        notificationStart = chargeArrivalStart = 0L;
        removeCallbacks(refreshTask);
        if (receiversRegistered) {
            getContext().unregisterReceiver(statusReceiver);
            getContext().getSystemService(DisplayManager.class).unregisterDisplayListener(displayListener);
            receiversRegistered = false;
        }
        super.onDetachedFromWindow();
    }

    @Override
    public final void onDraw(Canvas canvas) {
        // Nothing is drawn unless updateVisibility marked the display active.
        if (!displayActive) return;
        long elapsedRealtimeMs = SystemClock.elapsedRealtime(), wallClockMs = System.currentTimeMillis();
        boolean motionEnabled = animationsEnabled && ValueAnimator.areAnimatorsEnabled();
        // The sweep runs only for the animated wall-clock ring; any other mode resets it.
        boolean showStatusRing = motionEnabled && mainRingEnabled && secondRingEnabled && !debugRings && !ringState.isActive(elapsedRealtimeMs);
        SweepTracker tracker = rotationTracker;
        if (!showStatusRing) {
            tracker.reset();
        } else {
            long lastWallClock = tracker.lastWallClock;
            if (lastWallClock != Long.MIN_VALUE) {
                // Frames more than 1.5 s apart, a backwards step, or clocks drifting more than 100
                // ms apart are not trusted.
                long elapsed = elapsedRealtimeMs - tracker.lastElapsed;
                // Trust the previous frame only if both clocks advanced consistently
                if (elapsed >= 0L && elapsed <= 1500L && Math.abs(wallClockMs - lastWallClock - elapsed) <= 100L) {
                    // A new minute began since the previous frame: restart the sweep
                    if (Math.floorDiv(wallClockMs, 60000L) == Math.floorDiv(tracker.lastWallClock, 60000L) + 1L)
                        tracker.minuteStart = elapsedRealtimeMs;
                } else {
                    // A wall-clock jump, such as after TIME_SET, stops the sweep and shows a full
                    // ring until the next minute turns over.
                    tracker.minuteStart = -1L;
                }
            }
            tracker.lastWallClock = wallClockMs;
            tracker.lastElapsed = elapsedRealtimeMs;
            long minuteStart = tracker.minuteStart;
            // The sweep grows over 240 ms from the minute start: 120 ms in gives 180 degrees, and
            // 240 ms or more gives a full circle.
            tracker.sweepAngle = minuteStart >= 0L ? 360.0f * Math.min(1.0f, Math.max(0L, elapsedRealtimeMs - minuteStart) / 240.0f) : 360.0f;
        }
        drawIndicators(canvas, ringState, rotation, chargePercent, flashing, elapsedRealtimeMs, notificationStart, motionEnabled, wallClockMs, true);
    }

    @Override
    public final void onVisibilityAggregated(boolean visible) {
        super.onVisibilityAggregated(visible);
        // Visibility of this view or an ancestor changed, so drawing is decided again.
        updateVisibility();
    }

    // The charge-target staging state the battery broadcasts keep (MultiReceiver kind 3): enabled
    // once a reading arrived, visible while charging, state the target in force, pressed a target
    // still to be reached, focused a target already reached.
    public final LayoutFlags frameClock = new LayoutFlags();
}
