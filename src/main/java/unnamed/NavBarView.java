/*
 * Hosts a navigation bar as one ViewGroup that places six configurable buttons, two tool buttons
 * (lock and settings), glass segments, a clock face and a notification island on a 398×664 design
 * grid in portrait, or 664×398 in landscape, scaled to the view's real size. Settings arrive
 * through applySettings and host state through applyHostState and the broadcast receivers
 * registered in onAttachedToWindow. Each of these paths ends in computeLayoutState, whose
 * LayoutRequest of visibility and enable flags refreshLayout then pushes to the children. Two
 * progress values drive the transitions: toolProgress for the tool panel and progress for the
 * collapse fade. Tool and host requests go to SystemUI as broadcasts that require a permission,
 * and a nonzero requestId blocks new requests until resetSlots clears it.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.app.ActivityOptions;
import android.app.BroadcastOptions;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Binder;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.Display;
import android.view.HapticFeedbackConstants;
import android.view.MotionEvent;
import android.view.Surface;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.accessibility.AccessibilityManager;
import android.view.animation.PathInterpolator;
import android.widget.Toast;

import java.lang.reflect.Field;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Locale;
import java.util.Objects;
import java.util.Set;
import java.util.TimeZone;
import java.util.concurrent.atomic.AtomicLong;
import java.util.function.BooleanSupplier;

/**
 * Navigation bar surface that coordinates the buttons, glass segments, clock
 * and the notification island.
 */
public final class NavBarView extends ViewGroup {
    /**
     * Shared by every instance. incrementAndGet gives each tool request an id of 1 or more, so an
     * id can never match the value 0 that requestId uses for "nothing pending".
     */
    public static final AtomicLong generationCounter = new AtomicLong();

    public ValueAnimator colorAnimator;
    public boolean clockHasSeconds;
    public boolean colorAnimating;
    public float colorTargetAlpha;
    public float colorTargetBrightness;
    public int colorTargetTint;
    public boolean settingsApplied;
    public int colorTargetArgb;
    /**
     * Set by setPositions in preview. It makes the next applySettings re-parse value.positions
     * even when no position setting changed, and that run replaces the preview positions.
     */
    public boolean positionsPending;
    public AccessibilityManager accessibilityManager;
    public boolean toolsOpen;
    public boolean attached;
    public boolean flipped;
    public boolean landscape;
    public int rotation;
    public CameraIndicatorView overlay;
    public boolean suppressed;
    /**
     * Tool panel openness, from 0 (closed) to 1 (open). refreshLayout reads it on every pass to
     * fade the tool slots and to grow the center glass and the tool buttons out of the MORE
     * button.
     */
    public float toolProgress;
    public ValueAnimator toolAnimator;
    /**
     * Id of the tool request in flight, or 0 when there is none. While it is nonzero,
     * computeLayoutState and refreshLayout disable the main buttons, and requestSystemTool refuses
     * to send another request.
     */
    public long requestId;
    public Runnable onLayoutChanged;
    public boolean hostBound;
    /**
     * Last islandVisible value seen by refreshLayout. onLayoutChanged runs only when this value
     * flips, not on every refresh.
     */
    public boolean lastIslandVisible;
    public boolean focusVisible;
    public boolean expanded;
    public boolean panelOpen;
    public boolean panelVisibleFlag;
    public boolean focusPending;
    public boolean themePending;
    public ValueAnimator collapseAnimator;
    public Runnable onOpenWidgets;
    public boolean retracting;
    public Runnable onCloseWidgets;
    public boolean wantsVisible;
    // Set by the module: the backdrop reveals the host, and the status bar shares the blur material.
    public boolean nativeReveal;
    public boolean statusMaterial;
    public BooleanSupplier onLongPress;
    /**
     * Copied from wantsVisible when a retraction ends, and cleared when the host hides the
     * controls. While both this and wantsVisible are true, updateColors ignores the wallpaper
     * tint.
     */
    public boolean lastUnhide;
    /**
     * requestFrameCommit skips any generation equal to this stamp. The code shown here only resets
     * it to 0, on binding and on reattaching.
     */
    public long hostStamp;
    public boolean visualFocusHide;
    /**
     * Generation for which a frame-commit callback was last registered. It stops a second
     * registration for the same generation and is reset to 0 whenever the host channel changes.
     */
    public long lastFrame;
    public Integer focusOwner;
    public int savedColor;
    public int savedAccent;

    // State received from the SystemUI host.
    public final Handler uiHandler = new Handler(Looper.getMainLooper());
    /**
     * The six main slots. Slot i shows order[i] (or CLOSE in place of MORE while the tools are
     * open), and onLayout places slot i at positions.primary[i] and positions.secondary[i].
     */
    public final LongPressIconButton[] buttons = new LongPressIconButton[6];
    /**
     * Index 0 is LOCK and index 1 is SETTINGS. Outside event-island mode they sit on top of the
     * two tool slots and appear only while the tool panel opens.
     */
    public final LongPressIconButton[] systemButtons = new LongPressIconButton[2];
    /**
     * Glass backgrounds. onLayout anchors segment i at buttons[ZONE_INDICES[i]], and onMeasure
     * sizes it by groupSize of that anchor.
     */
    public final LiquidGlassView[] segments = new LiquidGlassView[4];
    public HostState state;
    public final Binder hostToken;
    public int displayId;
    public final ButtonsGate gate;
    /**
     * Collapse fade, where 1 is fully shown and 0 is collapsed. applyFade multiplies each child's
     * alpha by it, and toggleCollapse animates it.
     */
    public float progress;
    public final StatusReceiver stateReceiver;
    public final SimpleDateFormat topClockFormat;
    public final SimpleDateFormat bottomClockFormat;
    public final ClockController clockController;
    public final TimerTicker timerTicker;
    public boolean displayOn;
    public final StatusReceiver timeReceiver;
    public final AccessibilityListener accessibilityListener;
    /**
     * Every receiver registered while attached, so that onDetachedFromWindow can unregister
     * exactly those and clear the list before the next attach.
     */
    public final ArrayList<BroadcastReceiver> receivers;
    public final StartupInitializer bitmapCache;
    public BatteryState wallpaper;
    public boolean nativeOk;
    public ModuleConfig settings;
    public ViewStateHolder positions;
    /**
     * Action for each of the six slots. applySettings can rebuild it from a comma-separated
     * setting, and getMoreIndex searches it for MORE.
     */
    public GestureTarget[] order;
    public final CollapseTask collapseTask;
    public final StatusReceiver systemToolReceiver;
    public final StatusReceiver nativeStatusReceiver;
    public final StatusReceiver batteryReceiver;
    public boolean lightTheme;
    public boolean useWallpaper;
    public final boolean preview;
    public final SwitchDrawer colorState;
    public final LiquidGlassView centerSegment;
    public final LiquidGlassView rightSegment;
    public final NotificationWidgetView islandView;
    public final ClockFaceView clockView;

