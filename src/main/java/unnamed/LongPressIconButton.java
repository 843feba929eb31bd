/*
 * Draws one navigation-bar button icon inside a 156-unit square and runs a long-press timer whose
 * progress feeds the ripple's extra radius. When the superclass accepts a touch-down, the button
 * snapshots the host's current action, long-press action and app label for its index; if
 * canTriggerLongPress agrees, it arms longPressTimer and posts longPressRunnable after the tap
 * timeout. Every path that ends the gesture or hides the view goes through cancelLongPressTimer:
 * pointer events, moving outside the slop area, losing the pressed or enabled state, detach, and
 * loss of window focus or visibility. Drawing reads shared host state: colors, settings scale,
 * toolsOpen and toolProgress.
 */
package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.lang.invoke.VarHandle;

public final class LongPressIconButton extends TouchRippleView {

    public final NavBarView host;
    public final int index;
    /**
     * Flag 1 is Paint.ANTI_ALIAS_FLAG.
     */
    public final Paint paint = new Paint(1);
    /**
     * When non-null, this item is drawn at full strength and the host's main/tools cross-fade is
     * skipped.
     */
    public final GestureTarget initialItem;
    /**
     * selectedItem, iconType and label are snapshotted on touch-down, and canTriggerLongPress
     * requires them to still match the host, so a change of action or settings during the press
     * makes it fail.
     */
    public GestureTarget selectedItem;
    public final LongPressTimer longPressTimer = new LongPressTimer();
    /**
     * Latches true once the view reports pressed, so a later drop of the pressed state can be told
     * apart from never having been pressed.
     */
    public boolean wasPressed;
    public final int touchSlop2;
    public boolean showCheck;
    public SystemAction iconType = SystemAction.NONE;
    public String label = "";
    public final LongPressCallback longPressRunnable = new LongPressCallback(1);

    public LongPressIconButton(NavBarView host, Context context, int index, GestureTarget initialItem) {
        super(context, newSupplier(host), newSpec(index, host));
        this.host = host;
        final int intIndex = index;
        final GestureTarget item = initialItem;
        // The runnable gets its owner here, before onTouchEvent can post it.
        longPressRunnable.owner = this;
        VarHandle.storeStoreFence();
        this.index = intIndex;
        // In preview the button is made non-clickable, non-focusable and disabled, and it is
        // hidden from accessibility (2 is IMPORTANT_FOR_ACCESSIBILITY_NO, 1 is YES).
        final boolean isGesturalMode = host.preview;
        this.setClickable(!isGesturalMode);
        this.setFocusable(!isGesturalMode);
        this.setEnabled(!isGesturalMode);
        this.initialItem = item;
        this.touchSlop2 = ViewConfiguration.get(context).getScaledTouchSlop();
        this.setImportantForAccessibility(isGesturalMode ? 2 : 1);
        this.setAccessibilityDelegate(new ButtonAccessibilityDelegate(this, intIndex));
    }

    private static AnimationsSupplier newSupplier(NavBarView host) {
        final var obj = new AnimationsSupplier(1);
        obj.owner = host;
        VarHandle.storeStoreFence();
        return obj;
    }

    private static ButtonSpec newSpec(int index, NavBarView host) {
        final var obj = new ButtonSpec();
        obj.index = index;
        obj.owner = host;
        VarHandle.storeStoreFence();
        return obj;
    }

    @Override
    public final void cancelLongPress() {
        super.cancelLongPress();
        cancelLongPressTimer();
    }

    @Override
    public final float getExtraRadius() {
        final LongPressTimer longPressTimer = this.longPressTimer;
        // Only an armed timer whose preconditions still hold grows the ripple; progress is taken
        // at the current uptime clock, so each redraw advances it.
        if (longPressTimer.armed && this.canTriggerLongPress()) {
            long v2 = SystemClock.uptimeMillis();
            return longPressTimer.progressAt(v2, canAnimate());
        }

        return 0.0f;
    }

