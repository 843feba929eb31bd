/*
 * Adds a long-press menu to the task cards of a recents screen. The constructor resolves that
 * screen's classes, methods and fields from the supplied class loader, caches them for the other
 * methods, and installs LongClickHook interceptors on four of its methods through the Xposed
 * module; any missing required member aborts construction. updateLongClick swaps a card's
 * long-click listener according to the config. showMenu snapshots every card, puts the stack into
 * menu mode and opens a LongPressPopup, and restoreViews puts the snapshot back. handleLongPress
 * either locks or unlocks the task, or opens its app settings and dismisses recents.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Intent;
import android.net.Uri;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewParent;

import com.belvenix.module.NativeModule;

import io.github.libxposed.api.XposedInterface;
import io.github.libxposed.api.XposedModule;

import java.lang.invoke.VarHandle;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.WeakHashMap;


public final class TaskLongPressHook {
   public final Class<?> recentsContainerClass;
   public final Class<?> taskStackViewClass;
   public final Class<?> layoutStyleClass;
   public final Method getTaskMethod;
   public final Field isLockedField;
   /**
    * The three task key fields, read in this order: getPackageOfTask uses the first non-null key
    * that has a component, and allTasksInPackage checks all of them.
    */
   public final Field[] keyFields;
   public final Method getComponentMethod;
   /**
    * Null when the key type has no public int userId, in which case allTasksInPackage always
    * answers false.
    */
   public final Field userIdField;
   public final Method lockOrUnlockAppMethod;
   public final Method getHeaderViewMethod;
   public final Method showOrHideLockImageViewMethod;
   public final Method getTaskStackViewLayoutStyleMethod;
   public final Method getTaskViewsMethod;
   public final Method setIsShowingMenuMethod;
   public final Method isShowingMenuMethod;
   public final Method dismissRecentsToHomeMethod;
   public final Method getListenerInfoMethod;
   public final Field onLongClickListenerField;
   /**
    * Weak keys let entries go away with their views; updateLongClick reads the saved listener and
    * long-clickable flag from here when the feature is off.
    */
   public final WeakHashMap<View, ListenerState> listenerStates = new WeakHashMap();
   /**
    * The popup most recently created by showMenu, which dismisses it before opening another.
    */
   public LongPressPopup activePopup;
   public View attachedView;

   public TaskLongPressHook(NativeModule module, ClassLoader loader) throws ReflectiveOperationException {
      // Each lookup below throws ReflectiveOperationException when the host lacks the member, so a
      // mismatched host fails construction as a whole.
      Class<?> taskViewClass = loader.loadClass("com.miui.fliphome.recents.views.TaskView");
      this.taskStackViewClass = loader.loadClass("com.miui.fliphome.recents.views.TaskStackView");
      this.recentsContainerClass = loader.loadClass("com.miui.fliphome.recents.views.RecentsContainer");
      this.layoutStyleClass = loader.loadClass("com.miui.fliphome.recents.TaskStackViewLayoutStyleHorizontal");
      Class<?> taskClass = loader.loadClass("com.android.systemui.shared.recents.model.Task");
      this.getTaskMethod = taskViewClass.getDeclaredMethod("getTask");
      Field isLocked = taskClass.getDeclaredField("isLocked");
      isLocked.setAccessible(true);
      this.isLockedField = isLocked;
      Field[] keys = new Field[]{taskClass.getDeclaredField("key"), taskClass.getDeclaredField("cti1Key"), taskClass.getDeclaredField("cti2Key")};
      this.keyFields = keys;

      for(Field key : this.keyFields) {
         key.setAccessible(true);
      }

      // Resolved from the first key field's type but invoked on values of all three, so the other
      // key fields must hold values of that type.
      this.getComponentMethod = this.keyFields[0].getType().getMethod("getComponent");

      Field userId;
      // Unlike the other lookups, a missing or inaccessible userId is tolerated and only disables
      // the package-wide check.
      try {
         userId = this.keyFields[0].getType().getField("userId");
      } catch (SecurityException | NoSuchFieldException e) {
         userId = null;
      }

      // Accepted only when declared as primitive int, since allTasksInPackage reads it with
      // getInt.
      this.userIdField = userId != null && userId.getType() == Integer.TYPE ? userId : null;
      Class<?> gestureUtilsClass = loader.loadClass("com.miui.fliphome.RecentsAndFSGestureUtils");
      this.lockOrUnlockAppMethod = gestureUtilsClass.getDeclaredMethod("lockOrUnlockApp", taskClass, Boolean.TYPE, Runnable.class);
      this.getHeaderViewMethod = taskViewClass.getDeclaredMethod("getHeaderView");
      Method showOrHideLock = this.getHeaderViewMethod.getReturnType().getDeclaredMethod("showOrHideLockImageView", Boolean.TYPE);
      this.showOrHideLockImageViewMethod = showOrHideLock;
      this.getTaskStackViewLayoutStyleMethod = this.taskStackViewClass.getMethod("getTaskStackViewLayoutStyle");
      this.getTaskViewsMethod = this.taskStackViewClass.getMethod("getTaskViews");
      this.setIsShowingMenuMethod = this.taskStackViewClass.getMethod("setIsShowingMenu", Boolean.TYPE);
      this.isShowingMenuMethod = this.taskStackViewClass.getMethod("isShowingMenu");
      this.dismissRecentsToHomeMethod = this.recentsContainerClass.getDeclaredMethod("dismissRecentsToHome", Boolean.TYPE);
      this.getListenerInfoMethod = View.class.getDeclaredMethod("getListenerInfo");
      this.getListenerInfoMethod.setAccessible(true);
      Field longClickListener = this.getListenerInfoMethod.getReturnType().getDeclaredField("mOnLongClickListener");
      longClickListener.setAccessible(true);
      this.onLongClickListenerField = longClickListener;
      this.getHeaderViewMethod.setAccessible(true);
      showOrHideLock.setAccessible(true);
      this.lockOrUnlockAppMethod.setAccessible(true);
      this.dismissRecentsToHomeMethod.setAccessible(true);
      // Each hook gets a LongClickHook with its own mode number, from 0 to 3, and this instance as
      // owner.
      XposedInterface.HookBuilder builder = ((XposedModule) module).hook(taskViewClass.getDeclaredMethod("onFinishInflate"));
      LongClickHook inflateHook = new LongClickHook(0);
      inflateHook.owner = this;
      // The fence orders the owner store before the store that hands the hook to intercept, so no
      // thread can see the hook without its owner.
      VarHandle.storeStoreFence();
      builder.intercept(inflateHook);
      builder = ((XposedModule) module).hook(taskViewClass.getDeclaredMethod("onDetachedFromWindow"));
      LongClickHook detachHook = new LongClickHook(1);
      detachHook.owner = this;
      VarHandle.storeStoreFence();
      builder.intercept(detachHook);
      builder = ((XposedModule) module).hook(this.taskStackViewClass.getDeclaredMethod("setVisibility", Integer.TYPE));
      LongClickHook visibilityHook = new LongClickHook(2);
      visibilityHook.owner = this;
      VarHandle.storeStoreFence();
      builder.intercept(visibilityHook);
      builder = ((XposedModule) module).hook(this.recentsContainerClass.getDeclaredMethod("onBackPressed"));
      LongClickHook backHook = new LongClickHook(3);
      backHook.owner = this;
      VarHandle.storeStoreFence();
      builder.intercept(backHook);
   }

   public final void handleLongPress(View taskView, Object task, String packageName, boolean toggleLock, boolean lock) {
      try {
         // The action runs only while the feature is still on, the card is attached, and the card
         // still shows this exact task object, so a card rebound to another task in the meantime
         // is left alone.
         if (isLongPressEnabled() && taskView.isAttachedToWindow() && this.getTaskMethod.invoke(taskView) == task) {
            if (toggleLock) {
               // The Runnable slot is filled once the callback is built; lock is the state to
               // apply, and the callback also receives the view and task.
               Object[] args = new Object[]{task, lock, null};
               LockCallback callback = new LockCallback();
               callback.owner = this;
               callback.taskView = taskView;
               callback.task = task;
               callback.locked = lock;
               VarHandle.storeStoreFence();
               args[2] = callback;
               this.lockOrUnlockAppMethod.invoke(null, args);
            } else {
               openAppSettings(taskView, packageName);
               View container = null;

               // Walks up the parents to the nearest RecentsContainer; when none is found, the
               // settings screen still opens but recents is not dismissed.
               for(ViewParent parent = taskView.getParent(); parent != null; parent = parent.getParent()) {
                  if (this.recentsContainerClass.isInstance(parent)) {
                     container = (View)parent;
                     break;
                  }
               }

               if (container != null) {
                  this.dismissRecentsToHomeMethod.invoke(container, true);
               }
            }
         }
      } catch (ReflectiveOperationException | RuntimeException e) {
         // Reflection errors and runtime failures, including a failed activity start, are logged
         // here instead of propagating.
         NativeModule.warning("Native task action did not complete", e);
      }

   }

   public final void updateLongClick(View view) {
      // When the feature is off, a ListenerState must already be stored for this view, because its
      // listener and flag are read below.
      ListenerState state = listenerStates.get(view);
      View.OnLongClickListener listener;
      // When enabled, a new LongPressListener replaces the current one and the view is made
      // long-clickable; when disabled, the saved listener and flag are put back.
      if (isLongPressEnabled()) {
         LongPressListener longPressListener = new LongPressListener();
         longPressListener.owner = this;
         VarHandle.storeStoreFence();
         listener = longPressListener;
      } else {
         listener = state.listener;
      }

      view.setOnLongClickListener(listener);
      view.setLongClickable(isLongPressEnabled() || state.longClickable);
   }

   public final boolean allTasksInPackage(Object task, String packageName) {
      if (userIdField != null && HostFlags.isValidPackage(packageName)) {
         // Android gives each user a block of 100000 uids, so uid 1010123 maps to user 10.
         int userId = android.os.Process.myUid() / 100000;

         try {
            boolean found = false;

            // Returns true only if at least one key carries a component and every such key matches
            // this user and package. For example, key and cti2Key both on "com.example.mail" for
            // user 0 with cti1Key null gives true, but cti2Key on user 10 gives false.
            for(Field keyField : keyFields) {
               Object key = keyField.get(task);
               if (key != null) {
                  ComponentName component = (ComponentName)getComponentMethod.invoke(key);
                  if (component != null) {
                     if (userIdField.getInt(key) != userId || !packageName.equals(component.getPackageName())) {
                        return false;
                     }

                     found = true;
                  }
               }
            }

            return found;
         } catch (ReflectiveOperationException | RuntimeException e) {
            return false;
         }
      } else {
         return false;
      }
   }

   /**
    * The first non-null key with a non-null component decides; the result is null when no key has
    * one, and reflective failures propagate to the caller.
    */
   public final String getPackageOfTask(Object task) throws IllegalAccessException, InvocationTargetException {
      for(Field keyField : keyFields) {
         Object key = keyField.get(task);
         if (key != null) {
            ComponentName component = (ComponentName)getComponentMethod.invoke(key);
            if (component != null) {
               return component.getPackageName();
            }
         }
      }

      return null;
   }

   public final void restoreViews(View stackView, ArrayList<TaskCardState> states) {
      try {
         // A failure to leave menu mode is only logged, so the cards below are still restored.
         setIsShowingMenuMethod.invoke(stackView, false);
      } catch (ReflectiveOperationException e) {
         NativeModule.warning("Could not leave native task menu mode", e);
      }

      for(TaskCardState state : states) {
         View view = state.view;
         // Running animations are cancelled first so they cannot overwrite the restored
         // visibility, alpha and elevation afterwards.
         view.animate().cancel();
         view.setVisibility(state.visibility);
         view.setAlpha(state.alpha);
         view.setTranslationZ(state.translationZ);
         view.setImportantForAccessibility(state.importantForAccessibility);
      }
   }

   public final void showMenu(View taskView, View stackView, Object task, String packageName) throws IllegalAccessException, InvocationTargetException {
      if (activePopup != null) {
         activePopup.dismiss();
      }

      // When the stack already reports menu mode, nothing further happens, although any previous
      // popup has already been dismissed above.
      if (!(Boolean)isShowingMenuMethod.invoke(stackView)) {
         boolean locked = isLockedField.getBoolean(task);
         ArrayList<TaskCardState> states = new ArrayList<>();

         // Every card's state is captured before anything changes, so restoreViews can return each
         // card to exactly these values.
         for(View view : (Iterable<View>)this.getTaskViewsMethod.invoke(stackView)) {
            int visibility = view.getVisibility();
            float alpha = view.getAlpha();
            float translationZ = view.getTranslationZ();
            int importantForAccessibility = view.getImportantForAccessibility();
            states.add(new TaskCardState(view, visibility, alpha, translationZ, importantForAccessibility));
         }

         // Cancel any touch still in progress on the stack before entering menu mode.
         long now = SystemClock.uptimeMillis();
         // Action 3 is MotionEvent.ACTION_CANCEL; the event is recycled in finally even if
         // dispatch throws.
         MotionEvent cancelEvent = MotionEvent.obtain(now, now, 3, 0.0F, 0.0F, 0);

         try {
            stackView.dispatchTouchEvent(cancelEvent);
         } finally {
            cancelEvent.recycle();
         }

         this.setIsShowingMenuMethod.invoke(stackView, true);

         for(TaskCardState state : states) {
            View view = state.view;
            view.animate().cancel();
            // The pressed card is raised to translationZ 10, while every other card becomes
            // transparent, INVISIBLE (4) and hidden from accessibility together with its
            // descendants (4).
            if (view == taskView) {
               view.setTranslationZ(10.0F);
            } else {
               view.setAlpha(0.0F);
               view.setVisibility(4);
               view.setImportantForAccessibility(4);
            }
         }

         LongPressPopup popup;
         try {
            PopupListener popupListener = new PopupListener();
            popupListener.owner = this;
            popupListener.taskView = taskView;
            popupListener.task = task;
            popupListener.packageName = packageName;
            popupListener.locked = locked;
            VarHandle.storeStoreFence();
            DispatchTask3 primaryAction = new DispatchTask3(0);
            primaryAction.target = this;
            primaryAction.view = taskView;
            primaryAction.argument = task;
            primaryAction.text = packageName;
            VarHandle.storeStoreFence();
            DispatchTask3 packageAction = null;
            // The package-wide action is offered only when allTasksInPackage confirms the task's
            // keys; otherwise null is passed to the popup.
            if (allTasksInPackage(task, packageName)) {
               packageAction = new DispatchTask3(1);
               packageAction.target = this;
               packageAction.view = taskView;
               packageAction.argument = task;
               packageAction.text = packageName;
               VarHandle.storeStoreFence();
            }

            DeferredTask restoreTask = new DeferredTask(2);
            restoreTask.target = this;
            restoreTask.arg = stackView;
            restoreTask.extra = states;
            VarHandle.storeStoreFence();
            popup = new LongPressPopup(taskView, stackView, locked, popupListener, primaryAction, packageAction, restoreTask);
            activePopup = popup;
         } catch (RuntimeException e) {
            // If building the popup fails, menu mode and the cards are restored before the
            // exception is rethrown.
            this.restoreViews(stackView, states);
            throw e;
         }

         this.attachedView = taskView;
         taskView.addOnAttachStateChangeListener(popup.attachStateListener);
         View anchor = popup.anchor;
         popup.treeObserver = anchor.getViewTreeObserver();
         popup.treeObserver.addOnGlobalLayoutListener(popup.layoutListener);

         try {
            // Gravity 8388659 is TOP|START, so offsets 0,0 place the window at the top-left of the
            // anchor's window; a failed show dismisses the popup and rethrows.
            popup.popupWindow.showAtLocation(anchor, 8388659, 0, 0);
         } catch (RuntimeException e) {
            popup.dismiss();
            throw e;
         }

         // Constant 0 is HapticFeedbackConstants.LONG_PRESS, and the feedback fires only after the
         // popup is showing.
         if (NativeModule.config().haptics) {
            taskView.performHapticFeedback(0);
         }
      }

   }

   /**
    * Flag 268435456 is FLAG_ACTIVITY_NEW_TASK, which is needed when the view's context is not an
    * Activity.
    */
   public static void openAppSettings(View view, String packageName) {
      Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
      intent.setData(Uri.parse("package:" + packageName));
      intent.addFlags(268435456);
      view.getContext().startActivity(intent);
   }

   /**
    * The config is read on every call, so a change applies at the next check; both the master
    * switch and the recents long-press option must be on.
    */
   public static boolean isLongPressEnabled() {
      ModuleConfig config = NativeModule.config();
      return config.enabled && config.recentsCardLongPress;
   }
}
