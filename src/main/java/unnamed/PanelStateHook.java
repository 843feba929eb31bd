/*
 * Installs three Xposed hooks into SystemUI's notification panel controller, on one specific
 * device and only with an incremental build starting with OS3. install resolves all reflective
 * fields and methods into one shared instance. It then hooks expandToNotifications,
 * onPanelStateChanged$2 and the expand helper's setVisible$2 with CoverBellHook variants 0, 1 and
 * 2, each pointing at that instance, and publishes the instance last. onExpandChanged tracks a
 * two-step expand: a true call arms it, and a later false call marks it expanded and posts a
 * ViewPostRunnable to the panel view tagged with the current generation.
 */
package unnamed;

import android.os.Build;
import android.view.View;

import com.belvenix.module.NativeModule;

import io.github.libxposed.api.XposedInterface;
import io.github.libxposed.api.XposedModule;

import java.lang.invoke.VarHandle;
import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.lang.reflect.Method;

public final class PanelStateHook {
    /**
     * Set only at the very end of install; once it is set, install returns at once.
     */
    public static PanelStateHook instance;
    public Field injectorField;
    public Field expandHelperField;
    public Field visibleField;
    public Field appearanceField;
    public Field openCloseListenerField;
    public Field outerThisField;
    public Field expandedVisibleField;
    public Field shadeWindowControllerField;
    public Field currentStateField;
    public Field panelVisibleField;
    /**
     * Fields of the shade window controller's state object, in the fixed order they are listed in
     * install.
     */
    public Field[] flagFields;

    public Field viewField;
    public Field panelStateField;
    public Field expandedHeightField;
    public Method isExpandedMethod;
    public Method makeExpandedInvisibleMethod;

    /**
     * Incremented on every completed expand and every reset; a posted action carries the value
     * current when it was posted, so anything posted before a reset holds an older one.
     */
    public int generation;
    /**
     * Set by a true onExpandChanged while not expanded; a false call does nothing unless it is
     * set.
     */
    public boolean pendingExpand;
    public boolean expanded;
    /**
     * -1 means nothing saved; both saved values start at -1 in install and return to it on reset.
     */
    public int savedRotation;
    public int savedState;
    public long timestamp;
    public WeakReference viewRef;

    public PanelStateHook() {
    }