    /**
     * Builds every child once and adds them in a fixed order: glass segments first, then the
     * island, the clock and the buttons. With the default drawing order, the glass therefore
     * renders beneath the controls. In preview, no click or long-click listeners are attached and
     * the island buttons are hidden from accessibility, so the instance only renders.
     */
    public NavBarView(Context context, boolean preview) {
        super(context);
        state = new HostState();
        hostToken = new Binder();
        displayId = -1;
        ButtonsGate settingsGate = new ButtonsGate();
        settingsGate.enabled = true;
        gate = settingsGate;
        progress = 1f;
        stateReceiver = new StatusReceiver(this, 0);
        Locale locale = Locale.CHINA;
        topClockFormat = new SimpleDateFormat("HH:mm", locale);
        bottomClockFormat = new SimpleDateFormat("EEE", locale);
        FrameClock clockCallback = new FrameClock();
        clockCallback.host = this;
        clockController = new ClockController(clockCallback);
        FrameClock tickerCallback = new FrameClock();
        tickerCallback.host = this;
        TimerTicker ticker = new TimerTicker();
        DispatchTask tickTask = new DispatchTask(23);
        tickTask.payload = ticker;
        ticker.handler = tickTask;
        ticker.owner = tickerCallback;
        timerTicker = ticker;
        displayOn = true;
        timeReceiver = new StatusReceiver(this, 1);
        AccessibilityListener listener = new AccessibilityListener();
        listener.navBar = this;
        accessibilityListener = listener;
        receivers = new ArrayList<>(5);
        bitmapCache = new StartupInitializer(5);
        wallpaper = new BatteryState();
        nativeOk = true;
        settings = new ModuleConfig();
        positions = new ViewStateHolder(1);
        // Default slot order, used until applySettings parses a custom order.
        order = new GestureTarget[]{
            GestureTarget.BACK,
            GestureTarget.HOME,
            GestureTarget.RECENTS,
            GestureTarget.NOTIFICATIONS,
            GestureTarget.CONTROL_CENTER,
            GestureTarget.MORE,
        };
        CollapseTask timeoutTask = new CollapseTask(0);
        timeoutTask.navBar = this;
        collapseTask = timeoutTask;
        systemToolReceiver = new StatusReceiver(this, 2);
        nativeStatusReceiver = new StatusReceiver(this, 3);
        batteryReceiver = new StatusReceiver(this, 4);
        lightTheme = true;
        useWallpaper = true;
        this.preview = preview;
        // A ViewGroup skips onDraw by default. Clearing this flag lets the bar draw, and turning
        // off child clipping lets scaled or translated glass extend past its bounds.
        setWillNotDraw(false);
        setClipChildren(false);
        colorState = new SwitchDrawer();

        for (int i = 0; i < segments.length; i++) {
            segments[i] = new LiquidGlassView(context);
            addView(segments[i]);
        }
        centerSegment = new LiquidGlassView(context);
        addView(centerSegment);
        // The center glass stays hidden until refreshLayout shows it, either behind the opening
        // tool buttons or behind the lock button in event-island mode.
        centerSegment.setVisibility(INVISIBLE);
        rightSegment = new LiquidGlassView(context);
        addView(rightSegment);

        View[] islandButtons = new View[3];
        AnimationsSupplier buttonCallback = new AnimationsSupplier(1);
        buttonCallback.owner = this;
        NotificationWidgetView island = new NotificationWidgetView(context);
        island.paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        island.cache = new StartupInitializer(5);
        island.widgetState = new HostState();
        island.themeColors = new SwitchDrawer();
        island.expanded = true;
        island.locked = preview;
        island.setWillNotDraw(false);
        island.setClipToOutline(true);
        island.setOutlineProvider(new RoundOutlineProvider(0));
        GlassAnchor cardAnchor = new GlassAnchor();
        cardAnchor.glass = rightSegment;
        // All three island buttons are anchored to rightSegment, so they share one glass surface
        // behind the island.
        islandButtons[0] = island.cardView = new IslandButton(island, context, buttonCallback, cardAnchor, 0);
        GlassAnchor notifyAnchor = new GlassAnchor();
        notifyAnchor.glass = rightSegment;
        IslandButton notifyButton = island.notifyButton = new IslandButton(island, context, buttonCallback, notifyAnchor, 1);
        GlassAnchor widgetAnchor = new GlassAnchor();
        widgetAnchor.glass = rightSegment;
        islandButtons[1] = notifyButton;
        IslandButton widgetButton = new IslandButton(island, context, buttonCallback, widgetAnchor, 2);
        island.widgetButton = widgetButton;
        islandButtons[2] = widgetButton;
        widgetButton.setContentDescription("展开系统小组件，上滑收起，下滑切换小组件");
        // Preview instances make the three island buttons neither clickable nor focusable and take
        // them out of the accessibility tree. Live instances keep all three reachable.
        for (int i = 0; i < 3; i++) {
            View view = islandButtons[i];
            boolean interactive = !preview;
            view.setClickable(interactive);
            view.setFocusable(interactive);
            view.setImportantForAccessibility(preview
                ? IMPORTANT_FOR_ACCESSIBILITY_NO
                : IMPORTANT_FOR_ACCESSIBILITY_YES);
            view.setAccessibilityDelegate(new IslandAccessibilityDelegate());
            island.addView(view);
        }
        if (!preview) {
            View card = island.cardView;
            IslandClickListener cardClick = new IslandClickListener(0);
            cardClick.island = island;
            card.setOnClickListener(cardClick);
            View notify = island.notifyButton;
            IslandClickListener notifyClick = new IslandClickListener(1);
            notifyClick.island = island;
            notify.setOnClickListener(notifyClick);
            View widget = island.widgetButton;
            IslandClickListener widgetClick = new IslandClickListener(2);
            widgetClick.island = island;
            widget.setOnClickListener(widgetClick);
        }
        // Seeds the island with an empty HostState so it has a defined state before the first host
        // broadcast arrives.
        island.updateState(new HostState());
        islandView = island;
        addView(islandView);
        // The three island actions are CollapseTask instances bound to this bar. Their integer
        // selects the action and is distinct from the 0 used for the request timeout task.
        CollapseTask cardAction = new CollapseTask(1);
        cardAction.navBar = this;
        CollapseTask notifyAction = new CollapseTask(2);
        notifyAction.navBar = this;
        CollapseTask widgetAction = new CollapseTask(3);
        widgetAction.navBar = this;
        islandView.cardAction = cardAction;
        islandView.notifyAction = notifyAction;
        islandView.widgetAction = widgetAction;

        clockView = new ClockFaceView(this, context);
        addView(clockView);
        clockView.setFocusable(!preview);
        if (!preview) {
            LongPressToggleListener clockToggle = new LongPressToggleListener();
            clockToggle.navBar = this;
            // The same long-press toggle is installed on the clock and on two of its inner views,
            // so a long press anywhere in the clock area triggers it.
            clockView.setOnLongClickListener(clockToggle);
            clockView.trioView.setOnLongClickListener(clockToggle);
            clockView.backView.setOnLongClickListener(clockToggle);
        }

        for (int i = 0; i < buttons.length; i++) {
            // Main buttons get their slot index and no fixed target, so their action always comes
            // from order through getButtonAction.
            LongPressIconButton button = new LongPressIconButton(this, context, i, null);
            if (!preview) {
                ButtonClickListener click = new ButtonClickListener(1);
                click.navBar = this;
                click.index = i;
                button.setOnClickListener(click);
            }
            if (!preview) {
                TileLongClickListener longClick = new TileLongClickListener();
                longClick.grid = this;
                longClick.index = i;
                button.setOnLongClickListener(longClick);
            }
            buttons[i] = button;
            addView(button);
        }

        for (int i = 0; i < systemButtons.length; i++) {
            GestureTarget target = i == 0
                ? GestureTarget.LOCK
                : GestureTarget.SETTINGS;
            // Index -1 marks a button with a fixed target in place of a slot. These buttons start
            // invisible and get no long-click listener.
            systemButtons[i] = new LongPressIconButton(this, context, -1, target);
            systemButtons[i].setVisibility(INVISIBLE);
            addView(systemButtons[i]);
            if (!preview) {
                View view = systemButtons[i];
                ButtonClickListener click = new ButtonClickListener(0);
                click.navBar = this;
                click.index = i;
                view.setOnClickListener(click);
            }
        }
        // Sets content descriptions and long-click availability from the default order before the
        // first settings arrive.
        updateDescriptions();
    }

    /**
     * Measures a child to exactly width×height pixels, ignoring what the child itself would
     * prefer.
     */
    public static void measureExactly(View view, int width, int height) {
        view.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
            MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
    }

    /**
     * Ends any press, long-press countdown and glass animation in progress. Rotation, screen-off,
     * collapse and becoming invisible all call this so that no half-finished gesture survives the
     * change.
     */
    public final void resetChildren() {
        for (LongPressIconButton button : buttons) {
            button.cancelLongPressTimer();
            button.resetState();
        }
        for (LongPressIconButton button : systemButtons) {
            button.resetState();
        }
        NotificationWidgetView island = islandView;
        island.cardView.resetState();
        island.notifyButton.resetState();
        island.widgetButton.resetState();
        for (LiquidGlassView segment : segments) {
            segment.stopAnimation();
        }
        centerSegment.stopAnimation();
        rightSegment.stopAnimation();
    }

    /**
     * Opens or closes the tool panel. Animation runs only when enabled in settings, allowed
     * system-wide, and the view is attached; otherwise toolProgress jumps to the target. The
     * duration scales with the distance left, with a floor of 80 ms. For example, animationMs 300
     * and a close from 0.5 gives round(0.5×300) = 150 ms, while a close from 0.1 gives 30 ms,
     * which is raised to 80 ms.
     */
    public final void animateOpen(boolean open) {
        if (!preview) {
            Logger.info("Tools transition open=" + open + " from=" + toolProgress + " anchor=" + getMoreIndex());
        }
        toolsOpen = open;
        // Descriptions change right away, before any animation, because the MORE and BACK labels
        // depend on toolsOpen and not on toolProgress.
        updateDescriptions();
        ValueAnimator previous = toolAnimator;
        // Cancelling first stops an earlier animator from still writing progress alongside the new
        // one.
        if (previous != null) {
            previous.cancel();
        }
        float target = open ? 1f : 0f;
        if (settings.animations && ValueAnimator.areAnimatorsEnabled() && attached) {
            ValueAnimator animator = toolAnimator = ValueAnimator.ofFloat(toolProgress, target);
            float duration = settings.animationMs;
            animator.setDuration(Math.max(80, Math.round(Math.abs(target - toolProgress) * duration)));
            toolAnimator.setInterpolator(new PathInterpolator(0.32f, 0.72f, 0f, 1f));
            FloatAnimatorUpdater updater = new FloatAnimatorUpdater(0);
            updater.target = this;
            toolAnimator.addUpdateListener(updater);
            toolAnimator.start();
            return;
        }
        toolProgress = target;
        refreshLayout();
    }

    /**
     * Stops any collapse animation and snaps progress to its end value: 0 when collapsed, 1
     * otherwise. The field is cleared before cancel, so code that reacts to the cancel sees no
     * active animator.
     */
    public final void resetProgress() {
        ValueAnimator old = collapseAnimator;
        collapseAnimator = null;
        if (old != null) old.cancel();
        progress = isCollapsed() ? 0f : 1f;
        refreshLayout();
    }

    /**
     * Pure derivation of the bar's layout flags from the current fields; the only side effect is
     * allocating the result. For example, with eventIsland on, the island and panel closed, and
     * state.expanded true: islandActive is false and islandEventVisible is true. The clock stays
     * shown, the island becomes visible, touch is routed to it, and the main controls are hidden
     * because an event is open.
     */
    public final LayoutRequest computeLayoutState() {
        boolean enabled = nativeOk;
        ModuleConfig current = settings;
        boolean eventMode = current.eventIsland;
        boolean lockIsland = current.islandLock;
        boolean gestureMode = landscape;
        boolean island = expanded;
        boolean host = panelOpen;
        HostState hostState = state;
        boolean locked = hostState.focus;
        boolean open = hostState.expanded;
        boolean pending = hostState.urgent;
        boolean collapsed = isCollapsed();
        boolean activeRequest = requestId != 0L;
        LayoutRequest result = new LayoutRequest();
        // The island counts as active when it is expanded locally or when the host panel is open.
        // Either case hides the clock, which isHostBlocked treats as blocking touches.
        boolean islandActive = island || host;
        boolean islandEventVisible = eventMode && open;
        result.islandEventVisible = islandEventVisible;
        boolean workspaceVisible = result.clockShown = !islandActive;
        boolean islandVisible = islandActive || islandEventVisible;
        result.islandVisible = islandVisible;
        result.touchVisible = host || islandEventVisible;
        result.workspaceVisible = workspaceVisible;
        // The lock control appears only when native support, event mode and island lock are all
        // on, and no focus, urgent, expanded or active island state applies.
        boolean lockShown = enabled && eventMode && lockIsland && !locked && !pending && !open && !islandActive;
        boolean mainVisible = !open && !islandActive;
        boolean mainEnabled = !preview && !open && !islandActive && !activeRequest;
        boolean islandHidden = !islandVisible;
        result.mainControls = new ControlState(mainVisible, mainEnabled, islandHidden, mainVisible);
        result.islandControls = new ControlState(islandHidden, islandHidden, islandHidden, islandHidden);
        boolean lockEnabled = lockShown && !preview && !activeRequest;
        boolean lockGlass = lockShown && !islandVisible;
        result.lockControls = new ControlState(lockShown, lockEnabled, lockGlass, lockShown);
        // Opening the event island also needs the bar not to be collapsed and not in landscape
        // (the landscape field), with no tool request pending and the host panel closed.
        result.canShowIsland = enabled && !collapsed && !gestureMode && eventMode
            && !locked && !pending && !open && !activeRequest && !host;
        result.canRunTools = !preview && !host && !activeRequest && !islandEventVisible;
        result.canOpenIsland = enabled && !collapsed && !islandActive && !islandEventVisible && !activeRequest;
        // True when the island is open but focus or an urgent event has arrived. This lets callers
        // react to the island being pre-empted.
        result.islandInterrupted = island && (locked || pending);
        return result;
    }

