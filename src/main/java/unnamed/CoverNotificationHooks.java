/*
 * Hooks SystemUI notification code so that notification rows shown on the cover screen get
 * adjusted long-press menu and modal-card handling. install looks up every class, field and method
 * by name through the given class loader. It picks the long-click target by the signature of
 * isTinyScreen and attaches hook objects that share this instance and its cached reflective
 * handles. Per-window state lives in AttachLayoutListener objects: adjustCardWidth,
 * restoreStockMenu and detach apply or undo the layout and menu changes for one such state, and
 * isCoverableRow decides which rows qualify.
 */
package unnamed;

import android.content.Context;
import android.graphics.Insets;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowInsets;
import android.widget.FrameLayout;

import com.belvenix.module.NativeModule;

import io.github.libxposed.api.XposedInterface;

import java.lang.invoke.VarHandle;
import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.WeakHashMap;

public final class CoverNotificationHooks {
    public ThreadLocal rowStates;
    /**
     * Weak keys let entries drop out once their key is collected. detach removes states from here
     * by identity.
     */
    public WeakHashMap weakStates;
    /**
     * Null when the window-insets hook could not be installed.
     */
    public ModalViewFields modalFields;
    public Class rowClass;
    public Class stackLayoutClass;
    public Class menuRowClass;
    public Field isExpandedField;
    public Field entryRowField;
    public Field modalWindowViewField;
    public Field modalEntryField;
    public Field menuParentField;
    public Field menuContainerField;
    public Method isPinnedMethod;
    public Method isHeadsUpStateMethod;
    public Method shouldShowPublicMethod;
    public Method getEntryMethod;
    public Method getProviderMethod;
    public Method createMenuMethod;
    public Method createMenuViewsMethod;

    /**
     * True only when both the module switch and its cover long-press option are on.
     */
    public static boolean isCoverLongPressEnabled() {
        ModuleConfig config = NativeModule.config();
        return config.enabled && config.coverNotificationLongPress;
    }