    /**
     * The static instance guards against a second install, and the whole body is wrapped so any
     * Throwable, checked or not, is rethrown unchecked through sneakyThrow.
     */
    public static void install(NativeModule mod, ClassLoader cl) throws ReflectiveOperationException {
        try {
            if (instance != null) {
                return;
            }
            Class panelClass;
            Class shadeClass;
            if ("ruyi".equals(Build.DEVICE) && Build.VERSION.INCREMENTAL.startsWith("OS3.")) {
                panelClass = cl.loadClass("com.android.systemui.shade.NotificationPanelViewController");
                shadeClass = cl.loadClass("com.android.systemui.shade.NotificationShadeWindowControllerImpl");
            } else {
                return;
            }

            PanelStateHook instance = new PanelStateHook();
            instance.savedRotation = -1;
            instance.savedState = -1;
            instance.viewRef = new WeakReference(null);
            instance.viewField = findField(panelClass, "mView");
            Field panelStateField = panelClass.getDeclaredField("mCurrentPanelState");
            panelStateField.setAccessible(true);
            instance.panelStateField = panelStateField;
            Field expandedHeightField = panelClass.getDeclaredField("mExpandedHeight");
            expandedHeightField.setAccessible(true);
            instance.expandedHeightField = expandedHeightField;
            Field injectorField = panelClass.getDeclaredField("mNotifInjector");
            injectorField.setAccessible(true);
            instance.injectorField = injectorField;
            // The helper's fields are looked up on the declared type of the injector's
            // expandHelper field, and the outer controller on the type of the listener's this$0
            // field, the enclosing instance of an inner class.
            Field expandHelperField = findField(injectorField.getType(), "expandHelper");
            instance.expandHelperField = expandHelperField;
            instance.visibleField = findField(expandHelperField.getType(), "visible");
            instance.appearanceField = findField(expandHelperField.getType(), "appearance");
            instance.isExpandedMethod = panelClass.getDeclaredMethod("isExpanded", null);
            Field openCloseListenerField = panelClass.getDeclaredField("mOpenCloseListener");
            openCloseListenerField.setAccessible(true);
            instance.openCloseListenerField = openCloseListenerField;
            Field outerThisField = findField(openCloseListenerField.getType(), "this$0");
            instance.outerThisField = outerThisField;
            instance.expandedVisibleField = findField(outerThisField.getType(), "mExpandedVisible");
            instance.makeExpandedInvisibleMethod = outerThisField.getType().getDeclaredMethod("makeExpandedInvisible", null);
            Field shadeWindowControllerField = panelClass.getDeclaredField("mNotificationShadeWindowController");
            shadeWindowControllerField.setAccessible(true);
            instance.shadeWindowControllerField = shadeWindowControllerField;
            Field currentStateField = findField(shadeClass, "mCurrentState");
            instance.currentStateField = currentStateField;
            Class stateClass = currentStateField.getType();
            instance.panelVisibleField = findField(stateClass, "panelVisible");
            Field headsUpNotificationShowingField = stateClass.getDeclaredField("headsUpNotificationShowing");
            headsUpNotificationShowingField.setAccessible(true);
            Field remoteInputActiveField = stateClass.getDeclaredField("remoteInputActive");
            remoteInputActiveField.setAccessible(true);
            Field qsExpandedField = stateClass.getDeclaredField("qsExpanded");
            qsExpandedField.setAccessible(true);
            Field shadeOrQsExpandedField = stateClass.getDeclaredField("shadeOrQsExpanded");
            shadeOrQsExpandedField.setAccessible(true);
            Field controlCenterExpandedField = stateClass.getDeclaredField("controlCenterExpanded");
            controlCenterExpandedField.setAccessible(true);
            Field bouncerShowingField = stateClass.getDeclaredField("bouncerShowing");
            bouncerShowingField.setAccessible(true);
            Field keyguardShowingField = stateClass.getDeclaredField("keyguardShowing");
            keyguardShowingField.setAccessible(true);
            Field dozingField = stateClass.getDeclaredField("dozing");
            dozingField.setAccessible(true);
            Field isSwitchingUsersField = stateClass.getDeclaredField("isSwitchingUsers");
            isSwitchingUsersField.setAccessible(true);
            Field launchingActivityFromNotificationField = stateClass.getDeclaredField("launchingActivityFromNotification");
            launchingActivityFromNotificationField.setAccessible(true);
            Field forcePluginOpenField = stateClass.getDeclaredField("forcePluginOpen");
            forcePluginOpenField.setAccessible(true);
            instance.flagFields = new Field[]{headsUpNotificationShowingField, remoteInputActiveField, qsExpandedField, shadeOrQsExpandedField, controlCenterExpandedField, bouncerShowingField, keyguardShowingField, dozingField, isSwitchingUsersField, launchingActivityFromNotificationField, forcePluginOpenField};
            // The fence orders the stores into the instance before the hooks that receive it are
            // created.
            VarHandle.storeStoreFence();

            // All three targets are resolved before any hook is placed, so a missing method fails
            // before anything is hooked.
            Method expand = panelClass.getDeclaredMethod("expandToNotifications", null);
            Method state = panelClass.getDeclaredMethod("onPanelStateChanged$2", int.class);
            Method anim = expandHelperField.getType().getDeclaredMethod("setVisible$2", boolean.class);
            CoverBellHook expandHook = new CoverBellHook(0);
            expandHook.panelState = instance;
            VarHandle.storeStoreFence();
            ((XposedModule) mod).hook(expand).setExceptionMode(XposedInterface.ExceptionMode.PROTECTIVE).intercept(expandHook);
            CoverBellHook stateHook = new CoverBellHook(1);
            stateHook.panelState = instance;
            VarHandle.storeStoreFence();
            ((XposedModule) mod).hook(state).setExceptionMode(XposedInterface.ExceptionMode.PROTECTIVE).intercept(stateHook);
            CoverBellHook animHook = new CoverBellHook(2);
            animHook.panelState = instance;
            VarHandle.storeStoreFence();
            ((XposedModule) mod).hook(anim).setExceptionMode(XposedInterface.ExceptionMode.PROTECTIVE).intercept(animHook);
            // Published last, so a failure earlier leaves instance null.
            PanelStateHook.instance = instance;
        } catch (Throwable t) {
            // sneakyThrow never returns; the throw only lets this statement end the block.
            throw sneakyThrow(t);
        }
    }

    public static Field findField(Class clazz, String name) throws NoSuchFieldException {
        Field field = clazz.getDeclaredField(name);
        field.setAccessible(true);
        return field;
    }

    /**
     * True only for a non-null view attached to a window on the given display id, and then only if
     * ScaleFormatter.isRenderable also accepts it.
     */
    public static final boolean isOnDisplay(View view, int expectedDisplayId) {
        if (view != null && view.isAttachedToWindow() && view.getDisplay() != null && view.getDisplay().getDisplayId() == expectedDisplayId) {
            return ScaleFormatter.isRenderable(view);
        }
        return false;
    }

    public final void onExpandChanged(Object stateHolder, boolean z) throws IllegalAccessException {
        // A true call resets an expand that already completed, or otherwise arms one.
        if (z) {
            if (this.expanded) {
                reset();
            } else {
                pendingExpand = true;
            }
            return;
        }
        // A false call without a prior arming true call is ignored.
        if (!pendingExpand) {
            return;
        }

        this.expanded = true;
        this.generation++;
        int generation = this.generation;
        // The panel view comes from the holder's mView field, and the action is posted to it, so
        // it runs on that view's thread with the holder passed along as payload.
        View view = (View) viewField.get(stateHolder);
        ViewPostRunnable action = new ViewPostRunnable();
        action.targetState = this;
        action.expectedVersion = generation;
        action.view = view;
        action.payload = stateHolder;
        // The fence orders the action's field stores before it is handed to post.
        VarHandle.storeStoreFence();
        view.post(action);
    }

    /**
     * Bumping generation first marks any action posted earlier as belonging to an older
     * generation, then all tracked state returns to its initial values.
     */
    public final void reset() {
        generation++;
        viewRef.clear();
        expanded = false;
        pendingExpand = false;
        savedRotation = -1;
        savedState = -1;
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