    /**
     * True whenever the island or the host panel hides the clock. dispatchTouchEvent then drops
     * all touches and updateTimeTicker stops the clock.
     */
    public final boolean isHostBlocked() {
        return !computeLayoutState().clockShown;
    }

    /**
     * Sends "release" only when the channel is bound and the host panel is closed; with the panel
     * open, the binding is kept. A SecurityException from the broadcast is logged so teardown
     * continues. lastFrame is reset in every case so that a later bind can register a frame
     * callback again.
     */
    public final void releaseHost() {
        if (hostBound && !panelOpen) {
            hostBound = false;
            try {
                requestHostEvent("release");
            } catch (SecurityException e) {
                Logger.warn("Cannot release the native event host channel", e);
            }
        }
        lastFrame = 0L;
    }

    /**
     * Results that arrive when no request is pending are ignored, for example after the timeout
     * has already reset the slots. A failure shows a toast only while attached, because a toast
     * needs a live context.
     */
    public final void onSystemToolResult(boolean success) {
        if (requestId != 0L) {
            resetSlots();
            if (!success && attached) {
                Toast.makeText(getContext(),
                    "工具未执行：请确认 SystemUI 已加载本模块",
                    Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Sends "host" or "release" only when the wanted binding differs from hostBound, so repeated
     * calls from visibility and settings changes send nothing new. Both frame stamps reset to 0 so
     * the new channel can commit a frame for the current generation.
     */
    public final void updateHostChannel() {
        if (!preview && attached) {
            boolean shouldBind = canHostEvents() && getDisplay() != null;
            if (shouldBind != hostBound) {
                hostBound = shouldBind;
                hostStamp = 0L;
                lastFrame = 0L;
                requestHostEvent(shouldBind ? "host" : "release");
            }
        }
    }

    /**
     * Refreshes each slot's spoken label and long-press availability for the current order and
     * tool state. While the tools are open, BACK gets a special label. In event-island mode, slot
     * 0 gets another label while an event is expanded, and that label wins over the first.
     */
    public final void updateDescriptions() {
        for (int i = 0; i < buttons.length; i++) {
            String description = order[i] == GestureTarget.BACK && toolsOpen
                ? "返回，收起工具"
                : getButtonAction(i, toolsOpen).label;
            if (settings.eventIsland && i == 0 && state.expanded) {
                description = "返回，收起活动";
            }
            buttons[i].setContentDescription(description);
            // Long press is offered only outside preview, while not collapsed, and when settings
            // map the slot's current action to something other than NONE.
            boolean canLongPress = !preview
                && !isCollapsed()
                && settings.longPressActionFor(getButtonAction(i, toolsOpen)) != SystemAction.NONE;
            buttons[i].setLongClickable(canLongPress);
            LongPressIconButton button = buttons[i];
            // A countdown that is already armed is cancelled once the button can no longer trigger
            // a long press, so an earlier press cannot fire after the conditions changed.
            if (button.longPressTimer.armed && !button.canTriggerLongPress()) {
                button.cancelLongPressTimer();
            }
            buttons[i].invalidate();
        }
        // Only the MORE slot is marked selected, and only while the tool panel is open.
        for (int i = 0; i < buttons.length; i++) {
            buttons[i].setSelected(order[i] == GestureTarget.MORE && toolsOpen);
        }
        for (LongPressIconButton button : systemButtons) {
            button.setContentDescription(button.initialItem.label);
        }
    }

    /**
     * Drives both the clock display and the tick loop. Ticking needs the view attached, native
     * support, a live instance (not preview), the display on, and the view and its window visible.
     * The clock is also drawn only when the host is not blocking it. When showClock is off, the
     * clock is still activated if accessibility is on.
     */
    public final void updateTimeTicker() {
        ClockController controller = clockController;
        if (controller != null) {
            TimerTicker ticker = timerTicker;
            if (ticker != null) {
                boolean screenActive = attached
                    && nativeOk
                    && !preview
                    && displayOn
                    && isShown()
                    && getWindowVisibility() == VISIBLE;
                boolean clockActive;
                if (screenActive && !isHostBlocked()) {
                    if (!settings.showClock) {
                        AccessibilityManager manager = getContext()
                            .getSystemService(AccessibilityManager.class);
                        clockActive = manager != null && manager.isEnabled();
                    } else {
                        clockActive = true;
                    }
                } else {
                    clockActive = false;
                }
                // The second argument asks for per-second updates only when the clock is shown and
                // one of its patterns uses them (clockHasSeconds is computed in applySettings).
                controller.setVisibility(clockActive, settings.showClock && clockHasSeconds);
                boolean active = screenActive && !suppressed;
                // Acts only on a change of state. Stopping removes the pending tick task from
                // uiHandler; starting also clears pollCount and polls immediately, so the clock
                // does not wait a full interval.
                if (active != ticker.active) {
                    ticker.active = active;
                    FrameClock callback = (FrameClock) ticker.owner;
                    DispatchTask task = (DispatchTask) ticker.handler;
                    callback.host.uiHandler.removeCallbacks(task);
                    if (active) {
                        ticker.pollCount = 0;
                        ticker.poll();
                    }
                }
            }
        }
    }

    /**
     * Returns the action for a slot. While the tools are open, MORE becomes CLOSE and every other
     * action is unchanged.
     */
    public final GestureTarget getButtonAction(int index, boolean opened) {
        GestureTarget target = order[index];
        return opened && target == GestureTarget.MORE ? GestureTarget.CLOSE : target;
    }

    /**
     * Does nothing when native support failed. A change in the flipped value needs a new layout
     * because onLayout mirrors its offsets. The colors are then pushed to all glass, the island
     * and its icon, the camera indicator and every button. The right glass is tinted only in
     * event-island mode.
     */
    public final void updateTheme(boolean value) {
        if (!nativeOk) {
            return;
        }
        if (flipped != value) {
            flipped = value;
            requestLayout();
        }
        SwitchDrawer colors = colorState;
        // Glass is tinted only on a live instance while the host reports its panel as visible.
        boolean tinted = !preview && panelVisibleFlag;
        for (LiquidGlassView segment : segments) {
            segment.applyStyle(colors, tinted);
        }
        centerSegment.applyStyle(colors, tinted);
        rightSegment.applyStyle(colors, tinted && settings.eventIsland);
        NotificationWidgetView card = islandView;
        card.themeColors = colors;
        Drawable icon = card.iconDrawable;
        if (icon != null && card.iconTinted) {
            icon.setTint(colors.colorChecked);
        }
        card.invalidate();
        card.cardView.invalidate();
        card.notifyButton.invalidate();
        card.widgetButton.invalidate();
        CameraIndicatorView indicator = overlay;
        if (indicator != null) {
            indicator.setIndicatorColor(colors.colorChecked);
        }
        for (LongPressIconButton button : buttons) {
            button.invalidate();
        }
        for (LongPressIconButton button : systemButtons) {
            button.invalidate();
        }
        clockView.invalidate();
        invalidate();
    }

    /**
     * Applies the collapse fade to every child after refreshLayout has assigned their base alpha.
     * Each pass therefore scales a freshly set alpha once, instead of compounding earlier fades.
     * The island is also suspended while collapsed, and is hidden from accessibility along with
     * its descendants while suspended, awaiting refresh, or locked.
     */
    public final void syncChildViews() {
        for (LongPressIconButton button : buttons) applyFade(button);
        for (LongPressIconButton button : systemButtons) applyFade(button);
        for (LiquidGlassView segment : segments) applyFade(segment);
        applyFade(centerSegment);
        NotificationWidgetView card = islandView;
        applyFade(card);
        applyFade(rightSegment);
        card.suspended = isCollapsed();
        card.updateEnabledState();
        card.setImportantForAccessibility(
            (card.suspended || card.needsRefresh || card.locked)
                ? IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS
                : IMPORTANT_FOR_ACCESSIBILITY_AUTO
        );
    }

    /**
     * Applies a new settings object and does only the work its changes need. The first call
     * (settingsApplied false) counts as a full change, with mask 7. Passing the same object again
     * gives mask 0. Otherwise every registered field is compared by reflection, and each differing
     * field adds its group bits from keyGroups; a field with no group adds 7. The loop stops once
     * all three bits are set.
     */
    public final void applySettings(ModuleConfig value) {
        ModuleConfig old = settingsApplied ? settings : null;
        Set keys = SettingKeyRegistry.globalKeys;
        // Change flags: 1 positions, 2 button order, 4 redraw.
        int changes = 7;
        if (old != null) {
            if (old != value) {
                changes = 0;
                for (Field field : SettingKeyRegistry.SORTED_FIELDS) {
                    Object before;
                    try {
                        before = field.get(old);
                    } catch (IllegalAccessException e) {
                        // A field that cannot be read gets a fresh Object on that side, which
                        // never equals the other side, so the field counts as changed.
                        before = new Object();
                    }
                    Object after;
                    try {
                        after = field.get(value);
                    } catch (IllegalAccessException e) {
                        after = new Object();
                    }
                    if (!Objects.equals(before, after)) {
                        Integer mask = (Integer) SettingKeyRegistry.keyGroups.get(field.getName());
                        changes |= mask == null ? 7 : mask.intValue();
                        if (changes == 7) {
                            break;
                        }
                    }
                }
            } else {
                changes = 0;
            }
        }
        settingsApplied = true;
        boolean wasCollapsed = isCollapsed();

        // These comparisons run before settings is replaced, so settings still holds the old
        // values and value the new ones. Moving the assignment above them would make every
        // comparison equal.
        boolean geometry = changes != 0 && (
            settings.showClock != value.showClock
            || settings.showTrio != value.showTrio
            || settings.trioTap != value.trioTap
            || settings.clockTap != value.clockTap);
        boolean clockFormat = !settings.clockTop.equals(value.clockTop)
            || !settings.clockBottom.equals(value.clockBottom);
        if (clockFormat) {
            topClockFormat.applyPattern(value.clockTop);
            bottomClockFormat.applyPattern(value.clockBottom);
            // Per-second ticking depends on either pattern, so this flag is recomputed whenever a
            // clock pattern changes.
            clockHasSeconds = ActionRunner.isPresent(value.clockTop)
                || ActionRunner.isPresent(value.clockBottom);
        }
        boolean styleChanged = settings.animations != value.animations;
        settings = value;
        NotificationWidgetView island = islandView;
        // Pending presses are cancelled when the animation setting flips, so a press started under
        // one mode does not finish under the other.
        if (styleChanged) {
            for (LongPressIconButton button : buttons) button.cancelPressed();
            for (LongPressIconButton button : systemButtons) button.cancelPressed();
            island.cardView.cancelPressed();
            island.notifyButton.cancelPressed();
            island.widgetButton.cancelPressed();
        }
        ClockFaceView clock = clockView;
        if (geometry || clockFormat) clock.updateContentDescriptions();

        // The manual collapse override is dropped when the master switch or the fullscreen-hide
        // rule changes, so isCollapsed falls back to the new rule.
        boolean masterOff = value.enabled != gate.enabled
            || value.hideFullscreenButtons != gate.hideFullscreen;
        if (masterOff) gate.override = null;
        gate.enabled = value.enabled;
        gate.hideFullscreen = value.hideFullscreenButtons;
        // wasCollapsed was read before the gate changed. A difference runs the full collapse
        // transition. With no difference, turning animations off still snaps any running collapse
        // animation to its end.
        boolean collapseChanged = wasCollapsed != isCollapsed();
        if (collapseChanged) {
            toggleCollapse();
        } else if (!value.animations && collapseAnimator != null) {
            resetProgress();
        }

        TrioRenderer renderer = clock.renderer;
        renderer.settings = value;
        if (renderer.wifiStroke != value.trioWifiStroke) {
            renderer.wifiStroke = value.trioWifiStroke;
            renderer.setWifiStroke(value.trioWifiStroke);
        }
        if (renderer.batteryWeight != value.trioBatteryWeight) {
            renderer.batteryWeight = value.trioBatteryWeight;
            // The weight setting maps linearly onto font weight through weight×650/100. For
            // example, 100 gives 650 and 60 gives round(390.0) = 390.
            renderer.batteryTypeface = Typeface.create(
                Typeface.SANS_SERIF,
                Math.round(value.trioBatteryWeight * 650 / 100f),
                false);
        }
        if (renderer.networkWeight != value.trioNetworkWeight) {
            renderer.networkWeight = value.trioNetworkWeight;
            renderer.networkTypeface = Typeface.create(
                Typeface.SANS_SERIF,
                Math.round(value.trioNetworkWeight * 650 / 100f),
                false);
        }
        // The notification count is hidden only when both visual-focus settings are on. The
        // island's description and icon are refreshed only when that changes.
        boolean hideCount = value.visualFocus && value.visualFocusHideCount;
        if (island.notificationsHidden != hideCount) {
            island.notificationsHidden = hideCount;
            island.updateNotificationDescription();
            island.notifyButton.invalidate();
        }
        // An open island is closed through onCloseWidgets when the new settings no longer allow
        // showing it.
        if (expanded && !computeLayoutState().canShowIsland) {
            Runnable callback = onCloseWidgets;
            if (callback != null) {
                callback.run();
            }
        }

        boolean customOrder = (changes & 2) != 0;
        if (customOrder) {
            // The order setting must hold at least six comma-separated names of GestureTarget
            // constants. A shorter list fails on indexing, and an unknown name makes valueOf
            // throw.
            String[] parts = value.order.split(",");
            for (int i = 0; i < 6; i++) {
                order[i] = GestureTarget.valueOf(parts[i]);
            }
        }

        // Event-island mode has no tool panel, so the panel is forced shut. An order change in
        // this mode puts back the default order in place of the parsed one.
        if (settings.eventIsland) {
            if (customOrder) {
                order = new GestureTarget[]{
                    GestureTarget.BACK,
                    GestureTarget.HOME,
                    GestureTarget.RECENTS,
                    GestureTarget.NOTIFICATIONS,
                    GestureTarget.CONTROL_CENTER,
                    GestureTarget.MORE,
                };
            }
            toolsOpen = false;
            toolProgress = 0f;
            if (toolAnimator != null) toolAnimator.cancel();
        }

        // A position change means child bounds change, so a full requestLayout runs; otherwise
        // refreshLayout is enough to update visibility and alpha.
        boolean positionChanged = (changes & 1) != 0 || positionsPending;
        if (positionChanged) {
            ViewStateHolder parsed = positions = ViewStateHolder.parse(value.positions);
            positionsPending = false;
            colorState.setupItems(parsed);
        }

        updateColors();
        updateTheme(flipped);
        if (positionChanged) {
            requestLayout();
        } else {
            refreshLayout();
        }
        if (customOrder || collapseChanged) {
            updateDescriptions();
        }
        if ((changes & 4) != 0) {
            clock.invalidate();
            for (LongPressIconButton button : buttons) {
                button.invalidate();
            }
        }
        // Runs last because both checks read the settings, visibility and collapse state set
        // above.
        updateHostChannel();
        updateTimeTicker();
        // With animations now off, an unfinished tool transition jumps to its end value.
        if (!value.animations) {
            ValueAnimator animator = toolAnimator;
            if (animator != null) {
                animator.cancel();
                toolProgress = toolsOpen ? 1f : 0f;
                refreshLayout();
            }
        }
    }

    @Override
    public final boolean dispatchTouchEvent(MotionEvent event) {
        // Touches are dropped while the host blocks the bar, so nothing under the island or panel
        // reacts. Otherwise normal dispatch decides.
        return !isHostBlocked() && super.dispatchTouchEvent(event);
    }

    /**
     * Applies the flags from computeLayoutState to every child, then places the tool panel by
     * toolProgress. Visibility and the accessibility settings run even before the first layout.
     * Code that depends on child positions waits until the view has a width.
     */
    public final void refreshLayout() {
        LayoutRequest layout = computeLayoutState();
        ControlState lockControls = layout.lockControls;
        ControlState islandControls = layout.islandControls;
        ControlState mainControls = layout.mainControls;
        boolean islandVisible = layout.islandVisible;
        if (lastIslandVisible != islandVisible) {
            lastIslandVisible = islandVisible;
            Runnable listener = onLayoutChanged;
            if (listener != null) {
                listener.run();
            }
        }
        for (LiquidGlassView segment : segments) {
            // The glass segments are suppressed when the main glass is hidden or the bar is fully
            // collapsed.
            segment.setSuppressed(!(mainControls.glassShown && progress != 0f));
        }
        // In event-island mode, the center glass follows the lock control. In the classic mode it
        // sits behind the tool buttons and is hidden while the island shows.
        boolean centerHidden = progress == 0f
            || (settings.eventIsland ? !lockControls.glassShown : islandVisible);
        LiquidGlassView center = centerSegment;
        center.setSuppressed(centerHidden);
        boolean islandGlass = islandControls.glassShown;
        boolean islandShown = islandControls.visible;
        LiquidGlassView right = rightSegment;
        right.setSuppressed(!islandGlass || progress == 0f);
        View clock = clockView;
        clock.setAlpha(layout.workspaceVisible ? 1f : 0f);
        right.setAlpha(islandShown ? 1f : 0f);
        NotificationWidgetView island = islandView;
        island.setAlpha(islandShown ? 1f : 0f);
        if (!preview) {
            boolean clickable = islandControls.enabled;
            boolean accessible = islandControls.accessible;
            // The island's enabled and accessibility state is rewritten only when a value actually
            // flips, which avoids repeated accessibility updates on every refresh.
            if (island.inactive != !clickable || island.needsRefresh != !accessible) {
                island.inactive = !clickable;
                island.needsRefresh = !accessible;
                island.updateEnabledState();
                island.setImportantForAccessibility(
                    !island.suspended && !island.needsRefresh && !island.locked
                        ? IMPORTANT_FOR_ACCESSIBILITY_AUTO
                        : IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS
                );
            }
        }
        // Before the first layout, child bounds are all zero, so the anchor and translation math
        // below would place things at the origin.
        if (getWidth() == 0) {
            return;
        }
        int firstTool = 3;
        // Event-island mode shows only the first two segments and the first three slots, plus the
        // lock button when the lock control is shown. The settings button is hidden in this mode.
        // The center glass is shown reset behind the lock button.
        if (settings.eventIsland) {
            float alpha = mainControls.visible ? 1f : 0f;
            for (int i = 0; i < segments.length; i++) {
                segments[i].setVisibility(i < 2 ? VISIBLE : GONE);
                segments[i].setAlpha(alpha);
            }
            for (int i = 0; i < buttons.length; i++) {
                buttons[i].setVisibility(i < 3 ? VISIBLE : GONE);
                buttons[i].setAlpha(alpha);
                buttons[i].setTranslationY(0f);
                buttons[i].setEnabled(mainControls.enabled);
                if (!preview) {
                    buttons[i].setImportantForAccessibility(mainControls.accessible
                        ? IMPORTANT_FOR_ACCESSIBILITY_YES
                        : IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS);
                }
            }
            boolean lockShown = lockControls.visible;
            systemButtons[0].setVisibility(lockShown ? VISIBLE : GONE);
            systemButtons[0].setAlpha(lockShown ? 1f : 0f);
            systemButtons[0].setEnabled(lockControls.enabled);
            systemButtons[0].setTranslationX(0f);
            systemButtons[0].setTranslationY(0f);
            systemButtons[0].setScaleX(1f);
            systemButtons[0].setScaleY(1f);
            systemButtons[1].setVisibility(GONE);
            systemButtons[1].setEnabled(false);
            center.setVisibility(lockShown ? VISIBLE : GONE);
            center.setAlpha(lockShown ? 1f : 0f);
            float scale = settings.scale / 100f;
            center.applyScale(scale, scale);
            center.setTranslationX(0f);
            center.setTranslationY(0f);
            right.setVisibility(VISIBLE);
            island.setVisibility(VISIBLE);
            syncChildViews();
            return;
        }
        right.setVisibility(GONE);
        island.setVisibility(GONE);
        clock.setAlpha(1f);
        for (LiquidGlassView segment : segments) {
            segment.setVisibility(VISIBLE);
            segment.setAlpha(1f);
        }
        for (View button : buttons) {
            button.setVisibility(VISIBLE);
            button.setAlpha(1f);
            button.setTranslationY(0f);
            button.setEnabled(!preview && requestId == 0L);
            if (!preview) {
                button.setImportantForAccessibility(IMPORTANT_FOR_ACCESSIBILITY_YES);
            }
        }
        // The two tool slots sit next to MORE. When normalizeIndex maps the MORE slot to 3 they
        // are slots 1 and 2; otherwise they are slots 3 and 4. The segment behind them is 1 or 2
        // to match.
        int moreIndex = getMoreIndex();
        if (ViewStateHolder.normalizeIndex(getMoreIndex()) == 3) {
            firstTool = 1;
        }
        int toolSegment = firstTool == 1 ? 1 : 2;
        float openProgress = toolProgress;
        float scale = settings.scale / 100f;
        float anchorX = buttons[moreIndex].getWidth() / 2f + buttons[moreIndex].getLeft();
        float anchorY = buttons[moreIndex].getHeight() / 2f + buttons[moreIndex].getTop();
        // The tool slots fade out by the time the panel is 70% open. For example, toolProgress
        // 0.35 gives 1 − 0.35/0.7 = 0.5, and any value of 0.7 or more gives 0.
        float fade = Math.max(0f, 1f - openProgress / 0.7f);
        segments[toolSegment].setAlpha(fade);
        float segmentScale = (1f - 0.04f * openProgress) * scale;
        segments[toolSegment].applyScale(segmentScale, segmentScale);
        for (int i = firstTool; i < firstTool + 2; i++) {
            buttons[i].setAlpha(fade);
            buttons[i].setTranslationY(-8f * openProgress);
            buttons[i].setVisibility(openProgress == 1f ? INVISIBLE : VISIBLE);
            // The tool slots take input only when fully closed, with no request pending.
            buttons[i].setEnabled(!preview && !toolsOpen && openProgress == 0f && requestId == 0L);
        }
        center.setVisibility(openProgress > 0f ? VISIBLE : INVISIBLE);
        center.setAlpha(openProgress);
        float toolScale = 0.06f * openProgress + 0.94f;
        // The center glass grows out of the MORE button. Width scales from 94% to 100% and height
        // from 50% to 100% of the setting's scale. For example, at openProgress 0.5 and scale 1 it
        // is 0.97 wide and 0.75 tall.
        center.applyScale(scale * toolScale, (openProgress * 0.5f + 0.5f) * scale);
        float remaining = 1f - openProgress;
        // The offset is the distance from the center's own middle to the MORE button's middle,
        // times the fraction still to open. It starts exactly on MORE at 0 and ends at its
        // laid-out place at 1.
        center.setTranslationX((anchorX - center.getLeft() - center.getWidth() / 2f) * remaining);
        center.setTranslationY((anchorY - center.getTop() - center.getHeight() / 2f) * remaining);
        for (int i = 0; i < systemButtons.length; i++) {
            View button = systemButtons[i];
            button.setVisibility(openProgress > 0f ? VISIBLE : INVISIBLE);
            // The tool buttons take input only once the panel is over 90% open and toolsOpen is
            // true, so a closing panel cannot be tapped.
            button.setEnabled(!preview && toolsOpen && openProgress > 0.9f && requestId == 0L);
            // The fades are staggered: lock (i = 0) starts at 0.1 and settings (i = 1) at 0. At
            // openProgress 0.5, lock is (0.5 − 0.1)/0.9 ≈ 0.44 and settings is 0.5/0.9 ≈ 0.56;
            // both reach 1 at openProgress 1.
            button.setAlpha(Math.max(0f, Math.min(1f, (openProgress - (1 - i) * 0.1f) / 0.9f)));
            button.setTranslationX((anchorX - button.getLeft() - button.getWidth() / 2f) * remaining);
            button.setTranslationY((anchorY - button.getTop() - button.getHeight() / 2f) * remaining);
            button.setScaleX(toolScale);
            button.setScaleY(toolScale);
        }
        buttons[moreIndex].invalidate();
        syncChildViews();
    }

    /**
     * Stores the host's flags and recomputes colors, then the theme. Hiding the controls also
     * clears lastUnhide, so the wallpaper tint may apply again once the controls are hidden.
     */
    public final void applyHostState(
        boolean focus,
        boolean dark,
        boolean panelVisible,
        boolean showControls,
        boolean allowWallpaper,
        boolean suppressForFocus,
        Integer key
    ) {
        useWallpaper = allowWallpaper;
        visualFocusHide = suppressForFocus;
        focusOwner = key;
        wantsVisible = showControls;
        if (!showControls) lastUnhide = false;
        focusVisible = focus;
        lightTheme = dark;
        panelVisibleFlag = panelVisible;
        updateColors();
        updateTheme(flipped);
    }

    /**
     * On a real rotation change, any touch in flight is ended with a synthetic ACTION_CANCEL. It
     * goes through the superclass so the host-blocked check in this class cannot swallow it. The
     * tool panel is closed, the island is switched to the new orientation, and an open island is
     * closed when the new rotation is landscape. The flipped theme is updated on every call, even
     * when the rotation is unchanged.
     */
    public final void setRotationState(int value) {
        boolean landscapeValue = ComparisonUtils.isLandscapeRotation(value);
        if (rotation != value) {
            MotionEvent cancel = MotionEvent.obtain(
                SystemClock.uptimeMillis(),
                SystemClock.uptimeMillis(),
                MotionEvent.ACTION_CANCEL,
                0f,
                0f,
                0
            );
            super.dispatchTouchEvent(cancel);
            cancel.recycle();

            resetChildren();
            if (toolAnimator != null) toolAnimator.cancel();
            toolsOpen = false;
            toolProgress = 0f;
            rotation = value;
            landscape = landscapeValue;
            NotificationWidgetView island = islandView;
            if (island.horizontal != landscapeValue) {
                island.horizontal = landscapeValue;
                island.setWidgetExpanded(island.expanded);
                island.requestLayout();
                island.invalidate();
                island.cardView.invalidate();
            }
            requestLayout();
            updateDescriptions();
            if (landscapeValue && expanded) {
                Runnable callback = onCloseWidgets;
                if (callback != null) {
                    callback.run();
                }
            }
        }
        // Rotations of 180° and 270° count as flipped, and updateTheme requests a relayout when
        // that differs from before.
        updateTheme(value == Surface.ROTATION_180 || value == Surface.ROTATION_270);
    }

    /**
     * Hides the whole bar by alpha, instead of visibility, while the host blocks it, and drops any
     * gesture in progress. Touch is blocked separately in dispatchTouchEvent.
     */
    public final void refreshVisibility() {
        boolean visible = computeLayoutState().clockShown;
        setAlpha(!visible ? 0f : 1f);
        if (!visible) {
            resetChildren();
        }
        setImportantForAccessibility(
            !visible ? IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS : IMPORTANT_FOR_ACCESSIBILITY_AUTO
        );
        refreshLayout();
        invalidate();
        updateTimeTicker();
    }

    /**
     * Moves between collapsed and shown after the collapse state changed. It closes the tools,
     * closes an open island when collapsing, tells a bound host through "buttons" (which carries
     * buttons_hidden), and then fades progress. The fade is capped at 250 ms and scaled by
     * distance, with an 80 ms floor. For example, animationMs 400 and 1→0 gives 250 ms, and 0.2→0
     * gives 50 ms, which is raised to 80 ms.
     */
    public final void toggleCollapse() {
        if (toolAnimator != null) toolAnimator.cancel();
        toolsOpen = false;
        toolProgress = 0f;
        resetChildren();
        if (isCollapsed() && expanded) {
            Runnable callback = onCloseWidgets;
            if (callback != null) {
                callback.run();
            }
        }
        boolean collapsed = isCollapsed();
        NotificationWidgetView island = islandView;
        island.suspended = collapsed;
        island.updateEnabledState();
        island.setImportantForAccessibility(
            !island.suspended && !island.needsRefresh && !island.locked
                ? IMPORTANT_FOR_ACCESSIBILITY_AUTO
                : IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS
        );
        if (hostBound) {
            requestHostEvent("buttons");
        }
        clockView.updateContentDescriptions();
        updateDescriptions();

        float target = isCollapsed() ? 0f : 1f;
        ValueAnimator old = collapseAnimator;
        collapseAnimator = null;
        if (old != null) old.cancel();
        if (attached && isShown()
            && settings.animations && ValueAnimator.areAnimatorsEnabled()
        ) {
            ValueAnimator animator = ValueAnimator.ofFloat(progress, target);
            collapseAnimator = animator;
            float duration = Math.min(250, settings.animationMs);
            animator.setDuration(Math.max(80, Math.round(Math.abs(target - progress) * duration)));
            animator.setInterpolator(new PathInterpolator(0.32f, 0.72f, 0f, 1f));
            FloatAnimatorUpdater updater = new FloatAnimatorUpdater(1);
            updater.target = this;
            animator.addUpdateListener(updater);
            animator.addListener(new SettleListener(this, target, 1));
            // refreshLayout runs before start, so the new enable and visibility flags take effect
            // on the first frame, not only after the first animator update.
            refreshLayout();
            animator.start();
            return;
        }
        progress = target;
        refreshLayout();
    }

    /**
     * Never collapsed in preview or when the gate is disabled. Otherwise a non-null override
     * decides. Without one, the bar collapses only when fullscreen hiding is on and the host
     * reports fullscreen: for example, override null, hideFullscreen true and fullscreen true
     * gives true.
     */
    public final boolean isCollapsed() {
        if (!preview) {
            ButtonsGate settingsGate = gate;
            if (settingsGate.enabled) {
                Boolean override = (Boolean) settingsGate.override;
                if (override != null
                    ? override.booleanValue()
                    : settingsGate.hideFullscreen && settingsGate.fullscreen) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Ends any tool request: clears requestId, cancels the pending timeout and removes check marks
     * and state text. The system buttons are left disabled here; the refreshLayout at the end
     * enables them again only if the tool panel is open.
     */
    public final void resetSlots() {
        requestId = 0L;
        uiHandler.removeCallbacks(collapseTask);
        for (LongPressIconButton button : buttons) {
            button.setEnabled(!preview);
            button.showCheck = false;
            button.setStateDescription(null);
            button.invalidate();
        }
        for (LongPressIconButton button : systemButtons) {
            button.setEnabled(false);
            button.showCheck = false;
            button.setStateDescription(null);
            button.invalidate();
        }
        refreshLayout();
    }

    /**
     * Registers at most one frame-commit callback per generation. It requires an available,
     * non-urgent host state, a bound channel that can carry host events, and hardware
     * acceleration. Invalidating the root makes sure a frame is actually drawn so the callback
     * fires.
     */
    public final void requestFrameCommit() {
        long generation = state.generation;
        View rootView = getRootView();
        HostState hostState = state;
        if (hostState.available && !hostState.urgent && hostBound && canHostEvents()
            && rootView.isHardwareAccelerated() && hostStamp != generation && lastFrame != generation) {
            lastFrame = generation;
            ViewTreeObserver observer = rootView.getViewTreeObserver();
            FrameCommitTask task = new FrameCommitTask(0);
            task.navBar = this;
            task.generation = generation;
            observer.registerFrameCommitCallback(task);
            rootView.invalidate();
        }
    }

    /**
     * Host events are possible only in event-island mode with native support, and only while the
     * host panel is open or the bar is shown.
     */
    public final boolean canHostEvents() {
        return settings.eventIsland
            && nativeOk
            && (panelOpen || isShown());
    }

    /**
     * The display id is refreshed while a display exists and kept otherwise, so a call made while
     * detached still targets the last display. Before the first display it stays at -1 and nothing
     * is sent. The broadcast is limited to the SystemUI package and to receivers holding
     * INJECT_EVENTS, and it shares the sender identity. It carries the host binder token, the
     * action, the display, the state generation and whether the buttons are hidden.
     */
    public final void requestHostEvent(String action) {
        if (!preview) {
            if (getDisplay() != null) {
                displayId = getDisplay().getDisplayId();
            }
            if (displayId >= 0) {
                Context context = getContext();
                int display = displayId;
                long generation = state.generation;
                Bundle host = new Bundle();
                host.putBinder("host", hostToken);
                context.sendBroadcast(new Intent("com.belvenix.module.EVENT_REQUEST")
                        .setPackage("com.android.systemui")
                        .putExtras(host)
                        .putExtra("action", action)
                        .putExtra("display", display)
                        .putExtra("generation", generation)
                        .putExtra("buttons_hidden", isCollapsed()),
                    "android.permission.INJECT_EVENTS",
                    BroadcastOptions.makeBasic().setShareIdentityEnabled(true).toBundle());
            }
        }
    }

    /**
     * While retracting, updateColors does nothing, so the colors stay fixed. On entry the current
     * colors are saved (only if not already retracting) and any running color animation is
     * dropped. On exit, lastUnhide takes the wanted visibility and the colors and theme are
     * recomputed.
     */
    public final void setRetracting(boolean value) {
        boolean wasRetracting = retracting;
        if (wasRetracting != value) {
            if (value) {
                SwitchDrawer colors = colorState;
                savedColor = wasRetracting ? savedColor : colors.colorChecked;
                savedAccent = wasRetracting ? savedAccent : colors.colorUnchecked;
                ValueAnimator animator = colorAnimator;
                if (animator != null) {
                    animator.cancel();
                    colorAnimator = null;
                }
                colorAnimating = false;
            }
            retracting = value;
            if (!value) {
                lastUnhide = wantsVisible;
                updateColors();
                updateTheme(flipped);
            }
        }
    }

    /**
     * attached is set before the refresh calls so they see a live view. Preview stops after the
     * visual setup, with no receivers and no host traffic. The battery receiver takes any sender,
     * while the event receivers require INJECT_EVENTS from the sender. The time receiver is not
     * exported.
     */
    @Override
    public final void onAttachedToWindow() {
        StatusReceiver battery = batteryReceiver;
        boolean isPreview = preview;
        super.onAttachedToWindow();
        try {
            updateColors();
            attached = true;
            resetSlots();
            toolsOpen = false;
            toolProgress = 0f;
            updateDescriptions();
            updateTheme(flipped);
            refreshLayout();
            if (isPreview) return;

            getContext().registerReceiver(
                battery,
                new IntentFilter(Intent.ACTION_BATTERY_CHANGED)
            );
            receivers.add(battery);
            IntentFilter nativeStatusFilter = new IntentFilter(
                "com.belvenix.module.NATIVE_STATUS");
            nativeStatusFilter.addAction("com.belvenix.module.NATIVE_TINT");
            registerEventReceiver(
                nativeStatusReceiver,
                nativeStatusFilter,
                "android.permission.INJECT_EVENTS",
                Context.RECEIVER_EXPORTED
            );
            registerEventReceiver(
                systemToolReceiver,
                new IntentFilter("com.belvenix.module.SYSTEM_TOOL_RESULT"),
                "android.permission.INJECT_EVENTS",
                Context.RECEIVER_EXPORTED
            );
            registerEventReceiver(
                stateReceiver,
                new IntentFilter("com.belvenix.module.EVENT_STATE"),
                "android.permission.INJECT_EVENTS",
                Context.RECEIVER_EXPORTED
            );

            // The formats keep their time zone from construction, so the current default is
            // applied again on every attach, and the time receiver tracks later changes.
            TimeZone zone = TimeZone.getDefault();
            topClockFormat.setTimeZone(zone);
            bottomClockFormat.setTimeZone(zone);
            IntentFilter timeFilter = new IntentFilter(Intent.ACTION_TIME_CHANGED);
            timeFilter.addAction(Intent.ACTION_TIMEZONE_CHANGED);
            registerEventReceiver(
                timeReceiver,
                timeFilter,
                null,
                Context.RECEIVER_NOT_EXPORTED
            );
            AccessibilityManager manager = getContext()
                .getSystemService(AccessibilityManager.class);
            if (manager != null) {
                manager.addAccessibilityStateChangeListener(accessibilityListener, uiHandler);
                accessibilityManager = manager;
            }

            // Asks SystemUI to send its current status again, so the receivers just registered get
            // state without waiting for the next change.
            getContext().sendBroadcast(
                new Intent("com.belvenix.module.REQUEST_STATUS")
                    .setPackage("com.android.systemui"),
                "android.permission.INJECT_EVENTS"
            );
            // hostBound can survive a detach, because releaseHost keeps it while the host panel is
            // open. In that case "host" is sent again directly, since updateHostChannel would see
            // no change and send nothing.
            if (hostBound) {
                hostStamp = 0L;
                lastFrame = 0L;
                requestHostEvent("host");
            } else {
                updateHostChannel();
            }
            resetProgress();

            Display display = getDisplay();
            // A missing display is treated as on. Only an explicit STATE_OFF stops the ticker.
            displayOn = display == null || display.getState() != Display.STATE_OFF;
            updateTimeTicker();
        } catch (RuntimeException | LinkageError e) {
            if (isPreview) throw e;
            nativeOk = false;
            Logger.warn(
                "Cannot attach native controls; restoring stock presentation",
                e
            );
        }
    }

    @Override
    public final void onConfigurationChanged(Configuration cfg) {
        super.onConfigurationChanged(cfg);
        updateTheme(flipped);
    }

    /**
     * attached is cleared first so resetProgress and setRetracting snap state instead of starting
     * animators. removeCallbacksAndMessages(null) drops everything posted on uiHandler, including
     * the request timeout and the pending tick. updateTimeTicker then records the ticker as
     * inactive. Every registered receiver is unregistered before the list is cleared, so the next
     * attach can register them again without duplicates.
     */
    @Override
    public final void onDetachedFromWindow() {
        attached = false;
        resetProgress();
        if (colorAnimator != null) {
            colorAnimator.cancel();
            colorAnimator = null;
        }
        setRetracting(false);
        releaseHost();
        attached = false;
        resetSlots();
        uiHandler.removeCallbacksAndMessages(null);
        updateTimeTicker();
        if (toolAnimator != null) toolAnimator.cancel();
        for (BroadcastReceiver receiver : receivers) {
            getContext().unregisterReceiver(receiver);
        }
        receivers.clear();
        if (accessibilityManager != null) {
            accessibilityManager.removeAccessibilityStateChangeListener(accessibilityListener);
            accessibilityManager = null;
        }
        super.onDetachedFromWindow();
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
    }

    @Override
    public final void onLayout(boolean changed, int left, int top, int right, int bottom) {
        int[] anchors = ViewStateHolder.ZONE_INDICES;
        int[] islandOffsets = IslandLayout.MAIN_OFFSETS;
        View clock = clockView;
        View island = islandView;
        View center = centerSegment;
        LiquidGlassView glass = rightSegment;
        if (landscape) {
            float scaleX = getWidth() / 664f;
            float scaleY = getHeight() / 398f;
            int offsetY = settings.offsetY;
            // The vertical offset setting becomes a horizontal shift in landscape. Its sign flips
            // with the theme so the bar moves the same way relative to the screen.
            int shift = Math.round((flipped ? -offsetY : offsetY) * scaleX);
            clock.layout(0, 0, clock.getMeasuredWidth(), getHeight());
            for (int i = 0; i < buttons.length; i++) {
                boolean eventIsland = settings.eventIsland;
                int cross = eventIsland && i < 3
                    ? flipped ? 24 : 218
                    : ((int[]) positions.primary)[i];
                int x = Math.round((eventIsland && i < 3
                    ? islandOffsets[i]
                    : ((int[]) positions.secondary)[i]) * scaleX) + shift;
                int y = Math.round((242 - cross) * scaleY);
                View button = buttons[i];
                button.layout(x, y, button.getMeasuredWidth() + x, buttons[i].getMeasuredHeight() + y);
            }
            float scale = settings.scale / 100f;
            for (int i = 0; i < segments.length; i++) {
                // Each segment takes the top-left of its anchor slot. Its size came from
                // onMeasure, where it spans groupSize cells.
                View anchor = buttons[anchors[i]];
                View segment = segments[i];
                int anchorLeft = anchor.getLeft();
                int anchorTop = anchor.getTop();
                segment.layout(anchorLeft, anchorTop, segments[i].getMeasuredWidth() + anchor.getLeft(),
                    segments[i].getMeasuredHeight() + anchor.getTop());
                segments[i].applyScale(scale, scale);
                segments[i].setAlpha(1f);
            }
            int rowY = Math.round((242 - (flipped ? 218 : 24)) * scaleY);
            int islandX = Math.round(scaleX * 156f) + shift;
            if (settings.eventIsland) {
                int lockX = Math.round(scaleX * 494f) + shift;
                View lock = systemButtons[0];
                lock.layout(lockX, rowY, lock.getMeasuredWidth() + lockX, systemButtons[0].getMeasuredHeight() + rowY);
                center.layout(lockX, rowY, center.getMeasuredWidth() + lockX, center.getMeasuredHeight() + rowY);
            } else {
                // In classic mode the center glass spans both tool slots side by side, and each
                // tool button takes the exact bounds of the slot it covers, so the tools open over
                // the buttons they replace.
                int firstTool = ViewStateHolder.normalizeIndex(getMoreIndex()) == 3 ? 1 : 3;
                center.layout(buttons[firstTool].getLeft(), buttons[firstTool].getTop(),
                    buttons[firstTool + 1].getRight(), buttons[firstTool].getBottom());
                for (int i = 0; i < systemButtons.length; i++) {
                    View slot = buttons[firstTool + i];
                    systemButtons[i].layout(slot.getLeft(), slot.getTop(), slot.getRight(), slot.getBottom());
                }
            }
            island.layout(islandX, rowY, island.getMeasuredWidth() + islandX, island.getMeasuredHeight() + rowY);
            glass.layout(islandX, rowY, glass.getMeasuredWidth() + islandX, glass.getMeasuredHeight() + rowY);
            glass.applyScale(scale, scale);
            // Runs after placement because refreshLayout's translations are measured from the
            // final child bounds.
            refreshLayout();
            return;
        }
        // Portrait uses a 398×664 grid: x = cross × width/398 and y = main × height/664 + shift.
        // For example, with width 199, cross 218 gives x = round(109.0) = 109.
        int offsetY = settings.offsetY;
        int signedOffset = flipped ? -offsetY : offsetY;
        int shift = Math.round(getHeight() * signedOffset / 664f);
        clock.layout(0, 0, getWidth(), clock.getMeasuredHeight());
        float scaleX = getWidth() / 398f;
        float scaleY = getHeight() / 664f;
        for (int i = 0; i < buttons.length; i++) {
            boolean eventIsland = settings.eventIsland;
            int cross = eventIsland && i < 3
                ? flipped ? 24 : 218
                : ((int[]) positions.primary)[i];
            int main = eventIsland && i < 3
                ? islandOffsets[i]
                : ((int[]) positions.secondary)[i];
            int x = Math.round(cross * scaleX);
            int y = Math.round(main * scaleY) + shift;
            View button = buttons[i];
            button.layout(x, y, button.getMeasuredWidth() + x, buttons[i].getMeasuredHeight() + y);
        }
        float scale = settings.scale / 100f;
        for (int i = 0; i < segments.length; i++) {
            int anchor = anchors[i];
            int anchorLeft = buttons[anchor].getLeft();
            int anchorTop = buttons[anchor].getTop();
            View segment = segments[i];
            segment.layout(anchorLeft, anchorTop, segment.getMeasuredWidth() + anchorLeft,
                segments[i].getMeasuredHeight() + anchorTop);
            segments[i].applyScale(scale, scale);
            segments[i].setAlpha(1f);
        }
        int firstTool = ViewStateHolder.normalizeIndex(getMoreIndex()) == 3 ? 1 : 3;
        if (settings.eventIsland) {
            int lockX = Math.round((flipped ? 218 : 24) * scaleX);
            int lockY = Math.round(scaleY * 494f) + shift;
            View lock = systemButtons[0];
            lock.layout(lockX, lockY, lock.getMeasuredWidth() + lockX, systemButtons[0].getMeasuredHeight() + lockY);
            center.layout(lockX, lockY, center.getMeasuredWidth() + lockX, center.getMeasuredHeight() + lockY);
        } else {
            // In portrait the two tool slots are stacked, so the center glass spans from the top
            // of the first slot to the bottom of the second.
            center.layout(buttons[firstTool].getLeft(), buttons[firstTool].getTop(),
                buttons[firstTool].getRight(), buttons[firstTool + 1].getBottom());
            for (int i = 0; i < systemButtons.length; i++) {
                View button = systemButtons[i];
                int slot = firstTool + i;
                button.layout(buttons[slot].getLeft(), buttons[slot].getTop(),
                    buttons[slot].getRight(), buttons[slot].getBottom());
            }
        }
        // The island sits at design y 156 plus the shift, on the same side as the fixed
        // event-island column.
        int islandX = Math.round((flipped ? 218 : 24) * scaleX);
        int islandY = Math.round(scaleY * 156f) + shift;
        island.layout(islandX, islandY, island.getMeasuredWidth() + islandX, island.getMeasuredHeight() + islandY);
        glass.layout(islandX, islandY, glass.getMeasuredWidth() + islandX, glass.getMeasuredHeight() + islandY);
        glass.applyScale(scale, scale);
        refreshLayout();
    }

    /**
     * One cell is 156 design units along each axis. At 398×664 a cell is 156×156 pixels, and at
     * 199×332 it is 78×78. Buttons take one cell each and a segment spans groupSize cells. The
     * center glass takes two cells in classic mode (both tool slots) and one in event-island mode
     * (lock only).
     */
    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int[] anchors = ViewStateHolder.ZONE_INDICES;
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        View glass = rightSegment;
        View center = centerSegment;
        View clock = clockView;
        NotificationWidgetView island = islandView;
        if (landscape) {
            int cellWidth = Math.round(width * 156 / 664f);
            int cellHeight = Math.round(height * 156 / 398f);
            int offsetY = settings.offsetY;
            if (flipped) {
                offsetY = -offsetY;
            }
            // The clock's extent is 156 design units plus the offset, whose sign flips with
            // flipped. For example, offsetY 20 gives 176 unflipped and 136 flipped, which scale to
            // 176 and 136 pixels on a 664-unit axis.
            offsetY += 156;
            measureExactly(clock, Math.round(offsetY * width / 664f), height);
            for (LongPressIconButton button : buttons) {
                measureExactly(button, cellWidth, cellHeight);
            }
            for (LongPressIconButton button : systemButtons) {
                measureExactly(button, cellWidth, cellHeight);
            }
            for (int i = 0; i < segments.length; i++) {
                measureExactly(segments[i], ViewStateHolder.groupSize(anchors[i]) * cellWidth, cellHeight);
            }
            measureExactly(center, cellWidth * (!settings.eventIsland ? 2 : 1), cellHeight);
            // The island's length comes from its own maximum in design units, scaled on the long
            // axis. The right glass gets the same size so it backs the island exactly.
            int islandLength = Math.round(island.getMaxHeight() * width / 664f);
            measureExactly(island, islandLength, cellHeight);
            measureExactly(glass, islandLength, cellHeight);
            setMeasuredDimension(width, height);
            return;
        }
        int cellWidth = Math.round(width * 156 / 398f);
        int cellHeight = Math.round(height * 156 / 664f);
        int fullWidth = MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY);
        int offsetY = settings.offsetY;
        if (flipped) {
            offsetY = -offsetY;
        }
        offsetY += 156;
        clock.measure(fullWidth,
            MeasureSpec.makeMeasureSpec(Math.round(offsetY * height / 664f), MeasureSpec.EXACTLY));
        for (LongPressIconButton button : buttons) {
            button.measure(MeasureSpec.makeMeasureSpec(cellWidth, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(cellHeight, MeasureSpec.EXACTLY));
        }
        for (LongPressIconButton button : systemButtons) {
            button.measure(MeasureSpec.makeMeasureSpec(cellWidth, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(cellHeight, MeasureSpec.EXACTLY));
        }
        for (int i = 0; i < segments.length; i++) {
            segments[i].measure(MeasureSpec.makeMeasureSpec(cellWidth, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(ViewStateHolder.groupSize(anchors[i]) * cellHeight, MeasureSpec.EXACTLY));
        }
        center.measure(MeasureSpec.makeMeasureSpec(cellWidth, MeasureSpec.EXACTLY),
            MeasureSpec.makeMeasureSpec(cellHeight * (!settings.eventIsland ? 2 : 1), MeasureSpec.EXACTLY));
        int islandLength = Math.round(island.getMaxHeight() * height / 664f);
        island.measure(MeasureSpec.makeMeasureSpec(cellWidth, MeasureSpec.EXACTLY),
            MeasureSpec.makeMeasureSpec(islandLength, MeasureSpec.EXACTLY));
        glass.measure(MeasureSpec.makeMeasureSpec(cellWidth, MeasureSpec.EXACTLY),
            MeasureSpec.makeMeasureSpec(islandLength, MeasureSpec.EXACTLY));
        setMeasuredDimension(width, height);
    }

    /**
     * Besides tracking the screen for the ticker, any gesture in progress is dropped when the
     * screen turns off.
     */
    @Override
    public final void onScreenStateChanged(int screenState) {
        super.onScreenStateChanged(screenState);
        boolean on = screenState == SCREEN_STATE_ON;
        displayOn = on;
        // Called from the super constructor before the island exists.
        if (!on && islandView != null) resetChildren();
        updateTimeTicker();
    }

    /**
     * Any visibility change can change canHostEvents and the ticker conditions, so both are
     * checked again.
     */
    @Override
    public final void onVisibilityChanged(View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        // May run during super construction, before fields are assigned.
        if (hostToken != null) {
            updateHostChannel();
        }
        updateTimeTicker();
    }

    @Override
    public final void onWindowVisibilityChanged(int visibility) {
        super.onWindowVisibilityChanged(visibility);
        updateTimeTicker();
    }

    /**
     * Pushes the current colors to every styled child without touching layout. updateColors calls
     * it after applying the colors directly instead of animating them.
     */
    public final void invalidateStyledChildren() {
        for (LiquidGlassView segment : segments) segment.invalidate();
        centerSegment.invalidate();
        rightSegment.invalidate();
        NotificationWidgetView card = islandView;
        SwitchDrawer colors = colorState;
        card.themeColors = colors;
        Drawable icon = card.iconDrawable;
        if (icon != null && card.iconTinted) {
            icon.setTint(colors.colorChecked);
        }
        card.invalidate();
        card.cardView.invalidate();
        card.notifyButton.invalidate();
        card.widgetButton.invalidate();
        CameraIndicatorView indicator = overlay;
        if (indicator != null) indicator.setIndicatorColor(colors.colorChecked);
        for (View button : buttons) button.invalidate();
        for (View button : systemButtons) button.invalidate();
        clockView.invalidate();
    }

    /**
     * Opening or closing the host panel changes both clock visibility and host eligibility. The
     * explicit release covers a detached view, where updateHostChannel does nothing. A frame
     * commit is then requested for the current generation.
     */
    public final void setPanelOpen(boolean open) {
        panelOpen = open;
        refreshVisibility();
        if (!attached && !open) {
            releaseHost();
        }
        updateHostChannel();
        requestFrameCommit();
    }

    /**
     * Returns the slot holding MORE, or the last slot (5 for a six-slot order) when the order
     * contains no MORE.
     */
    public final int getMoreIndex() {
        for (int i = 0; i < order.length; i++) {
            if (order[i] == GestureTarget.MORE) return i;
        }
        return order.length - 1;
    }

    /**
     * Does nothing while collapsed. Otherwise it gives haptic feedback when enabled, then requests
     * the notification tool anchored on slot 0, unless an event is already expanded.
     */
    public final void handleHomeTap() {
        if (!isCollapsed()) {
            if (settings.haptics) {
                islandView.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY);
            }
            if (!state.expanded) {
                requestSystemTool("notifications", buttons[0]);
            }
        }
    }

    /**
     * Launches the settings activity in a new task on this view's display. It returns false in
     * preview, with no display, or when the launch throws.
     */
    public final boolean openSettings() {
        if (!preview && getDisplay() != null) {
            try {
                ActivityOptions options = ActivityOptions.makeBasic();
                options.setLaunchDisplayId(getDisplay().getDisplayId());
                getContext().startActivity(new Intent()
                    .setClassName("com.belvenix.module", "com.belvenix.module.MainActivity")
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK), options.toBundle());
                return true;
            } catch (Exception e) {
                Logger.warn("Could not open settings", e);
                return false;
            }
        }
        return false;
    }

    /**
     * Scales the child's current alpha by progress, so it must run after the base alpha is set for
     * the pass. For example, alpha 1 and progress 0.5 give 0.5. At progress 0, visible children
     * become INVISIBLE so they stop taking touches. While collapsed, controls are disabled; glass
     * is not.
     */
    public final void applyFade(View child) {
        child.setAlpha(child.getAlpha() * progress);
        if (progress == 0f && child.getVisibility() == VISIBLE) {
            child.setVisibility(INVISIBLE);
        }
        if (isCollapsed() && !(child instanceof LiquidGlassView)) {
            child.setEnabled(false);
        }
    }

    /**
     * Preview only. Live bars take positions from settings. These positions last until the next
     * applySettings, which re-parses the settings because positionsPending is set.
     */
    public final void setPositions(ViewStateHolder value) {
        if (!preview) {
            return;
        }
        positions = value;
        positionsPending = true;
        colorState.setupItems(value);
        requestLayout();
        invalidate();
    }

    /**
     * Picks the surface alpha, brightness, color and accent from host state, then applies them
     * directly or animates to them. The wallpaper status tint is used only when focus is visible,
     * the tint is known for this display, and the controls are not both wanted and unhidden.
     * Nothing happens while retracting.
     */
    public final void updateColors() {
        if (!retracting) {
            boolean hideForFocus = visualFocusHide;
            Integer owner = focusOwner;
            SwitchDrawer colors = colorState;
            if (colors.focusHidden != hideForFocus || !Objects.equals(colors.focusOwner, owner)) {
                colors.focusHidden = hideForFocus;
                colors.focusOwner = owner;
                // The revision is bumped only when the focus-hide flag or its owner actually
                // changes, so readers can tell that the focus state moved.
                colors.revision++;
            }
            boolean useWallpaperColor = focusVisible && useWallpaper && wallpaper.tintKnown
                && getDisplay() != null && wallpaper.tintDisplayId == getDisplay().getDisplayId()
                && (!wantsVisible || !lastUnhide);
            float alpha = focusVisible ? 1f : 0f;
            float brightness;
            if (useWallpaperColor) {
                // Brightness is the mean of the tint's RGB channels, from 0 to 1. For example, RGB
                // (51, 102, 153) gives 306/765 = 0.4.
                int red = Color.red(wallpaper.statusTint);
                int redGreen = Color.green(wallpaper.statusTint) + red;
                brightness = (Color.blue(wallpaper.statusTint) + redGreen) / 765f;
            } else if (lightTheme) {
                brightness = 1f;
            } else {
                brightness = 0f;
            }
            int color;
            if (useWallpaperColor) {
                color = wallpaper.statusTint;
            } else if (lightTheme) {
                color = -789258;
            } else {
                color = -14670548;
            }
            int accent;
            if (useWallpaperColor) {
                // The wallpaper accent is the tint color with 84% of its alpha. For example, alpha
                // 255 becomes round(214.2) = 214.
                accent = Color.argb(Math.round(Color.alpha(color) * 0.84f),
                    Color.red(color), Color.green(color), Color.blue(color));
            } else if (lightTheme) {
                accent = -2630171;
            } else {
                accent = -12235176;
            }
            // Wallpaper colors are applied at once and never animated; other colors animate only
            // when attached, shown, live, and allowed by both settings and the system.
            boolean animate = !useWallpaperColor && attached && isShown() && !preview
                && settings.animations && ValueAnimator.areAnimatorsEnabled();
            // A new transition starts only when the target changes. The exception is when
            // colorAnimating is false (as at start or after setRetracting), which forces even an
            // unchanged target to be applied.
            if (!colorAnimating || colorTargetAlpha != alpha || colorTargetBrightness != brightness
                || colorTargetTint != color || colorTargetArgb != accent) {
                ValueAnimator animator = colorAnimator;
                if (animator != null) {
                    animator.cancel();
                    colorAnimator = null;
                }
                colorAnimating = true;
                colorTargetAlpha = alpha;
                colorTargetBrightness = brightness;
                colorTargetTint = color;
                colorTargetArgb = accent;
                if (!animate) {
                    colors.apply(alpha, brightness, color, accent);
                    invalidateStyledChildren();
                    return;
                }
                // The animation starts from the colors on screen now, which may be partway through
                // an earlier transition that was just cancelled.
                float fromAlpha = colors.surfaceAlpha;
                float fromBrightness = colors.brightness;
                int fromColor = colors.colorChecked;
                int fromAccent = colors.colorUnchecked;
                (colorAnimator = ValueAnimator.ofFloat(0f, 1f)).setDuration(settings.animationMs);
                colorAnimator.setInterpolator(new PathInterpolator(0.32f, 0.72f, 0f, 1f));
                ValueAnimator colorTransition = colorAnimator;
                ColorAnimatorUpdater updater = new ColorAnimatorUpdater();
                updater.view = this;
                updater.fromAlpha = fromAlpha;
                updater.toAlpha = alpha;
                updater.fromBrightness = fromBrightness;
                updater.toBrightness = brightness;
                updater.fromColor = fromColor;
                updater.toColor = color;
                updater.fromAccent = fromAccent;
                updater.toAccent = accent;
                colorTransition.addUpdateListener(updater);
                colorAnimator.start();
                return;
            }
            // With the target unchanged and animation no longer allowed, a running transition is
            // cut short and the target applied at once.
            if (!animate) {
                ValueAnimator animator = colorAnimator;
                if (animator != null) {
                    animator.cancel();
                    colorAnimator = null;
                    colors.apply(alpha, brightness, color, accent);
                    invalidateStyledChildren();
                }
            }
        }
    }

    /**
     * onReceive runs on uiHandler's main looper. Every registration is recorded so
     * onDetachedFromWindow can undo it.
     */
    public final void registerEventReceiver(
        BroadcastReceiver receiver,
        IntentFilter filter,
        String permission,
        int exported
    ) {
        getContext().registerReceiver(
            receiver,
            filter,
            permission,
            uiHandler,
            exported
        );
        receivers.add(receiver);
    }

    /**
     * Refuses in preview, while another request is pending, or without a display. In those cases
     * it returns false and changes nothing. Otherwise it takes a fresh id and disables the slots
     * whose action is notifications, control center or lock, plus the system buttons. The anchor
     * is marked as waiting, the request is sent to SystemUI, and the timeout task is posted.
     */
    public final boolean requestSystemTool(String action, LongPressIconButton anchor) {
        if (preview || requestId != 0L || getDisplay() == null) return false;

        requestId = generationCounter.incrementAndGet();
        for (int i = 0; i < buttons.length; i++) {
            GestureTarget value = getButtonAction(i, toolsOpen);
            if (value == GestureTarget.NOTIFICATIONS
                || value == GestureTarget.CONTROL_CENTER
                || value == GestureTarget.LOCK) {
                buttons[i].setEnabled(false);
            }
        }
        anchor.showCheck = true;
        anchor.setStateDescription("等待系统执行");
        anchor.invalidate();
        anchor.setEnabled(false);
        for (LongPressIconButton button : systemButtons) button.setEnabled(false);
        Context context = getContext();
        context.sendBroadcast(
            new Intent("com.belvenix.module.SYSTEM_TOOL")
                .setPackage("com.android.systemui")
                .putExtra("action", action)
                .putExtra("id", requestId)
                .putExtra("displayId", getDisplay().getDisplayId()),
            "android.permission.INJECT_EVENTS"
        );
        // Posts collapseTask to run 2200 ms later. onSystemToolResult and resetSlots both remove
        // it when a result arrives first.
        uiHandler.postDelayed(collapseTask, 2_200);
        return true;
    }

}
