/*
 * Intercepts hooked calls so that a notification's long-press menu can be built and shown on a
 * cover view, with kind picking one of three behaviours. All three share the
 * CoverNotificationHooks instance in hooks: its weak map from cover to state, its reflective
 * fields and methods, and its per-thread method-context slot. Kind 0 builds the main row's menu
 * and anchors it to the cover before the original call runs. Kind 1 runs the original call and
 * then detaches the cover's state. Any other kind runs a call on an anchored menu with the context
 * installed. Every throwable leaves intercept unwrapped through sneakyThrow.
 */
package unnamed;

import android.view.View;
import android.view.ViewParent;

import io.github.libxposed.api.XposedInterface;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.lang.reflect.Method;

public final class CoverMenuHooker implements XposedInterface.Hooker {
    public final int kind;

    public CoverMenuHooker(int kind) {
        this.kind = kind;
    }

    /**
     * Assigned after construction; intercept reads it with no null check, so it must be set before
     * the hook can fire.
     */
    public CoverNotificationHooks hooks;

    @Override
    public final Object intercept(XposedInterface.Chain chain) {
        try {
            CoverNotificationHooks hooks = this.hooks;
            switch (kind) {
                case 0: { // Builds the menu of the manager's main view for this cover, then runs the original call.
                    Field menuView = hooks.menuContainerField;
                    View cover = (View) chain.getThisObject();
                    AttachLayoutListener state = (AttachLayoutListener) hooks.weakStates.get(cover);
                    Object manager = chain.getArg(0);
                    // Each guard from here on falls back to the plain original call with no side
                    // effects. Kind 0 only changes behaviour when the feature is on, the cover has
                    // tracked state and a manager argument is present.
                    if (!CoverNotificationHooks.isCoverLongPressEnabled() || state == null || manager == null) {
                        return chain.proceed();
                    }
                    Reference managerRef = state.targetRef;
                    // The manager argument must be the same object as the one the state recorded
                    // and the one held by the cover's modal entry field.
                    if ((managerRef == null ? null : managerRef.get()) != manager
                            || hooks.modalEntryField.get(cover) != manager) {
                        return chain.proceed();
                    }
                    View mainView = (View) hooks.entryRowField.get(manager);
                    // The cover's display is checked for null before its id is read. The cover and
                    // the main row must share a display id.
                    if (!hooks.isCoverableRow(mainView) || cover.getDisplay() == null
                            || cover.getDisplay().getDisplayId() != mainView.getDisplay().getDisplayId()) {
                        return chain.proceed();
                    }
                    Object main = hooks.getProviderMethod.invoke(mainView);
                    if (!hooks.menuRowClass.isInstance(main)) {
                        return chain.proceed();
                    }
                    Object anchor = hooks.menuParentField.get(main);
                    // The menu must be either unanchored or anchored to this main row. A menu view
                    // that already has a parent counts as shown and is left alone.
                    if (anchor != null && anchor != mainView) {
                        return chain.proceed();
                    }
                    View currentMenuView = (View) menuView.get(main);
                    if (currentMenuView != null && currentMenuView.getParent() != null) {
                        return chain.proceed();
                    }
                    // The anchor is recorded before the menu is built, so the default branch can
                    // recognise this menu, by identity, when its own hooked methods run.
                    state.anchorRef = new WeakReference<>(main);
                    try {
                        try {
                            Method contextMethod = hooks.createMenuViewsMethod;
                            ThreadLocal contextSlot = hooks.rowStates;
                            // The slot's previous context is saved and restored in finally, so
                            // nested hooked calls on the same thread see their own context again
                            // afterwards.
                            MethodContext previous = (MethodContext) contextSlot.get();
                            MethodContext current = new MethodContext();
                            current.method = contextMethod;
                            contextSlot.set(current);
                            try {
                                hooks.createMenuMethod.invoke(main, mainView);
                            } finally {
                                // Restore whatever context was installed before.
                                if (previous == null) {
                                    contextSlot.remove();
                                } else {
                                    contextSlot.set(previous);
                                }
                            }
                        } catch (ReflectiveOperationException | RuntimeException e) {
                            // If the menu cannot be built, the state is detached and an error is
                            // logged, but execution continues and the original call still
                            // proceeds.
                            hooks.detach(state);
                            Logger.error("Cannot build the full cover notification menu", e);
                        }
                        Object result = chain.proceed();
                        ModalViewFields modal = hooks.modalFields;
                        // The card width is only adjusted when the modal view fields were
                        // resolved.
                        if (modal != null) {
                            hooks.adjustCardWidth(cover, state, modal);
                        }
                        return result;
                    } finally {
                        // This runs even when proceed throws. The state is detached unless the
                        // menu view ended up as a direct child of this cover.
                        View hostedView = (View) menuView.get(main);
                        if (hostedView == null || hostedView.getParent() != cover) {
                            hooks.detach(state);
                        }
                    }
                }
                case 1: { // Releases the cover state once the original call has run.
                    // The original call runs first, so it still sees the cover's state before that
                    // state is detached.
                    Object result = chain.proceed();
                    var hostState = (AttachLayoutListener) hooks.weakStates.get(chain.getThisObject());
                    if (hostState != null) {
                        hooks.detach(hostState);
                    }
                    return result;
                }
                default: { // Runs the original call with the method context installed for a menu shown on a cover.
                    Object menu = chain.getThisObject();
                    View menuView = (View) hooks.menuContainerField.get(menu);
                    if (menuView != null) {
                        ViewParent parent = menuView.getParent();
                        if (parent instanceof View) {
                            View cover = (View) parent;
                            AttachLayoutListener state = (AttachLayoutListener) hooks.weakStates.get(cover);
                            if (state != null) {
                                Reference menuRef = state.anchorRef;
                                // The context is installed only when kind 0 anchored this exact
                                // menu to this cover, the feature is enabled and the menu's parent
                                // row is coverable.
                                if ((menuRef != null ? menuRef.get() : null) == menu && CoverNotificationHooks.isCoverLongPressEnabled()
                                        && hooks.isCoverableRow((View) hooks.menuParentField.get(menu))) {
                                    Method contextMethod = hooks.createMenuViewsMethod;
                                    ThreadLocal contextSlot = hooks.rowStates;
                                    MethodContext previous = (MethodContext) contextSlot.get();
                                    MethodContext current = new MethodContext();
                                    current.method = contextMethod;
                                    contextSlot.set(current);
                                    try {
                                        return chain.proceed();
                                    } finally {
                                        if (previous == null) {
                                            contextSlot.remove();
                                        } else {
                                            contextSlot.set(previous);
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // In every other case the original call runs with the thread's context left
                    // untouched.
                    return chain.proceed();
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to the erased type parameter is unchecked and never fails, so checked
        // exceptions escape undeclared. The RuntimeException return type only lets callers write
        // throw sneakyThrow(...).
        throw (T) thrown;
    }
}
