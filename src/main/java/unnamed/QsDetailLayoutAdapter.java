/*
 * Keeps a QS detail view group fitted to the cover's visible bounds while it is attached, and puts
 * its layout back when it detaches or a session is given up. Attaching registers the adapter as a
 * global layout listener. On each layout pass it either hands the bounds to a LayoutObserverPair,
 * when the config carries trackers, or rewrites the margin layout params, the reflected extra int
 * fields and the reflected offset, then scales the view through coverController. readLayoutParams
 * and writeLayoutParams share one int array layout, and originalParams and appliedParams hold what
 * was there and what was written. This lets restoreLayout revert only the values nobody else
 * changed. Detaching, resetState and reapplyLayout tear the state down.
 */
package unnamed;

import android.content.res.Resources;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import com.belvenix.module.NativeModule;

import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

public final class QsDetailLayoutAdapter implements ViewTreeObserver.OnGlobalLayoutListener, View.OnAttachStateChangeListener {
   /**
    * Extra int fields of the layout params, read and written by reflection. Their values take
    * snapshot slots from index 8 on; a fit sets the first four to 0 and the rest to -1.
    */
   public Field[] layoutFields;
   public Method setOffsetMethod;
   public Method getOffsetMethod;
   public SizeSpec2 config;
   public LayoutObserverPair adapter;
   public ViewTreeObserver viewTreeObserver;
   public WeakReference rootRef;
   public WeakReference anchorRef;
   public WeakReference lastGroupRef;
   public WeakReference lastViewRef;
   public FadeController backgroundAdapter;
   /**
    * The offset found on the root that this class did not write; restoreLayout puts it back.
    */
   public int savedValue;
   /**
    * The last offset written, compared with the live value to detect outside changes.
    */
   public int appliedValue;
   /**
    * Null until the first margin-based pass, and null again after restoreLayout; it holds the
    * values to revert to.
    */
   public int[] originalParams;
   /**
    * The last snapshot written, in the same slot layout as originalParams.
    */
   public int[] appliedParams;
   public SettleRunnable pendingRunnable;
   /**
    * While true, onGlobalLayout does nothing.
    */
   public boolean isDetached;
   public boolean coverVisible;
   /**
    * The cover brightness and volume given to applyCoverState; they are pushed again after every
    * successful adapter pass and zeroed by resetState.
    */
   public float coverBrightness;
   public float coverVolume;
   /**
    * Once set, onGlobalLayout stops fitting. It is set on detach when trackers exist and by
    * reapplyLayout, and is never cleared in this class.
    */
   public boolean pendingRestore;
   public long lastTime;
   public FontLoadTask coverController;
   /** The volume detail session this adapter follows (LayoutTrackers.installLongPress). */
   public StateToken stateToken;
   /** Set while that session still waits for its first fitted pass (LayoutTrackers.attach). */
   public StateToken pendingDestination;

