package unnamed;

import android.view.ViewGroup;

import io.github.libxposed.api.XposedInterface;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * Control-center panel hooks of CoverHooks, chosen by kind.
 * <p>
 * Kind 0 (slider details: onConfigurationChanged, onHidden, cancelPrepare of the panel controller;
 * primaryTarget = the brightness controller class, secondaryTarget = the volume LayoutTrackers or
 * null, primaryMethod = getSecondaryPanelContainer, secondaryMethod = the hooked method, auxiliary
 * = onConfigurationChanged): a configuration change undoes the fitted layout before the original
 * runs and fits again after it; hiding or cancelling undoes it and stops fitting until the next
 * prepareShow.
 * <p>
 * Kind 1 (QS detail: DetailPanelDelegate.prepareShow; secondaryTarget = the binding field,
 * primaryTarget = its detailContainer field, auxiliary = the constraint fields, primaryMethod and
 * secondaryMethod = the max-height getter and setter): the container's earlier layout is undone
 * before the panel is prepared, then it is registered (once) and fitted.
 */
public final class ContainerHook implements XposedInterface.Hooker {
    public final int kind;
    public Object primaryTarget;
    public Object secondaryTarget;
    public Object auxiliary;
    public Method primaryMethod;
    public Method secondaryMethod;

    public ContainerHook(int kind) {
        this.kind = kind;
    }

    @Override
    public Object intercept(XposedInterface.Chain chain) throws Throwable {
        Object self = chain.getThisObject();
        if (kind == 1) {
            Object binding = ((Field) secondaryTarget).get(self);
            Object container = binding == null ? null : ((Field) primaryTarget).get(binding);
            if (!(container instanceof ViewGroup)) return chain.proceed();
            ViewGroup group = (ViewGroup) container;
            QsDetailLayoutAdapter adapter = (QsDetailLayoutAdapter) CoverHooks.groupListeners.get(group);
            if (adapter != null) {
                adapter.pendingRestore = false;
                adapter.restoreLayout(group);
            }
            Object result = chain.proceed();
            // A container that is not the max-height layout gets no max-height handling.
            boolean maxHeight = primaryMethod.getDeclaringClass().isInstance(group);
            CoverHooks.registerGroup(group, (Field[]) auxiliary, maxHeight ? primaryMethod : null,
                    maxHeight ? secondaryMethod : null, null);
            CoverHooks.refresh(group);
            return result;
        }
        Class<?> brightness = (Class<?>) primaryTarget;
        LayoutTrackers trackers = (LayoutTrackers) secondaryTarget;
        if (!brightness.isInstance(self) && (trackers == null || !trackers.trackedClass.isInstance(self))) {
            return chain.proceed();
        }
        ViewGroup container = (ViewGroup) primaryMethod.invoke(self);
        QsDetailLayoutAdapter adapter = container == null ? null
                : (QsDetailLayoutAdapter) CoverHooks.groupListeners.get(container);
        if (adapter == null) return chain.proceed();
        if (secondaryMethod.equals(auxiliary)) {
            adapter.restoreLayout(container);
            Object result = chain.proceed();
            CoverHooks.refresh(container);
            return result;
        }
        Object result = chain.proceed();
        adapter.reapplyLayout();
        return result;
    }
}