    /**
     * Everything is looked up first and hooks are installed only afterwards, so a missing class or
     * member aborts install before any hook is in place.
     */
    public static void install(NativeModule module, ClassLoader loader) throws ReflectiveOperationException {
        try {
            boolean isTwoArg;
            CoverNotificationHooks hooks;
            CoverHookTargets targets;
            ModalViewFields modalViewFields;
            hooks = new CoverNotificationHooks();
            hooks.rowStates = new ThreadLocal();
            hooks.weakStates = new WeakHashMap();
            Class<?> rowClass = loader.loadClass("com.android.systemui.statusbar.notification.row.ExpandableNotificationRow");
            hooks.rowClass = rowClass;
            Class<?> stackLayoutClass = loader.loadClass("com.android.systemui.statusbar.notification.stack.NotificationStackScrollLayout");
            hooks.stackLayoutClass = stackLayoutClass;
            Class<?> menuRowClass = loader.loadClass("com.android.systemui.statusbar.notification.row.MiuiNotificationMenuRow");
            hooks.menuRowClass = menuRowClass;
            Class<?> entryClass = loader.loadClass("com.android.systemui.statusbar.notification.collection.NotificationEntry");
            Class<?> modalWindowViewClass = loader.loadClass("com.android.systemui.statusbar.notification.modal.ModalWindowView");
            Class<?> modalControllerClass = loader.loadClass("com.android.systemui.statusbar.notification.modal.ModalControllerImpl");
            Class<?> miuiConfigsClass = loader.loadClass("com.miui.utils.configs.MiuiConfigs");
            // isTinyScreen exists either as (Context, boolean) or as (Context). The two-argument
            // form is tried first; if neither exists, the second NoSuchMethodException ends
            // install.
            Class<?>[] configParams = new Class<?>[2];
            configParams[0] = Context.class;
            Class<?> cls = boolean.class;
            configParams[1] = cls;
            Method configsMethod = null;
            try {
                configsMethod = miuiConfigsClass.getDeclaredMethod("isTinyScreen", configParams);
            } catch (NoSuchMethodException e) {
                configsMethod = miuiConfigsClass.getDeclaredMethod("isTinyScreen", Context.class);
            }
            if (configsMethod.getParameterCount() == 2) {
                isTwoArg = true;
            } else {
                isTwoArg = false;
            }
            // The one-argument form pairs with the row's own doLongClickCallback. The two-argument
            // form instead hooks the view binder's synthetic lambda and keeps its captured field
            // f$1 and the injector's view field for the hook to read.
            if (!isTwoArg) {
                Class<?> menuItemClass = loader.loadClass("com.android.systemui.plugins.statusbar.NotificationMenuRowPlugin$MenuItem");
                Method doLongClickMethod = rowClass.getDeclaredMethod("doLongClickCallback", menuItemClass);
                targets = new CoverHookTargets(doLongClickMethod, null, null, null);
            } else {
                Class<?> viewBinderClass = loader.loadClass("com.miui.systemui.notification.view.viewbinder.NotificationRowViewBinder$$ExternalSyntheticLambda0");
                Class<?> longClickEventClass = loader.loadClass("com.miui.systemui.notification.view.viewbinder.NotificationRowViewBinder$LongClickEvent");
                Method setValue = viewBinderClass.getDeclaredMethod("invoke", Object.class);
                Field entryRowField2 = viewBinderClass.getDeclaredField("f$1");
                entryRowField2.setAccessible(true);
                Class<?> expandableViewInjectorClass = loader.loadClass("com.android.systemui.statusbar.notification.row.ExpandableViewInjector");
                Field viewField = NotificationHooks.getAccessibleField(expandableViewInjectorClass, "view");
                targets = new CoverHookTargets(setValue, longClickEventClass, entryRowField2, viewField);
            }
            Method animEnterModalMethod = modalControllerClass.getDeclaredMethod("tryAnimEnterModal", rowClass);
            Method addMenuMethod = modalWindowViewClass.getDeclaredMethod("addMenu", entryClass);
            Method removeMenuMethod = modalWindowViewClass.getDeclaredMethod("removeMenu", new Class<?>[0]);
            // The fields and methods cached from here on are read later by the hooks and the
            // helper methods below, so each one must resolve or install fails.
            hooks.isExpandedField = NotificationHooks.getAccessibleField(stackLayoutClass, "mIsExpanded");
            hooks.entryRowField = NotificationHooks.getAccessibleField(entryClass, "row");
            Field modalWindowViewField = modalControllerClass.getDeclaredField("modalWindowView");
            modalWindowViewField.setAccessible(true);
            hooks.modalWindowViewField = modalWindowViewField;
            Field modalEntryField = modalWindowViewClass.getDeclaredField("mEntry");
            modalEntryField.setAccessible(true);
            hooks.modalEntryField = modalEntryField;
            hooks.menuParentField = NotificationHooks.getAccessibleField(menuRowClass, "mParent");
            Field menuContainerField = menuRowClass.getDeclaredField("mMenuContainer");
            menuContainerField.setAccessible(true);
            hooks.menuContainerField = menuContainerField;
            // getMethod also finds public inherited methods, whereas the getDeclaredMethod calls
            // see only members declared by the named class.
            hooks.isPinnedMethod = rowClass.getMethod("isPinned", new Class<?>[0]);
            hooks.isHeadsUpStateMethod = rowClass.getMethod("isHeadsUpState", new Class<?>[0]);
            hooks.shouldShowPublicMethod = rowClass.getMethod("shouldShowPublic", new Class<?>[0]);
            hooks.getEntryMethod = rowClass.getMethod("getEntry", new Class<?>[0]);
            hooks.getProviderMethod = rowClass.getMethod("getProvider", new Class<?>[0]);
            hooks.createMenuMethod = menuRowClass.getMethod("createMenu", ViewGroup.class);
            // cls is boolean.class, so this resolves the createMenuViews overload that takes one
            // boolean.
            Method createMenuViewsMethod = menuRowClass.getDeclaredMethod("createMenuViews", cls);
            hooks.createMenuViewsMethod = createMenuViewsMethod;
            Method deoptimizedTargetMethod = targets.longClickMethod;
            // Both the long-click target and createMenuViews must be deoptimized. If either fails,
            // install throws here, before any hook has been installed.
            if (!module.deoptimize(deoptimizedTargetMethod)
                || !module.deoptimize(createMenuViewsMethod)) {
                throw new ReflectiveOperationException("Cannot isolate the cover notification menu checks");
            }
            XposedInterface.ExceptionMode mode = XposedInterface.ExceptionMode.PROTECTIVE;
            // The tiny-screen hook carries the isTwoArg flag because the intercepted signature
            // differs between the two variants.
            TinyScreenHook tinyScreenHook = new TinyScreenHook();
            tinyScreenHook.hooks = hooks;
            tinyScreenHook.twoArgVariant = isTwoArg;
            VarHandle.storeStoreFence();
            module.hook(configsMethod)
                .setExceptionMode(mode)
                .intercept(tinyScreenHook);
            // CoverCheckHook is built with 0 here and with 1 for the long-click target.
            // CoverMenuHooker is built with 0, 1 and 2 for addMenu, removeMenu and
            // createMenuViews.
            CoverCheckHook enterModalHook = new CoverCheckHook(0);
            enterModalHook.hooks = hooks;
            enterModalHook.targets = targets;
            VarHandle.storeStoreFence();
            module.hook(animEnterModalMethod)
                .setExceptionMode(mode)
                .intercept(enterModalHook);
            CoverMenuHooker addMenuHook = new CoverMenuHooker(0);
            addMenuHook.hooks = hooks;
            VarHandle.storeStoreFence();
            module.hook(addMenuMethod)
                .setExceptionMode(mode)
                .intercept(addMenuHook);
            CoverMenuHooker removeMenuHook = new CoverMenuHooker(1);
            removeMenuHook.hooks = hooks;
            VarHandle.storeStoreFence();
            module.hook(removeMenuMethod)
                .setExceptionMode(mode)
                .intercept(removeMenuHook);
            CoverMenuHooker createMenuViewsHook = new CoverMenuHooker(2);
            createMenuViewsHook.hooks = hooks;
            VarHandle.storeStoreFence();
            module.hook(createMenuViewsMethod)
                .setExceptionMode(mode)
                .intercept(createMenuViewsHook);
            // Card-width adaptation is optional. Any failure while resolving its fields or hooking
            // onApplyWindowInsets is logged and leaves modalFields null, while the other hooks
            // stay installed.
            try {
                Field modalRowField = modalWindowViewClass.getDeclaredField("mModalRow");
                modalRowField.setAccessible(true);
                Field showMenuField = modalWindowViewClass.getDeclaredField("mShowMenu");
                showMenuField.setAccessible(true);
                Field sidePaddingsField = modalWindowViewClass.getDeclaredField("mSidePaddings");
                sidePaddingsField.setAccessible(true);
                // These three handles are the ones adjustCardWidth reads through its fields
                // argument.
                modalViewFields = new ModalViewFields(modalRowField, showMenuField, sidePaddingsField);
                Method onApplyWindowInsetsMethod = modalWindowViewClass.getDeclaredMethod("onApplyWindowInsets", WindowInsets.class);
                HookDispatcher3 insetsHook = new HookDispatcher3(10);
                insetsHook.target = hooks;
                insetsHook.extra = modalViewFields;
                VarHandle.storeStoreFence();
                module.hook(onApplyWindowInsetsMethod)
                    .setExceptionMode(mode)
                    .intercept(insetsHook);
            } catch (ReflectiveOperationException | RuntimeException | LinkageError e) {
                Logger.warn("Cannot adapt cover notification card width; native layout retained", e);
                modalViewFields = null;
            }
            hooks.modalFields = modalViewFields;
            // modalFields is assigned before the long-click hook is installed.
            CoverCheckHook longClickHook = new CoverCheckHook(1);
            longClickHook.hooks = hooks;
            longClickHook.targets = targets;
            VarHandle.storeStoreFence();
            module.hook(deoptimizedTargetMethod)
                .setExceptionMode(XposedInterface.ExceptionMode.PROTECTIVE)
                .intercept(longClickHook);
            VarHandle.storeStoreFence();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Widens the modal copy of a notification card on the cover screen by giving it negative side
     * margins equal to the padding the modal view has beyond its side padding and insets. The
     * change is undone when the feature is off or no extra space remains. The method acts only
     * while the modal view still shows the entry held in state.
     */
    public final void adjustCardWidth(View modalView, AttachLayoutListener state, ModalViewFields fields) throws IllegalAccessException {
        Reference entryRef = state.targetRef;
        Object entry;
        if (entryRef == null) {
            entry = null;
        } else {
            entry = entryRef.get();
        }
        // If the entry was collected or the modal view now shows another entry, nothing changes,
        // not even a restore.
        if (entry != null && this.modalEntryField.get(modalView) == entry) {
            // If any feature switch is off, the menu is hidden or the view is not on the cover
            // screen, the stock layout is put back.
            if (isCoverLongPressEnabled() && NativeModule.config().notificationFullscreen
                    && fields.showMenu.getBoolean(modalView) && CoverScreen.isOnCoverScreen(modalView)) {
                View row = (View) fields.modalRow.get(modalView);
                // The row must be attached, be a direct child of the modal view and differ from
                // the entry's own row; otherwise the call returns without touching the layout.
                if (row != null && row.isAttachedToWindow() && row.getParent() == modalView && row != entryRowField.get(entry)) {
                    Insets insets = state.insets;
                    if (insets != null) {
                        int sidePadding = fields.sidePaddings.getInt(modalView);
                        // The extra space is the padding left over after side padding and insets,
                        // floored at 0. For example, padding 80, side padding 24 and inset 16 give
                        // 40.
                        int extraLeft = Math.max(0, modalView.getPaddingLeft() - sidePadding - insets.left);
                        int extraRight = Math.max(0, modalView.getPaddingRight() - sidePadding - insets.right);
                        // With no extra space on either side there is nothing to widen, so any
                        // earlier change is undone.
                        if (extraLeft == 0 && extraRight == 0) {
                            state.restore();
                            return;
                        }
                        PaddingLayoutSnapshot override = state.snapshot;
                        // A snapshot taken for another row, or whose applied params have since
                        // been replaced, no longer matches the view, so it is restored before a
                        // new snapshot is made.
                        if (override != null && (override.viewRef.get() != row || row.getLayoutParams() != state.snapshot.appliedParams)) {
                            state.restore();
                        }
                        ViewGroup.LayoutParams layoutParams = row.getLayoutParams();
                        if (layoutParams instanceof FrameLayout.LayoutParams) {
                            FrameLayout.LayoutParams current = (FrameLayout.LayoutParams) layoutParams;
                            PaddingLayoutSnapshot active = state.snapshot;
                            FrameLayout.LayoutParams original;
                            // Margins are computed from the stock params kept in the snapshot, so
                            // repeated calls do not stack. A stock margin of 0 with 40 extra space
                            // gives -40 each time, not -80.
                            if (active == null) {
                                original = current;
                            } else {
                                original = active.originalParams;
                            }
                            // Only params with MATCH_PARENT width (-1), unspecified gravity (-1)
                            // and absolute margins are adjusted; any other layout is left as it
                            // is.
                            if (original.width == -1 && original.gravity == -1 && !original.isMarginRelative()) {
                                // Pull the card's margins out into the extra side padding of the modal view.
                                int leftMargin = original.leftMargin - extraLeft;
                                int rightMargin = original.rightMargin - extraRight;
                                // Params are replaced only when the margins differ, so matching
                                // margins do not trigger another setLayoutParams and layout
                                // request.
                                if (current.leftMargin != leftMargin || current.rightMargin != rightMargin) {
                                    FrameLayout.LayoutParams adjusted = new FrameLayout.LayoutParams(original);
                                    adjusted.leftMargin = leftMargin;
                                    adjusted.rightMargin = rightMargin;
                                    // The attach listener is added only when no snapshot exists
                                    // yet, so a row that is already tracked does not get it a
                                    // second time.
                                    if (state.snapshot == null) {
                                        row.addOnAttachStateChangeListener(state);
                                    }
                                    // The snapshot keeps a weak reference to the row, the stock
                                    // params and the applied params, which the staleness check
                                    // above compares against.
                                    state.snapshot = new PaddingLayoutSnapshot(new WeakReference<>(row), original, adjusted);
                                    row.setLayoutParams(adjusted);
                                    return;
                                }
                            }
                        }
                    }
                }
            } else {
                state.restore();
            }
        }
    }

    /**
     * Rebuilds the stock menu for the menu row that state borrowed. anchorRef is cleared first, so
     * each stored reference is handled at most once.
     */
    public final void restoreStockMenu(AttachLayoutListener state) {
        Reference menuRowRef = state.anchorRef;
        Object menuRow;
        if (menuRowRef == null) {
            menuRow = null;
        } else {
            menuRow = menuRowRef.get();
        }
        state.anchorRef = null;
        if (menuRow != null) {
            try {
                Object row = this.menuParentField.get(menuRow);
                View menuContainer = (View) menuContainerField.get(menuRow);
                // createMenu runs only if the parent row still has an entry and the menu container
                // is missing or detached, so a menu that is already in place is not built twice.
                if (row != null && getEntryMethod.invoke(row) != null && (menuContainer == null || menuContainer.getParent() == null)) {
                    this.createMenuMethod.invoke(menuRow, row);
                }
            } catch (ReflectiveOperationException | RuntimeException e) {
                Logger.warn("Cannot rebuild the stock notification menu", e);
                return;
            }
        }
    }

    /**
     * A view qualifies only if it is a row attached on the cover screen that is not pinned, not in
     * heads-up state and not showing its public version. The instance check comes first, so the
     * reflective calls run only on row objects.
     */
    public final boolean isCoverableRow(View view) throws IllegalAccessException, InvocationTargetException {
        return rowClass.isInstance(view) && view.isAttachedToWindow() && CoverScreen.isOnCoverScreen(view)
                && !(Boolean) isPinnedMethod.invoke(view)
                && !(Boolean) isHeadsUpStateMethod.invoke(view)
                && !(Boolean) shouldShowPublicMethod.invoke(view);
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    // Drops a modal window's cover state: forgets it, puts the card's layout back and rebuilds the
    // stock menu it borrowed.
    public final void detach(AttachLayoutListener state) {
        // Removes every entry whose value is this exact state, whatever its key.
        weakStates.values().removeIf(value -> value == state);
        state.restore();
        restoreStockMenu(state);
    }

    // Each hook set registers its menus, so a settings change can reset the open cover menus.
    {
        // Runs when the object is constructed at the start of install, before any of its fields
        // have been filled in.
        NotificationMenus.register(this);
    }
}
