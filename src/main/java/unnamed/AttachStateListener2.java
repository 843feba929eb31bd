/*
 * Reacts to a view attaching to or detaching from a window, with kind choosing the behaviour and
 * primary and secondary holding the objects that kind casts them to. Kind 0 installs BlurLayers on
 * a FreeformCoverManager's view when it attaches, registers a frame-commit callback that carries
 * the Runnable in primary, and clears the manager's attached flag on detach. Kind 1 posts a
 * DispatchRunnable on attach and calls NativeModule.onRootDetached on detach. Any other kind does
 * nothing on attach; on detach it unregisters itself from the view in primary and disposes the
 * ViewDisposer in secondary.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import com.belvenix.module.NativeModule;

import java.lang.invoke.VarHandle;

public final class AttachStateListener2 implements View.OnAttachStateChangeListener {
  public final int kind;

  public AttachStateListener2(int id) {
    this.kind = id;
  }

  private final void applyView(View node) {}

  public Object primary;

  public Object secondary;

  @Override
  public final void onViewAttachedToWindow(View v) {
    switch (kind) {
      case 0:
        {
          Runnable cbInstalled = (Runnable) primary;
          FreeformCoverManager mgr = (FreeformCoverManager) secondary;
          View decor = mgr.view;
          // When the manager is disabled, nothing is installed and cbInstalled is not run by this
          // path.
          if (mgr.disabled) return;
          try {
            (mgr.layers = new BlurLayers(decor)).attach();
            mgr.layers.apply(mgr.settings);
            ViewTreeObserver observer = decor.getViewTreeObserver();
            // The commit callback gets this listener and cbInstalled as its fallback; invalidate
            // then requests a redraw of decor, so a new frame is produced for the callback to
            // observe.
            FrameCommitListener commitCallback = new FrameCommitListener(0);
            commitCallback.listener = this;
            commitCallback.fallback = cbInstalled;
            VarHandle.storeStoreFence();
            observer.registerFrameCommitCallback(commitCallback);
            decor.invalidate();
          } catch (ReflectiveOperationException | RuntimeException e) {
            // Keep the failure and run the callback right away.
            mgr.failure = e;
            decor.post(cbInstalled);
          }
          return;
        }
      case 1:
        // The work is posted and runs after this attach dispatch returns.
        DispatchRunnable runnable = new DispatchRunnable(10);
        runnable.first = this;
        runnable.second = v;
        VarHandle.storeStoreFence();
        v.post(runnable);
        return;
      default:
        return;
    }
  }

  @Override
  public final void onViewDetachedFromWindow(View v) {
    switch (kind) {
      case 0:
        ((FreeformCoverManager) secondary).attached = false;
        return;
      case 1:
        // The session lets go of what belongs to the window it leaves (NativeModule.onRootDetached).
        NativeModule.onRootDetached((NativeModule) secondary, (NativeViewGroup) primary, (ViewGroup) v);
        return;
      default:
        // For the default kind, primary must be the view this listener was added to. Removing the
        // listener first means that view sends it no further events, so dispose runs once for this
        // registration.
        View v_ = (View) primary;
        v_.removeOnAttachStateChangeListener(this);
        ((ViewDisposer) secondary).dispose();
        return;
    }
  }
}