   // Fits the QS detail view into the visible cover bounds, either through the cover adapter
   // or by rewriting its size, margins and reflected offset.
   @Override
   public final void onGlobalLayout() {
      FontLoadTask coverController = this.coverController;
      SizeSpec2 config = this.config;
      ViewGroup root = (ViewGroup)this.rootRef.get();
      if (root != null) {
         if (!this.isDetached) {
            if (!this.pendingRestore) {
               try {
                  Rect startingBounds = CoverHooks.getVisibleBounds(root);
                  // Missing bounds always lead to a restore. With a config, a disabled long-press
                  // setting or an ineligible root also does; without a config, only missing bounds
                  // do.
                  if (startingBounds == null || config != null && (!NativeModule.config().coverNotificationLongPress || !RenderInvalidator.isEligible(root))) {
                     this.restoreLayout(root);
                     return;
                  }

                  View parent = (View)root.getParent();
                  if (config != null) {
                     LayoutTrackers trackers = config.trackers;
                     if (trackers != null) {
                        // The adapter is recreated when it is absent or bound to another root, and
                        // the old one is released first so two never stay live.
                        if (this.adapter == null || !this.adapter.isAttachedTo(root)) {
                           if (this.adapter != null) {
                              this.adapter.release();
                           }

                           this.adapter = LayoutObserverPair.create(root, trackers.coverSpec);
                        }

                        if (this.adapter == null) {
                           return;
                        }

                        // Moves the bounds into the root's coordinate space inside the scrolled
                        // parent. With parent scroll (0,100) and the root at (20,50), the bounds
                        // shift by (-20, 50).
                        startingBounds.offset(parent.getScrollX() - root.getLeft(), parent.getScrollY() - root.getTop());
                        View anchorView;
                        // The anchor is passed only while no last view is recorded.
                        if (this.anchorRef != null && this.lastViewRef == null) {
                           anchorView = (View)this.anchorRef.get();
                        } else {
                           anchorView = null;
                        }

                        if (this.adapter.apply(root, startingBounds, parent.getWidth(), parent.getHeight(), anchorView)) {
                           // After a successful fit, a recorded last view reports this adapter to
                           // trackers.attach, and the stored cover state is pushed to the adapter.
                           if (this.lastViewRef != null) {
                              trackers.attach(this);
                           }

                           this.applyCoverState(this.coverBrightness, this.coverVolume, this.coverVisible);
                           return;
                        }

                        this.restoreLayout(root);
                        return;
                     }
                  }

                  ViewGroup.LayoutParams rawParams = root.getLayoutParams();
                  // Layouts without margin params are left untouched.
                  if (!(rawParams instanceof ViewGroup.MarginLayoutParams)) {
                     return;
                  }

                  ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams)rawParams;
                  int[] initialParams = this.readLayoutParams(lp);
                  // The first pass records the snapshot as both original and applied, so the loop
                  // below finds no differences.
                  if (this.originalParams == null) {
                     this.originalParams = (int[])initialParams.clone();
                     this.appliedParams = (int[])initialParams.clone();
                  }

                  // Values changed by someone else since the last write become the new originals
                  for(int i = 0; i < initialParams.length; ++i) {
                     if (initialParams[i] != this.appliedParams[i]) {
                        this.originalParams[i] = initialParams[i];
                     }
                  }

                  int[] targetParams = (int[])this.originalParams.clone();
                  targetParams[0] = startingBounds.width();
                  // A positive original height is capped at the bounds height (800 with bounds 600
                  // gives 600). A zero or negative value, such as MATCH_PARENT or WRAP_CONTENT, is
                  // kept.
                  targetParams[1] = this.originalParams[1] > 0 ? Math.min(this.originalParams[1], startingBounds.height()) : this.originalParams[1];
                  Resources r;
                  FittedBounds boundPosition = null;
                  if (config != null) {
                     r = root.getResources();
                     // With a config, a non-positive original height falls back to the default
                     // height resource. fitBounds returns the fitted rectangle and scale, or null
                     // when nothing fits, in which case the layout is restored.
                     int targetHeight = this.originalParams[1] <= 0 ? r.getDimensionPixelSize(config.defaultHeightRes) : this.originalParams[1];
                     boundPosition = BackHandler.fitBounds(r.getDimensionPixelSize(config.sizeRes), targetHeight, startingBounds);
                     if (boundPosition == null) {
                        this.restoreLayout(root);
                        return;
                     }

                     startingBounds = boundPosition.bounds;
                     targetParams[0] = startingBounds.width();
                     targetParams[1] = startingBounds.height();
                  }

                  // The margins place the view at the bounds inside the parent's padding: parent
                  // width 1080, right padding 0 and bounds right 1000 give a right margin of 80.
                  targetParams[2] = startingBounds.left - parent.getPaddingLeft();
                  targetParams[3] = startingBounds.top - parent.getPaddingTop();
                  targetParams[4] = parent.getWidth() - parent.getPaddingRight() - startingBounds.right;
                  targetParams[5] = parent.getHeight() - parent.getPaddingBottom() - startingBounds.bottom;
                  // Integer.MIN_VALUE matches what readLayoutParams records for margins that are
                  // not relative.
                  targetParams[7] = Integer.MIN_VALUE;
                  targetParams[6] = Integer.MIN_VALUE;
                  for(int i = 0; i < this.layoutFields.length; ++i) {
                     int idx = i + 8;
                     if (i < 4) {
                        targetParams[idx] = 0;
                     } else {
                        targetParams[idx] = -1;
                     }
                  }

                  // appliedParams takes the target even when writeLayoutParams found nothing to
                  // change.
                  this.writeLayoutParams(root, lp, initialParams, targetParams);
                  this.appliedParams = targetParams;
                  if (boundPosition != null) {
                     coverController.scaleView(root, boundPosition.scale, 0.0F);
                  } else {
                     int currentOffset = (Integer)this.getOffsetMethod.invoke(root);
                     // An offset that differs from the last write came from elsewhere and becomes
                     // the value to restore.
                     if (currentOffset != this.appliedValue) {
                        this.savedValue = currentOffset;
                     }

                     int targetOffset;
                     // A positive saved offset is capped at the bounds height (900 with height 600
                     // gives 600); otherwise the full height is used.
                     if (this.savedValue > 0) {
                        targetOffset = Math.min(this.savedValue, startingBounds.height());
                     } else {
                        targetOffset = startingBounds.height();
                     }

                     if (currentOffset != targetOffset) {
                        this.setOffsetMethod.invoke(root, targetOffset);
                     }

                     this.appliedValue = targetOffset;
                     coverController.getClass();
                     // Without a fitted scale, the view is scaled to 0.8 with 48 dp turned into
                     // pixels: density 2.75 gives 132.
                     coverController.scaleView(root, 0.8F, Math.round(root.getResources().getDisplayMetrics().density * 48.0F));
                  }
               } catch (ReflectiveOperationException e) {
                  NativeModule.warning("Cannot adapt QS detail layout", e);
               }

            }
         }
      }
   }

   // Snapshot: size, margins, relative margins, then the reflected extra fields
   public final int[] readLayoutParams(ViewGroup.MarginLayoutParams params) throws IllegalAccessException {
      Field[] layoutFields = this.layoutFields;
      // Array size is the field count plus 8: three extra fields give 11 slots.
      int[] values = new int[layoutFields.length + 8];
      values[0] = params.width;
      values[1] = params.height;
      values[2] = params.leftMargin;
      values[3] = params.topMargin;
      values[4] = params.rightMargin;
      values[5] = params.bottomMargin;
      // Integer.MIN_VALUE marks a start or end margin that is not relative.
      values[6] = params.isMarginRelative() ? params.getMarginStart() : Integer.MIN_VALUE;
      values[7] = params.isMarginRelative() ? params.getMarginEnd() : Integer.MIN_VALUE;
      for (int i = 0; i < layoutFields.length; i++) {
         values[i + 8] = layoutFields[i].getInt(params);
      }

      return values;
   }

   public final void writeLayoutParams(ViewGroup root, ViewGroup.MarginLayoutParams lp, int[] oldParams, int[] newParams) throws IllegalAccessException {
      // Equal snapshots skip the write and setLayoutParams. This runs inside a layout callback, so
      // an unneeded setLayoutParams would request another layout pass.
      if (Arrays.equals(oldParams, newParams)) {
         return;
      }

      lp.width = newParams[0];
      lp.height = newParams[1];
      lp.setMargins(newParams[2], newParams[3], newParams[4], newParams[5]);
      lp.setMarginStart(newParams[6]);
      lp.setMarginEnd(newParams[7]);

      int i = 0;

      for(int count = this.layoutFields.length; i < count; ++i) {
         this.layoutFields[i].setInt(lp, newParams[i + 8]);
      }

      root.setLayoutParams(lp);
   }

   /**
    * The values are stored even without an adapter, so later passes can push them again. The
    * background fraction is set only when both adapter and backgroundAdapter exist. On failure,
    * the background is restored and its adapter dropped, so later calls stop trying.
    */
   public final void applyCoverState(float brightness, float volume, boolean visible) {
      this.coverBrightness = brightness;
      this.coverVolume = volume;
      this.coverVisible = visible;
      if (this.adapter != null) {
         this.adapter.update(brightness, visible);
      }

      if (this.adapter != null && this.backgroundAdapter != null) {
         try {
            this.backgroundAdapter.setFraction(volume);
         } catch (ReflectiveOperationException e) {
            this.restoreBackground();
            this.backgroundAdapter = null;
            NativeModule.warning("Cannot adapt cover volume background", e);
         }
      }

   }

   /**
    * Cancels the background effect; on failure it drops the reference so the cancel is not
    * retried.
    */
   public final void restoreBackground() {
      if (this.backgroundAdapter != null) {
         try {
            this.backgroundAdapter.cancel();
         } catch (ReflectiveOperationException e) {
            this.backgroundAdapter = null;
            NativeModule.warning("Cannot restore cover volume background", e);
         }
      }
   }

   /**
    * Resets every recorded view's scale to 1, clears the snapshots, releases the adapter and
    * restores the background. It then reverts only the slots that still hold the written value:
    * with width written 600 over original 500, a current 600 becomes 500, while a current 700
    * stays.
    */
   public final void restoreLayout(ViewGroup root) throws IllegalAccessException, InvocationTargetException {
      WeakHashMap snapshots = (WeakHashMap)this.coverController.snapshots;

      for (Map.Entry entry : (Set<Map.Entry>) snapshots.entrySet()) {
         ((ViewLayoutSnapshot) entry.getValue()).applyScale((View) entry.getKey(), 1.0F, 0.0F);
      }

      snapshots.clear();
      if (this.adapter != null) {
         this.adapter.release();
         this.adapter = null;
      }

      this.restoreBackground();
      if (this.originalParams != null) {
         ViewGroup.LayoutParams params = root.getLayoutParams();
         if (params instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams rawParams = (ViewGroup.MarginLayoutParams)params;
            int[] current = this.readLayoutParams(rawParams);
            int[] done = (int[]) current.clone();

            // Only values still holding what was written are put back
            for(int i = 0; i < current.length; ++i) {
               if (current[i] == this.appliedParams[i]) {
                  done[i] = this.originalParams[i];
               }
            }

            this.writeLayoutParams(root, rawParams, current, done);
         }

         // The offset is put back only if it still holds the value this class wrote.
         if (this.getOffsetMethod != null && (Integer)this.getOffsetMethod.invoke(root) == this.appliedValue) {
            this.setOffsetMethod.invoke(root, this.savedValue);
         }

         // Clearing these makes the next margin pass take a fresh snapshot.
         this.appliedParams = null;
         this.originalParams = null;
         this.appliedValue = 0;
      }
   }

   /**
    * lastViewRef is always cleared. The rest runs only when a group view is recorded: it cancels
    * the pending callback, removes that view from the tracker registry (which then needs
    * config.trackers), and clears the anchor and cover state.
    */
   public final void resetState() {
      this.restoreBackground();
      this.backgroundAdapter = null;
      this.lastViewRef = null;
      if (this.lastGroupRef == null) {
         return;
      }

      this.cancelPendingCallback();
      this.config.trackers.registry.views.remove(this.lastGroupRef.get());
      this.lastGroupRef = null;
      this.anchorRef = null;
      this.coverVisible = false;
      this.coverVolume = 0.0F;
      this.coverBrightness = 0.0F;
   }

   public final void cancelPendingCallback() {
      // The callback is removed only while the root is alive; the field is cleared either way.
      View root = (ViewGroup)this.rootRef.get();
      if (root != null) {
         SettleRunnable pendingRunnable = this.pendingRunnable;
         if (pendingRunnable != null) {
            root.removeCallbacks(pendingRunnable);
         }
      }

      this.pendingRunnable = null;
   }

   @Override
   public final void onViewAttachedToWindow(View v) {
      // The listener is registered once per attachment, and a pass runs at once instead of waiting
      // for the next layout.
      if (this.viewTreeObserver == null) {
         this.viewTreeObserver = v.getViewTreeObserver();
         this.viewTreeObserver.addOnGlobalLayoutListener(this);
      }

      this.onGlobalLayout();
   }

   @Override
   public final void onViewDetachedFromWindow(View v) {
      ViewTreeObserver viewTreeObserver = this.viewTreeObserver;
      // Removing a listener from an observer that is no longer alive throws IllegalStateException,
      // hence the isAlive check.
      if (viewTreeObserver != null && viewTreeObserver.isAlive()) {
         this.viewTreeObserver.removeOnGlobalLayoutListener(this);
      }

      this.viewTreeObserver = null;
      this.resetState();
      // Without trackers, pendingRestore stays clear, so a later attach fits the view again.
      if (this.config != null && this.config.trackers != null) {
         this.pendingRestore = true;
      }

      try {
         this.restoreLayout((ViewGroup)v);
      } catch (ReflectiveOperationException e) {
         NativeModule.warning("Cannot restore QS detail layout", e);
      }

   }

   /**
    * Gives up a volume detail session that found no place on the cover: the dialog keeps its
    * native layout until the next prepareShow.
    */
   public final void keepNativeLayout() throws IllegalAccessException, InvocationTargetException {
      // Drops the waiting session before the layout is put back.
      this.pendingDestination = null;
      this.reapplyLayout();
   }

   /**
    * Tears the state down, blocks further fitting and restores the layout when the root is still
    * alive.
    */
   public final void reapplyLayout() throws IllegalAccessException, InvocationTargetException {
      this.resetState();
      this.pendingRestore = true;
      ViewGroup parent = (ViewGroup) this.rootRef.get();
      if (parent != null){
         this.restoreLayout(parent);
      }
   }
}
