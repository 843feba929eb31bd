/*
 * Xposed hook body that keeps a long-press popup in step with its views, chosen by hookType and
 * sharing state through the owning TaskLongPressHook. Mode 0 runs the original call, then records
 * each view's long-click listener and long-clickable flag once and updates the view. Modes 1 and 2
 * run the original call and then hide the active popup: mode 1 only for the attached view, mode 2
 * only for a non-zero first argument. Any other mode dismisses a showing popup and otherwise
 * proceeds.
 */
package unnamed;

import android.view.View;

import io.github.libxposed.api.XposedInterface;

public final class LongClickHook implements XposedInterface.Hooker
{
    public TaskLongPressHook owner;
    public final int hookType;

    public LongClickHook(int opcode) {
        hookType = opcode;
    }

    public final Object intercept(XposedInterface.Chain chain)
    {
        try {
            int modeValue = hookType;

            return switch (modeValue)
            {
                case 1 -> {
                    TaskLongPressHook instance = owner;
                    Object result = chain.proceed();

                    if (instance.attachedView == chain.getThisObject())
                    {
                        LongPressPopup menuActiveWindow = instance.activePopup;
                        if (menuActiveWindow != null)
                            menuActiveWindow.hide();
                    }
                    yield result;
                }
                case 2 -> {
                    Object result = chain.proceed();
                    if (((Integer) chain.getArg(0)) != 0) {
                        LongPressPopup activeDialog = owner.activePopup;
                        if (activeDialog != null)
                            activeDialog.hide();
                    }
                    yield result;
                }
                default -> {
                    TaskLongPressHook instance = owner;
                    LongPressPopup activeDialog = instance.activePopup;
                    Object result = null;

                    // While a popup is showing, the original method is not called and null is
                    // returned, so the event only dismisses the popup.
                    if (activeDialog != null && activeDialog.popupWindow.isShowing()) {
                        instance.activePopup.dismiss();
                    } else {
                        result = chain.proceed();
                    }
                    yield result;
                }
                case 0 -> {
                    TaskLongPressHook instance = owner;
                    Object result = chain.proceed();

                    // Reads the listener by reflection: getListenerInfoMethod is invoked on the
                    // view, then onLongClickListenerField is read from the result; reflection
                    // failures leave through rethrow.
                    ListenerState listenerState = new ListenerState(
                            (View.OnLongClickListener) instance.onLongClickListenerField
                            .get(instance.getListenerInfoMethod.invoke((View) chain.getThisObject())),
                            ((View) chain.getThisObject()).isLongClickable()
                    );

                    // putIfAbsent keeps the first state recorded for a view, so later calls never
                    // overwrite it.
                    instance.listenerStates.putIfAbsent(
                            (View) chain.getThisObject(),
                            listenerState
                    );

                    instance.updateLongClick(
                            (View) chain.getThisObject()
                    );

                    yield result;
                }
            };
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    // Rethrows checked reflection exceptions without declaring them
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
