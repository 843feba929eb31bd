/*
 * Pairs an integer action id with a platform AccessibilityNodeInfo.AccessibilityAction. Whenever
 * the caller passes no platform object, one is built from the id and label, so every instance
 * holds one. The static initializer creates wrappers for the standard ids and keeps eight of them
 * in public constants; it uses the extended-selection platform action only on releases that report
 * it. Equality and hashing go through the wrapped platform action alone. toString names the action
 * from its id through ActionNames and falls back to the platform label for ids it cannot name.
 */
package unnamed;

import android.os.Build;
import android.view.accessibility.AccessibilityNodeInfo;

public final class AccessibilityActionCompat {
   public static final AccessibilityActionCompat ACCESSIBILITY_FOCUS;
   public static final AccessibilityActionCompat CLEAR_ACCESSIBILITY_FOCUS;
   public static final AccessibilityActionCompat SCROLL_FORWARD;
   public static final AccessibilityActionCompat SCROLL_BACKWARD;
   public static final AccessibilityActionCompat SCROLL_UP;
   public static final AccessibilityActionCompat SCROLL_LEFT;
   public static final AccessibilityActionCompat SCROLL_DOWN;
   public static final AccessibilityActionCompat SCROLL_RIGHT;
   /**
    * Never null after construction, because the constructor substitutes a freshly built platform
    * action for a null argument; equals and hashCode still handle null.
    */
   public final Object platformAccessibilityAction;
   /**
    * Kept alongside the platform action so toString can look up a name; equals and hashCode never
    * read it.
    */
   public final int actionId;

   static {
      // A null first argument makes the constructor build the platform action from the id with a
      // null label; the ids in this run are the powers of two from 1 up to 2097152.
      new AccessibilityActionCompat(null, 1, null, null);
      new AccessibilityActionCompat(null, 2, null, null);
      new AccessibilityActionCompat(null, 4, null, null);
      new AccessibilityActionCompat(null, 8, null, null);
      new AccessibilityActionCompat(null, 16, null, null);
      new AccessibilityActionCompat(null, 32, null, null);
      ACCESSIBILITY_FOCUS = new AccessibilityActionCompat(null, 64, null, null);
      CLEAR_ACCESSIBILITY_FOCUS = new AccessibilityActionCompat(null, 128, null, null);
      new AccessibilityActionCompat(null, 256, null, GranularityArguments.class);
      new AccessibilityActionCompat(null, 512, null, GranularityArguments.class);
      new AccessibilityActionCompat(null, 1024, null, HtmlElementArguments.class);
      new AccessibilityActionCompat(null, 2048, null, HtmlElementArguments.class);
      SCROLL_FORWARD = new AccessibilityActionCompat(null, 4096, null, null);
      SCROLL_BACKWARD = new AccessibilityActionCompat(null, 8192, null, null);
      new AccessibilityActionCompat(null, 16384, null, null);
      new AccessibilityActionCompat(null, 32768, null, null);
      new AccessibilityActionCompat(null, 65536, null, null);
      new AccessibilityActionCompat(null, 131072, null, SelectionArguments.class);
      new AccessibilityActionCompat(null, 262144, null, null);
      new AccessibilityActionCompat(null, 524288, null, null);
      new AccessibilityActionCompat(null, 1048576, null, null);
      new AccessibilityActionCompat(null, 2097152, null, TextArguments.class);
      // From here on, each entry reuses a predefined platform action with its framework resource
      // id, so the constructor keeps the given object instead of building one.
      new AccessibilityActionCompat(AccessibilityNodeInfo.AccessibilityAction.ACTION_SHOW_ON_SCREEN, android.R.id.accessibilityActionShowOnScreen, null, null);
      new AccessibilityActionCompat(AccessibilityNodeInfo.AccessibilityAction.ACTION_SCROLL_TO_POSITION, android.R.id.accessibilityActionScrollToPosition, null, PositionArguments.class);
      SCROLL_UP = new AccessibilityActionCompat(AccessibilityNodeInfo.AccessibilityAction.ACTION_SCROLL_UP, android.R.id.accessibilityActionScrollUp, null, null);
      SCROLL_LEFT = new AccessibilityActionCompat(AccessibilityNodeInfo.AccessibilityAction.ACTION_SCROLL_LEFT, android.R.id.accessibilityActionScrollLeft, null, null);
      SCROLL_DOWN = new AccessibilityActionCompat(AccessibilityNodeInfo.AccessibilityAction.ACTION_SCROLL_DOWN, android.R.id.accessibilityActionScrollDown, null, null);
      SCROLL_RIGHT = new AccessibilityActionCompat(AccessibilityNodeInfo.AccessibilityAction.ACTION_SCROLL_RIGHT, android.R.id.accessibilityActionScrollRight, null, null);
      new AccessibilityActionCompat(AccessibilityNodeInfo.AccessibilityAction.ACTION_PAGE_UP, android.R.id.accessibilityActionPageUp, null, null);
      new AccessibilityActionCompat(AccessibilityNodeInfo.AccessibilityAction.ACTION_PAGE_DOWN, android.R.id.accessibilityActionPageDown, null, null);
      new AccessibilityActionCompat(AccessibilityNodeInfo.AccessibilityAction.ACTION_PAGE_LEFT, android.R.id.accessibilityActionPageLeft, null, null);
      new AccessibilityActionCompat(AccessibilityNodeInfo.AccessibilityAction.ACTION_PAGE_RIGHT, android.R.id.accessibilityActionPageRight, null, null);
      new AccessibilityActionCompat(AccessibilityNodeInfo.AccessibilityAction.ACTION_CONTEXT_CLICK, android.R.id.accessibilityActionContextClick, null, null);
      new AccessibilityActionCompat(AccessibilityNodeInfo.AccessibilityAction.ACTION_SET_PROGRESS, android.R.id.accessibilityActionSetProgress, null, ScopeBase.class);
      new AccessibilityActionCompat(AccessibilityNodeInfo.AccessibilityAction.ACTION_MOVE_WINDOW, android.R.id.accessibilityActionMoveWindow, null, BaseTextStyle.class);
      new AccessibilityActionCompat(AccessibilityNodeInfo.AccessibilityAction.ACTION_SHOW_TOOLTIP, android.R.id.accessibilityActionShowTooltip, null, null);
      new AccessibilityActionCompat(AccessibilityNodeInfo.AccessibilityAction.ACTION_HIDE_TOOLTIP, android.R.id.accessibilityActionHideTooltip, null, null);
      new AccessibilityActionCompat(AccessibilityNodeInfo.AccessibilityAction.ACTION_PRESS_AND_HOLD, android.R.id.accessibilityActionPressAndHold, null, null);
      new AccessibilityActionCompat(AccessibilityNodeInfo.AccessibilityAction.ACTION_IME_ENTER, android.R.id.accessibilityActionImeEnter, null, null);
      new AccessibilityActionCompat(AccessibilityNodeInfo.AccessibilityAction.ACTION_DRAG_START, android.R.id.accessibilityActionDragStart, null, null);
      new AccessibilityActionCompat(AccessibilityNodeInfo.AccessibilityAction.ACTION_DRAG_DROP, android.R.id.accessibilityActionDragDrop, null, null);
      new AccessibilityActionCompat(AccessibilityNodeInfo.AccessibilityAction.ACTION_DRAG_CANCEL, android.R.id.accessibilityActionDragCancel, null, null);
      new AccessibilityActionCompat(AccessibilityNodeInfo.AccessibilityAction.ACTION_SHOW_TEXT_SUGGESTIONS, android.R.id.accessibilityActionShowTextSuggestions, null, null);
      new AccessibilityActionCompat(AccessibilityNodeInfo.AccessibilityAction.ACTION_SCROLL_IN_DIRECTION, android.R.id.accessibilityActionScrollInDirection, null, null);
      Object extendedSelection;
      int sdk = Build.VERSION.SDK_INT;
      // Extended selection needs at least the first minor release of API 36.
      if (sdk >= 36 && (sdk < 36 ? sdk * 100000 : ActionNames.sdkIntFull()) >= 3600001) {
         extendedSelection = ActionNames.extendedSelectionAction();
      } else {
         // Below that release, for example on API 35 where sdk >= 36 is false, the action stays
         // null and the constructor builds a plain platform action for id 16908383 with no label.
         extendedSelection = null;
      }

      new AccessibilityActionCompat(extendedSelection, 16908383, null, null);
   }

