/*
 * Draws a scaled mock-up of a notes screen inside a device frame and, in edit mode, lets the user
 * drag or D-pad-nudge one of six slot positions held in a ViewStateHolder. onLayout fits a 1284 by
 * 1468 design canvas into the view and stores scale and offsets; onDraw, dispatchDraw, the touch
 * mapping in toPageX/toPageY and the child pageView's transform all reuse those values, so layout
 * must run before drawing or touch handling makes sense. A touch picks the nearest slot and
 * snapshots the layout into dragPage; moves preview positions from that snapshot, and release
 * commits the result, pushes it to pageView and saves it through the LayoutRepository held by
 * noteStore. The constructor leaves paint, the paths, the matrix, pageView and the helpers null,
 * so they must be assigned before the view is measured or drawn.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Typeface;
import android.os.Build;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

public final class NotePreviewView extends FrameLayout {

    /**
     * Serves both as the offset from a slot's origin to its centre and as the minimum hit
     * half-width, in page units.
     */
    private static final float LAUNCHER_SIZE = 78f;

    public SharedPreferences prefs;
    public ModuleConfig config;

    /**
     * currentPage is the layout on screen; dragPage is the snapshot taken at ACTION_DOWN, and
     * being non-null marks a gesture in progress.
     */
    public ViewStateHolder currentPage;
    public ViewStateHolder dragPage;
    /**
     * -1 means no pointer is being tracked.
     */
    public int activePointerId;
    public float downX;
    public float downY;

    /**
     * -1 means no slot is selected.
     */
    public int selectedIndex;
    public boolean editMode;
    public float grabOffsetX;
    public float grabOffsetY;
    public boolean dragging;
    public int touchSlop;
    /**
     * scale, offsetX and offsetY are set in onLayout and map design units to view pixels.
     */
    public float scale;
    public float offsetX;
    public float offsetY;
    public int savedState;
    /**
     * Picks which corner of the design canvas the page occupies, which shifts every page-origin
     * calculation.
     */
    public boolean rightAligned;
    public boolean hapticsEnabled;
    public boolean pageActive;
    public boolean showCamera;
    public ClockController clockController;

    public NoteStore noteStore;
    public IconRenderer deviceMetrics;
    public DeviceCornerRadius launcherMath;
    public CornerDrawable cornerDrawable;
    public CameraIndicatorView cameraIndicatorView;
    public CameraStatus cameraState;
    public NavBarView pageView;

    public Paint paint;
    /**
     * drawDestClip is in design units; drawClip is the same path mapped to view pixels through
     * drawMatrix in onLayout.
     */
    public Path drawDestClip;
    public Path drawClip;
    public Matrix drawMatrix;

    public NotePreviewView(Context context) {
        super(context);
    }

    /**
     * Clears any shader so the flat colour shows, and resets the style to FILL; callers that
     * stroke switch the style afterwards.
     */
    public final void setFillColor(int color) {
        paint.setShader(null);
        paint.setColor(color);
        paint.setStyle(Paint.Style.FILL);
    }

    /**
     * Inverts the design transform and subtracts the page origin. Example: scale 0.5, offsetX 10,
     * x 443, not right-aligned: (443-10)/0.5 = 866, minus 38 = 828, minus 810 = 18.
     */
    public final float toPageX(float x) {
        return (x - offsetX) / scale - 38f - (rightAligned ? 0 : 810);
    }

    /**
     * Also removes config.offsetY, negated when right-aligned, matching the translation
     * dispatchDraw uses for the outline.
     */
    public final float toPageY(float y) {
        return (y - offsetY) / scale - 38f - (rightAligned ? 728 : 0)
                - (rightAligned ? -config.offsetY : config.offsetY);
    }

    /**
     * Because moves never modify dragPage, restoring it reverts any preview to the layout from
     * before the gesture without saving; parent interception is released again.
     */
    public final void endDrag() {
        if (dragPage != null) {
            currentPage = dragPage;
            pageView.setPositions(currentPage);
        }
        dragPage = null;
        dragging = false;
        activePointerId = -1;
        // The parent can already be gone when this runs from onDetachedFromWindow.
        if (getParent() != null) {
            getParent().requestDisallowInterceptTouchEvent(false);
        }
    }

    @Override
    public final void dispatchDraw(Canvas canvas) {
        Paint paint = this.paint;
        canvas.save();
        // Children draw on the untransformed canvas, so they are clipped with the pixel-space path
        // rather than drawDestClip.
        canvas.clipPath(drawClip);
        super.dispatchDraw(canvas);
        canvas.restore();
        if (editMode && selectedIndex >= 0) {
            // Outline around the selected item in edit mode
            canvas.save();
            canvas.translate(offsetX, offsetY);
            canvas.scale(scale, scale);
            // Uses the same page origin as toPageX/toPageY so the outline lines up with the hit
            // test.
            int pageLeft = (rightAligned ? 0 : 810) + 38;
            int pageTop = (rightAligned ? 728 : 0) + 38;
            canvas.translate(pageLeft, pageTop + (rightAligned ? -config.offsetY : config.offsetY));
            setFillColor(0xff0878eb);
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(5f);
            // The outline is 150 units wide and groupSize(slot) rows of 156 tall, inset by 3; a
            // group size of 2 spans top+3 to top+309.
            int slot = ViewStateHolder.normalizeIndex(selectedIndex);
            ViewStateHolder page = currentPage;
            int left = ((int[]) page.primary)[slot];
            int top = ((int[]) page.secondary)[slot];
            canvas.drawRoundRect(left + 3, top + 3, left + 153, ViewStateHolder.groupSize(slot) * 156 + top - 3, 75f, 75f, paint);
            canvas.restore();
        }
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        // updateClockVisibility checks isAttachedToWindow, so it only gives a true result once
        // attachment has happened.
        updateClockVisibility();
    }

    @Override
    public final void onDetachedFromWindow() {
        // Ending the drag first reverts an unfinished gesture and frees the parent before the
        // clock is hidden.
        endDrag();
        clockController.setVisibility(false, false);
        super.onDetachedFromWindow();
    }

    @Override
    public final void onDraw(Canvas canvas) {
        final Paint paint = this.paint;
        IconRenderer rules = deviceMetrics;
        DeviceCornerRadius builder = this.launcherMath;
        // Nothing is drawn until cornerDrawable has been assigned.
        if (cornerDrawable == null) {
            return;
        }

        canvas.save();
        canvas.translate(offsetX, offsetY);
        canvas.scale(scale, scale);
        // The frame is drawn before the clip so it can extend outside drawDestClip; everything
        // after is clipped.
        rules.drawFrame(canvas, rightAligned);
        canvas.clipPath(drawDestClip);

        // The same 38-unit margin that toPageX and toPageY subtract.
        canvas.translate(38f, 38f);

        setFillColor(0xfff7f8fa);
        // 1208 by 1392 is the 1284 by 1468 canvas minus the 38-unit margin on each side.
        canvas.drawRect(0f, 0f, 1208f, 1392f, paint);

        paint.setStrokeCap(Paint.Cap.BUTT);
        canvas.save();
        // The preview strip is 807 wide and sits at 401 when right-aligned, so it ends at the 1208
        // edge; otherwise it starts at 0.
        int previewLeft = rightAligned ? 401 : 0;
        canvas.clipRect(previewLeft, 0, previewLeft + 807, 1392);
        canvas.translate(previewLeft, 0);

        drawText(canvas, "备忘录", 58, 173, 72, 0xff20252e, true);
        drawText(canvas, "模拟应用", 60, 239, 34, 0xff727987, false);
        setFillColor(0xffe9ecf1);
        canvas.drawRoundRect(48f, 285f, 759f, 377f, 28f, 28f, paint);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(5f);
        paint.setColor(0xff7b8390);
        canvas.drawCircle(87f, 326f, 13f, paint);
        canvas.drawLine(97f, 336f, 108f, 347f, paint);
        drawText(canvas, "搜索备忘录", 132, 344, 34, 0xff727987, false);

        // Three cards start at y 441, 695 and 949, each 224 tall with a 30-unit gap.
        final String[] titles = {"周末出行", "今天要做的事", "随手记"};
        final String[] contents = {"带上耳机、相机和充电器", "整理书桌，给植物浇水", "把突然想到的点子写下来"};
        for (int i = 0; i < 3; i++) {
            float y = 441f + i * 254f;
            setFillColor(0xffffffff);
            canvas.drawRoundRect(48f, y, 759f, y + 224f, 30f, 30f, paint);
            drawText(canvas, titles[i], 82, y + 66f, 43, 0xff272c35, true);
            drawText(canvas, contents[i], 82, y + 125f, 31, 0xff7a818c, false);
            drawText(canvas, i == 0 ? "刚刚" : "昨天", 82, y + 184f, 28, 0xff999faa, false);
        }

        // Round button with a plus sign drawn from two round-capped lines centred at 700, 1284.
        setFillColor(0xfff3c451);
        canvas.drawCircle(700f, 1284f, 49f, paint);
        paint.setStrokeWidth(7f);
        paint.setColor(0xff4f431b);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        canvas.drawLine(680f, 1284f, 720f, 1284f, paint);
        canvas.drawLine(700f, 1264f, 700f, 1304f, paint);
        // Drops the preview clip so the corner overlay can cover the full page height.
        canvas.restore();
        if (config.background == CoverBackground.BLACK) {
            // Overlay width is the uniform corner radius plus 401; with radius 50 it is 451 wide
            // and, when not right-aligned, is translated to 757 so it ends at 1208.
            int secondStartX = builder.getUniformRadius(config.systemCorners, config.symmetricCorners) + 401;
            canvas.save();
            canvas.translate(rightAligned ? 0f : 1208f - secondStartX, 0f);
            cornerDrawable.setBounds(0, 0, secondStartX, 1392);
            cornerDrawable.draw(canvas);
            canvas.restore();
        }
        if (showCamera) {
            canvas.save();
            // The indicator shift is 810 minus a device offset whose scale constant depends on
            // Build.DEVICE; right-aligned pages use no shift.
            canvas.translate(rightAligned ? 0f : 810f - DeviceMetrics.getDeviceOffset(config, "bixi".equals(Build.DEVICE) ? DeviceMetrics.BIXI_SCALE : DeviceMetrics.DEFAULT_SCALE), 0f);
            cameraIndicatorView.drawIndicators(canvas, cameraState, rightAligned ? 2 : 0, 72, true, 0L, 0L, false, System.currentTimeMillis(), false);
            canvas.restore();
        }
        // Panels are drawn last, over the content but still inside drawDestClip.
        rules.drawPanels(canvas, rightAligned);
        canvas.restore();
    }

    @Override
    public final boolean onInterceptTouchEvent(MotionEvent event) {
        // Returning true routes every touch to onTouchEvent, so children never receive touch
        // events.
        return true;
    }

    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent event) {
        // D-pad nudges apply only while editing with a selection and a store to save to.
        if (!editMode || selectedIndex < 0 || noteStore == null) {
            return super.onKeyDown(keyCode, event);
        }
        final int index = selectedIndex;
        int x = ((int[]) currentPage.primary)[index];
        int y = ((int[]) currentPage.secondary)[index];
        // Each arrow press moves the slot 4 page units; any other key falls back to the default
        // handling.
        switch (keyCode) {
            case android.view.KeyEvent.KEYCODE_DPAD_LEFT:
                x -= 4;
                break;
            case android.view.KeyEvent.KEYCODE_DPAD_RIGHT:
                x += 4;
                break;
            case android.view.KeyEvent.KEYCODE_DPAD_UP:
                y -= 4;
                break;
            case android.view.KeyEvent.KEYCODE_DPAD_DOWN:
                y += 4;
                break;
            default:
                return super.onKeyDown(keyCode, event);
        }
        // Every press is committed, pushed to the child and saved immediately, unlike a drag,
        // which saves only on release.
        currentPage = currentPage.adjustPoint(index, x, y);
        pageView.setPositions(currentPage);
        ((LayoutRepository) noteStore.state.getValue()).saveLayout(currentPage.serialize());
        invalidate();
        return true;
    }

    @Override
    public final void onLayout(boolean changed, int left, int top, int right, int bottom) {
        // Fits the design canvas inside the view with its aspect ratio kept and centres it.
        // Example: a 642 by 1000 view gives scale min(0.5, 0.681) = 0.5, offsetX 0 and offsetY
        // (1000-734)/2 = 133.
        final float width = 1284f;
        final float height = 1468f;
        scale = Math.min(getWidth() / width, getHeight() / height);
        offsetX = (getWidth() - width * scale) / 2f;
        offsetY = (getHeight() - height * scale) / 2f;

        Matrix matrix = drawMatrix;
        matrix.reset();
        matrix.setScale(scale, scale);
        matrix.postTranslate(offsetX, offsetY);
        // Rebuilding from drawDestClip on every layout keeps the transform from accumulating.
        drawClip.set(drawDestClip);
        drawClip.transform(matrix);

        View pageView = this.pageView;
        // The child keeps a fixed 398 by 664 design size, matching onMeasure, and is scaled about
        // its top-left and moved to the page origin so it lines up with onDraw's coordinates.
        pageView.layout(0, 0, 398, 664);
        pageView.setPivotX(0f);
        pageView.setPivotY(0f);
        pageView.setScaleX(scale);
        pageView.setScaleY(scale);
        pageView.setTranslationX(offsetX + (38 + (rightAligned ? 0 : 810)) * scale);
        pageView.setTranslationY(offsetY + (38 + (rightAligned ? 728 : 0)) * scale);
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Takes whatever size the parent offers, whatever the measure mode.
        final int width = MeasureSpec.getSize(widthMeasureSpec);
        final int height = MeasureSpec.getSize(heightMeasureSpec);
        pageView.measure(MeasureSpec.makeMeasureSpec(398, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(664, MeasureSpec.EXACTLY));
        setMeasuredDimension(width, height);
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        // Outside edit mode the gesture is not consumed, so no further events of it arrive here.
        if (!editMode || noteStore == null) {
            return false;
        }
        NavBarView pageView = this.pageView;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN: {
                float xx = toPageX(event.getX());
                float yy = toPageY(event.getY());
                int newSelectedIndex = -1;
                // Touches outside x 0 to 398 or y 156 to 650 in page units clear the selection.
                if (xx < 0f || xx > 398f || yy < 156f || yy > 650f) {
                    selectedIndex = newSelectedIndex;
                } else {
                    float bestDistance = Float.MAX_VALUE;
                    // The hit half-size is at least 78 page units, or 24dp converted to page units
                    // when larger; at density 3 and scale 0.5 that is 144.
                    float activeSlopX = Math.max(LAUNCHER_SIZE, getResources().getDisplayMetrics().density * 24f / scale);
                    float activeSlopY = Math.max(LAUNCHER_SIZE, getResources().getDisplayMetrics().density * 24f / scale);
                    // Among the six slots whose centre box contains the touch, the nearest centre
                    // wins; the strict comparison keeps the lower index on ties.
                    for (int i = 0; i < 6; i++) {
                        float dx = xx - ((int[]) currentPage.primary)[i] - LAUNCHER_SIZE;
                        float dy = yy - ((int[]) currentPage.secondary)[i] - LAUNCHER_SIZE;
                        float distance = dx * dx + dy * dy;
                        if (Math.abs(dx) <= activeSlopX && Math.abs(dy) <= activeSlopY && distance < bestDistance) {
                            bestDistance = distance;
                            newSelectedIndex = i;
                        }
                    }
                    selectedIndex = newSelectedIndex;
                }
                // The grab offsets keep the finger's position relative to the slot origin so the
                // slot does not jump; focus is requested so later D-pad keys reach onKeyDown.
                if (selectedIndex >= 0) {
                    activePointerId = event.getPointerId(0);
                    downX = event.getX();
                    downY = event.getY();
                    dragPage = new ViewStateHolder(currentPage);
                    grabOffsetX = toPageX(downX) - ((int[]) currentPage.primary)[selectedIndex];
                    grabOffsetY = toPageY(downY) - ((int[]) currentPage.secondary)[selectedIndex];
                    getParent().requestDisallowInterceptTouchEvent(true);
                    requestFocus();
                    invalidate();
                    return true;
                }
                // A miss returns false, so the rest of the gesture is not delivered.
                return false;
            }
            case MotionEvent.ACTION_POINTER_DOWN:
                // A second finger abandons the drag and reverts the preview.
                endDrag();
                return true;
            case MotionEvent.ACTION_MOVE: {
                final int index = event.findPointerIndex(activePointerId);
                // Ignores moves when the tracked pointer is gone or no gesture started.
                if (index < 0 || dragPage == null) {
                    return false;
                }
                final float x = event.getX(index);
                final float y = event.getY(index);
                // Movement under touchSlop pixels is ignored until dragging starts; after that
                // every move applies.
                if (!dragging && Math.hypot(x - downX, y - downY) < touchSlop) {
                    return true;
                }
                if (!dragging && hapticsEnabled) {
                    performHapticFeedback(25);
                }
                dragging = true;
                // Each move is built from the unchanged snapshot, so withPoint is applied once to
                // the original layout rather than compounding.
                currentPage = dragPage.withPoint(selectedIndex, Math.round(toPageX(x) - grabOffsetX), Math.round(toPageY(y) - grabOffsetY));
                pageView.setPositions(currentPage);
                invalidate();
                return true;
            }
            case MotionEvent.ACTION_UP:
                if (dragPage != null) {
                    if (dragging) {
                        // The last previewed position is passed through adjustPoint on the
                        // snapshot, and that result is what gets committed and saved.
                        ViewStateHolder nextPage = dragPage.adjustPoint(selectedIndex, ((int[]) currentPage.primary)[selectedIndex], ((int[]) currentPage.secondary)[selectedIndex]);
                        dragging = false;
                        dragPage = null;
                        currentPage = nextPage;
                        pageView.setPositions(currentPage);
                        getParent().requestDisallowInterceptTouchEvent(false);
                        ((LayoutRepository) noteStore.state.getValue()).saveLayout(nextPage.serialize());
                        if (hapticsEnabled) {
                            performHapticFeedback(13);
                        }
                    } else {
                        // A tap without dragging left currentPage untouched, so only the snapshot
                        // is dropped and the selection stays.
                        dragPage = null;
                    }
                    activePointerId = -1;
                    getParent().requestDisallowInterceptTouchEvent(false);
                    invalidate();
                    return true;
                }
                return false;
            case MotionEvent.ACTION_CANCEL:
                endDrag();
                return true;
            case MotionEvent.ACTION_POINTER_UP:
            default:
                // Other actions are consumed only while a gesture is in progress.
                return dragPage != null;
        }
    }

    /**
     * Redraws only when the value actually changes.
     */
    public void setCameraPreview(boolean visible) {
        if (showCamera != visible) {
            showCamera = visible;
            invalidate();
        }
    }

    @Override
    public final void onVisibilityChanged(View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        updateClockVisibility();
    }

    @Override
    public final void onWindowVisibilityChanged(int visibility) {
        super.onWindowVisibilityChanged(visibility);
        updateClockVisibility();
    }

    public void setEditorHaptics(boolean enabled) {
        hapticsEnabled = enabled;
    }

    public void setPageActive(boolean active) {
        if (pageActive != active) {
            pageActive = active;
            updateClockVisibility();
        }
    }

    /**
     * The clock shows only when the page is active, attached, shown, in a visible window and
     * enabled in config; the second flag further needs a top or bottom clock action to be present.
     */
    public final void updateClockVisibility() {
        if (clockController == null) {
            return;
        }
        boolean visible = pageActive && isAttachedToWindow() && isShown()
                && getWindowVisibility() == View.VISIBLE && config.showClock;
        clockController.setVisibility(visible,
                visible && (ActionRunner.isPresent(config.clockTop) || ActionRunner.isPresent(config.clockBottom)));
    }

    /**
     * Sets the typeface, size and left alignment on every call, since other drawing code changes
     * the shared paint in between.
     */
    public final void drawText(Canvas canvas, String text, float x, float baseline, float sizePx, int color, boolean bold) {
        setFillColor(color);
        Paint paint = this.paint;
        paint.setTypeface(Typeface.create(Typeface.SANS_SERIF, bold ? Typeface.BOLD : Typeface.NORMAL));
        paint.setTextSize(sizePx);
        paint.setTextAlign(Paint.Align.LEFT);
        canvas.drawText(text, x, baseline, paint);
    }

}