    @Override
    public final void drawableStateChanged() {
        super.drawableStateChanged();
        // Disabling the view, or releasing a press that was seen, ends the long press; the
        // invalidate below always runs, so a change in enabled state also redraws the icon color.
        if (!this.isEnabled() || this.wasPressed && !this.isPressed()) {
            this.cancelLongPressTimer();
        }

        if (this.isPressed()) {
            this.wasPressed = true;
        }

        this.invalidate();
    }

    public final void cancelLongPressTimer() {
        // The timer is still null while the superclass constructor runs
        LongPressTimer longPressTimer = this.longPressTimer;
        if (longPressTimer != null && longPressTimer.armed) {
            longPressTimer.armed = false;
            // Removing the posted runnable and redrawing both this view and rippleHost lets
            // getExtraRadius fall back to zero on screen.
            this.removeCallbacks(longPressRunnable);
            final View rippleHost = this.rippleHost;
            if (rippleHost != null) {
                rippleHost.invalidate();
            }

            this.invalidate();
        }
    }

    public final void drawIcon(Canvas canvas, GestureTarget item, float progress, boolean b) {
        SwitchDrawer colorState = host.colorState;
        // Zero or negative progress draws nothing, so a fully faded-out icon costs no drawing.
        if (progress <= 0.0f) {
            return;
        }

        canvas.save();
        // The icon slides 10 units toward its resting place as it fades in: at progress 0.25 it
        // sits 7.5 units down when b is true and 7.5 up when b is false.
        float translation = (1.0f - progress) * ((b ? 1 : -1) * 0xA);
        canvas.translate(0.0f, translation);
        // Scale grows from 0.96 to 1 with progress and is then multiplied by the user scale
        // percentage, about the centre point 78,78; progress 0.5 with settings.scale 100 gives
        // 0.98.
        float scale = 0.96f + 0.04f * progress;
        scale *= host.settings.scale / 100.0f;

        canvas.scale(scale, scale, 78.0f, 78.0f);

        int foreground = 0;
        // Disabled buttons outside preview use colorUnchecked; every other button uses
        // colorChecked.
        if (!this.isEnabled() && !host.preview) {
            foreground = colorState.colorUnchecked;
        } else {
            foreground = colorState.colorChecked;
        }

        // scale the colour's alpha by the progress
        int alpha = Math.round(Color.alpha(
                foreground
        ) * progress) << 24;
        // Only the alpha byte is replaced: an opaque color at progress 0.5 gets alpha round(127.5)
        // = 128, and its RGB bits stay as they were.
        int color = 0xFFFFFF & foreground | alpha;

        host.bitmapCache.drawIcon(canvas, item, 78.0f, (host.settings.iconScale * 69 / 100.0f), color);

        canvas.restore();
    }

