/*
 * An Executor that defers work to the activity window's next draw: execute stores the runnable as
 * pending and asks the decor view to redraw, and onDraw runs it during that draw pass. register
 * adds this object as a draw listener at most once, and it stays attached until it posts itself,
 * whose run removes the listener. With nothing pending, a draw after nextDrawTime also makes it
 * detach itself.
 */
package unnamed;

import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewTreeObserver;

import java.lang.invoke.VarHandle;
import java.util.concurrent.Executor;

public final class DrawScheduler implements ViewTreeObserver.OnDrawListener, Runnable, Executor {
    public boolean awaitingDraw;
    public BaseComposeActivity owner;
    public Runnable pending;
    public long nextDrawTime;

    public final void register(View view) {
        // awaitingDraw keeps the same listener from being added twice.
        if (!this.awaitingDraw) {
            this.awaitingDraw = true;
            view.getViewTreeObserver().addOnDrawListener(this);
        }
    }

    @Override // java.util.concurrent.Executor
    public final void execute(Runnable runnable) {
        runnable.getClass();
        this.pending = runnable;
        View viewDecorView = this.owner.getWindow().getDecorView();
        viewDecorView.getClass();
        if (this.awaitingDraw) {
            // View.invalidate must be called on the main thread, so other threads use
            // postInvalidate, which schedules the redraw there.
            if (ActionConstants.areEqual(Looper.myLooper(), Looper.getMainLooper())) {
                viewDecorView.invalidate();
                return;
            } else {
                viewDecorView.postInvalidate();
                return;
            }
        }
        // When no draw listener is registered, a DispatchTask carrying this scheduler is posted
        // for the next animation frame instead; the fence orders the payload write before the task
        // is shared.
        DispatchTask dispatchTask = new DispatchTask(11);
        dispatchTask.payload = this;
        VarHandle.storeStoreFence();
        viewDecorView.postOnAnimation(dispatchTask);
    }

    @Override // android.view.ViewTreeObserver.OnDrawListener
    public final void onDraw() {
        Runnable runnable = this.pending;
        if (runnable != null) {
            runnable.run();
            this.pending = null;
            DrawReporter drawReporter = (DrawReporter) this.owner.drawReporter.getValue();
            boolean reported;
            synchronized (drawReporter.lock) {
                reported = drawReporter.reported;
            }
            // reported is read under the reporter's lock; until it is set, the listener stays
            // attached to catch later draws.
            if (reported) {
                this.awaitingDraw = false;
                // Android throws if a draw listener is removed while onDraw is being dispatched,
                // so the removal is posted to run afterwards.
                this.owner.getWindow().getDecorView().post(this);
            }
        } else if (SystemClock.uptimeMillis() > this.nextDrawTime) {
            this.awaitingDraw = false;
            this.owner.getWindow().getDecorView().post(this);
        }
    }

    @Override // java.lang.Runnable
    public final void run() {
        this.owner.getWindow().getDecorView().getViewTreeObserver().removeOnDrawListener(this);
    }
}