   /**
    * With no platform action supplied, the delegated constructor builds one from this id and
    * label.
    */
   public AccessibilityActionCompat(String label, int id) {
      this((Object)null, id, label, (Class)null);
   }

   /**
    * A non-null action must be an AccessibilityNodeInfo.AccessibilityAction, because toString
    * casts it to that type; its own id is not checked against actionId.
    */
   public AccessibilityActionCompat(Object action, int actionId, CharSequence label, Class argumentsClass) {
      this.actionId = actionId;
      Object platformAction = action;
      if (action == null) {
         platformAction = new AccessibilityNodeInfo.AccessibilityAction(actionId, label);
      }

      this.platformAccessibilityAction = platformAction;
   }

   @Override
   public final boolean equals(Object other) {
      if (other == null) {
         return false;
      } else if (!(other instanceof AccessibilityActionCompat)) {
         return false;
      } else {
         // Only the platform actions are compared, through their own equals, so the stored
         // actionId field plays no direct part.
         Object otherAction = ((AccessibilityActionCompat)other).platformAccessibilityAction;
         Object action = this.platformAccessibilityAction;
         if (action == null) {
            if (otherAction != null) {
               return false;
            }
         } else if (!action.equals(otherAction)) {
            return false;
         }

         return true;
      }
   }

   @Override
   public final int hashCode() {
      // Mirrors equals: the hash is the platform action's hash, or 0 for null, so equal wrappers
      // hash alike.
      Object action = this.platformAccessibilityAction;
      int hash;
      if (action != null) {
         hash = action.hashCode();
      } else {
         hash = 0;
      }

      return hash;
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("AccessibilityActionCompat: ");
      String name = ActionNames.nameOf(this.actionId);
      // For an id that ActionNames reports as "ACTION_UNKNOWN", the label is shown instead when
      // present. A custom action built with label "Archive" prints "AccessibilityActionCompat:
      // Archive", while an unknown id without a label keeps "ACTION_UNKNOWN".
      if (name.equals("ACTION_UNKNOWN") && ((AccessibilityNodeInfo.AccessibilityAction)this.platformAccessibilityAction).getLabel() != null) {
         name = ((AccessibilityNodeInfo.AccessibilityAction)this.platformAccessibilityAction).getLabel().toString();
      }

      builder.append(name);
      return builder.toString();
   }
}