    public final boolean canTriggerLongPress() {
        var host = this.host;
        // Preview buttons never long-press; otherwise every check must pass, including this view
        // and the host both being visible with alpha above 0.01 and the host layout allowing
        // tools.
        if (host.preview) {
            return false;
        }
        int index = this.index;
        if (index >= 0 && host.nativeOk && this.isEnabled() && this.isLongClickable()
                && this.getVisibility() == View.VISIBLE && this.getAlpha() > 0.01f
                && host.getVisibility() == View.VISIBLE && host.getAlpha() > 0.01f
                && host.computeLayoutState().canRunTools
                && this.selectedItem == host.getButtonAction(index, host.toolsOpen)
                && this.iconType != SystemAction.NONE
                && this.iconType == host.settings.longPressActionFor(this.selectedItem)
                && this.label.equals(host.settings.longPressAppFor(this.selectedItem))) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public final void onDetachedFromWindow() {
        this.cancelLongPressTimer();
        super.onDetachedFromWindow();
    }

    @Override
    public final void onDraw(Canvas canvas) {
        canvas.save();
        this.applyTransform(canvas);
        // drawing happens in a 156 x 156 unit box
        canvas.scale((float) this.getWidth() / 156.0f, (float) this.getHeight() / 156.0f);
        Paint paint = this.paint;
        paint.setShader(null);
        paint.setStyle(Paint.Style.FILL);
        if (this.showCheck) {
            paint.setColor(host.colorState.colorUnchecked);
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(4.5f);
            paint.setStrokeCap(Paint.Cap.ROUND);
            // With showCheck set, the regular icons are replaced by an open 290-degree arc of
            // radius 27 around the centre plus two strokes from the centre, all in colorUnchecked.
            canvas.drawArc(51.0f, 51.0f, 105.0f, 105.0f, -70.0f, 290.0f, false, paint);
            final float cx = 78;
            final float cy = 78;
            canvas.drawLine(cx, cy - 17.0f, cx, cy, paint);
            canvas.drawLine(cx, cy, cx + 11.0f, cy + 7.0f, paint);
        } else {
            final var hostView = host;
            final int idx = this.index;
            if (initialItem != null) {
                final var initialItem = this.initialItem;
                drawIcon(canvas, initialItem, 1.0f, false);
            } else {
                final var mainItem = hostView.getButtonAction(idx, false);
                final var toolsItem = hostView.getButtonAction(idx, true);
                float progress;
                // When the main and tools actions are identical, the icon is drawn once at full
                // strength instead of being blended with itself.
                if (mainItem == toolsItem) {
                    progress = 1.0f;
                    drawIcon(canvas, mainItem, progress, false);
                } else {
                    // cross-fade between the main and the tools icon
                    drawIcon(canvas, mainItem, 1.0f - this.host.toolProgress, false);
                    drawIcon(canvas, toolsItem, this.host.toolProgress, true);
                }
            }
        }

        canvas.restore();
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        int action = event.getActionMasked();
        // Masked actions 0, 1, 3, 5 and 6 are MotionEvent DOWN, UP, CANCEL, POINTER_DOWN and
        // POINTER_UP; each cancels a pending long press, and DOWN may arm a new one below.
        switch (action) {
            case 3:
            case 5:
            case 0:
            case 1:
            case 6: {
                this.cancelLongPressTimer();
                break;
            }
            case 2: {
                // MOVE cancels only once the pointer is more than touchSlop2 outside the view
                // bounds on any side.
                if (event.getX() < -this.touchSlop2 || event.getY() < -this.touchSlop2 || event.getX() >= this.getWidth() + this.touchSlop2 || event.getY() >= this.getHeight() + this.touchSlop2) {
                    this.cancelLongPressTimer();
                }
                break;
            }
            default: {
                break;
            }
        }

        boolean result = super.onTouchEvent(event);
        // Arming happens only when the superclass consumed ACTION_DOWN and the button has a
        // non-negative index.
        if (action == 0 && result && this.index >= 0) {
            var hostView = host;
            this.selectedItem = hostView.getButtonAction(index, hostView.toolsOpen);
            this.iconType = hostView.settings.longPressActionFor(this.selectedItem);
            this.label = hostView.settings.longPressAppFor(this.selectedItem);

            if (this.canTriggerLongPress()) {
                int delay = ViewConfiguration.getTapTimeout();
                long v5 = SystemClock.uptimeMillis();
                var timeout = ViewConfiguration.getLongPressTimeout();

                var longPressTimer = this.longPressTimer;
                longPressTimer.armed = true;
                long tapDelay = delay;
                // The first callback fires at the tap timeout, and delay holds the rest of the
                // long-press timeout, at least 1; with a tap timeout of 100 and a long-press
                // timeout of 400, deadline is now plus 100 and delay is 300.
                longPressTimer.deadline = v5 + tapDelay;
                longPressTimer.delay = Math.max(1, timeout - delay);
                wasPressed = isPressed();
                postDelayed(longPressRunnable, tapDelay);
            }
        }

        return result;
    }

    @Override
    public final void onVisibilityAggregated(boolean isVisible) {
        super.onVisibilityAggregated(isVisible);
        // Hiding the view, losing window focus and the window becoming invisible each cancel a
        // pending long press in the same way.
        if (!isVisible) {
            cancelLongPressTimer();
        }
    }

    @Override
    public final void onWindowFocusChanged(boolean hasWindowFocus) {
        super.onWindowFocusChanged(hasWindowFocus);
        if (!hasWindowFocus) {
            cancelLongPressTimer();
        }
    }

    @Override
    public final void onWindowVisibilityChanged(int visibility) {
        super.onWindowVisibilityChanged(visibility);
        if (visibility != View.VISIBLE) {
            cancelLongPressTimer();
        }
    }
}
