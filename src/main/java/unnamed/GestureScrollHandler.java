/*
 * Animation callback that moves a drag through the session. It reads the layout target from
 * targetHolder and does nothing while that target is detached. onFrame records the ticker, submits
 * the start to any pending request and saves frameTime in lastTime. onSeek builds up deltas and
 * asks the session to evaluate the move from lastTime, moving the base forward only when that
 * succeeds. onStart and onCancel stop the session's ticker while isVisibleAt holds for pointerId.
 */
package unnamed;

/**
 * Tracks a drag against the session: reports the start and each movement while the
 * target layout is attached, and stops the session's ticker once the drag ends or is
 * cancelled.
 */
public final class GestureScrollHandler implements AnimationCallback {
    public long pointerId;
    public SelectionResolver inputSource;
    public long lastTime;
    public long accumulatedDelta;
    public Producer targetHolder;
    public SessionController gestureState;

    @Override
    public final void onFrame(long frameTime, SelectionResolver ticker) {
        SessionController session = this.gestureState;
        // Stored before the target check so later onSeek calls pass the latest ticker even if this
        // frame returns early.
        this.inputSource = ticker;
        NodeCoordinates target = (NodeCoordinates) this.targetHolder.get();
        if (target != null) {
            // A detached target returns before lastTime or accumulatedDelta change.
            if (!target.isAttached()) {
                return;
            }
            SelectionResolver source = this.inputSource;
            RequestHandler awaitingRangeRequest = session.pendingRequest;
            if (awaitingRangeRequest != null) {
                awaitingRangeRequest.submit(Boolean.TRUE, target, OffsetValue.of(frameTime), source);
            }
            this.lastTime = frameTime;
        }
        // Runs even when there is no target, dropping any delta left over from earlier seeks.
        if (VisibilityUtils.isVisibleAt(session, this.pointerId)) {
            this.accumulatedDelta = 0L;
        }
    }

    @Override
    public final void onStart() {
        SessionController sessionController = this.gestureState;
        if (VisibilityUtils.isVisibleAt(sessionController, this.pointerId)) {
            Ticker ticker = sessionController.ticker;
            if (ticker != null) {
                ticker.stop();
            }
        }
    }

    /**
     * Nothing happens on finish or repeat; the ticker is stopped only from onStart and onCancel.
     */
    @Override
    public final void onFinish() {
    }

    @Override
    public final void onRepeat() {
    }

    @Override
    public final void onSeek(long seekDelta) {
        LayoutCoordinates target = (LayoutCoordinates) this.targetHolder.get();
        if (target != null) {
            SessionController sessionController = this.gestureState;
            long findPredecessor = this.pointerId;
            if (target.isAttached() && VisibilityUtils.isVisibleAt(sessionController, findPredecessor)) {
                // Deltas add up across seeks until evaluateRange accepts one, so a rejected move
                // is retried with the next delta added on.
                this.accumulatedDelta = OffsetValue.add(this.accumulatedDelta, seekDelta);
                long calculateDelay = OffsetValue.add(this.lastTime, this.accumulatedDelta);
                // On acceptance the new position becomes the base and the pending delta resets; on
                // rejection both stay as they are.
                if (sessionController.evaluateRange(target, calculateDelay, this.lastTime, this.inputSource, true)) {
                    this.lastTime = calculateDelay;
                    this.accumulatedDelta = 0L;
                }
            }
        }
    }

    @Override
    public final void onCancel() {
        SessionController sessionController = this.gestureState;
        if (VisibilityUtils.isVisibleAt(sessionController, this.pointerId)) {
            Ticker ticker = sessionController.ticker;
            if (ticker != null) {
                ticker.stop();
            }
        }
    }
}
