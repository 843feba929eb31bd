/*
 * Turns a four-number callback into an Android autofill request. It writes left, top, right and
 * bottom into the bridge's shared Rect. It then asks the platform AutofillManager to autofill the
 * session's virtual node over that Rect.
 */
package unnamed;

import android.graphics.Rect;
import android.view.autofill.AutofillManager;
import kotlin.Unit;

public final class AutofillRequestAction extends ReadOnlyIntValue implements QuadFunction {
    public final AutofillBridge wrapper;
    public final SortOrders session;

    public AutofillRequestAction(final AutofillBridge wrapper, final SortOrders session) {
        super(4);
        this.wrapper = wrapper;
        this.session = session;
    }

    @Override
    public final Object requestAutofillRect(final Object left, final Object top, final Object right, final Object bottom) {
        // Each argument must be a Number, or the cast throws ClassCastException. Fractional values
        // are cut to int by intValue.
        final int intValue = ((Number)left).intValue();
        final int intValue2 = ((Number)top).intValue();
        final int intValue3 = ((Number)right).intValue();
        final int intValue4 = ((Number)bottom).intValue();
        final AutofillBridge wrapper = this.wrapper;
        // The one Rect is overwritten on every call, so it only holds the most recent request.
        wrapper.bounds.set(intValue, intValue2, intValue3, intValue4);
        // The service object is cast to AutofillManager below, so the holder must contain one.
        final Object autofillManager = wrapper.managerHolder.service;
        final ComposeHostView view = wrapper.view;
        final int virtualId = this.session.semanticsId;
        final Rect bounds = wrapper.bounds;
        ((AutofillManager)autofillManager).requestAutofill(view, virtualId, bounds);
        return Unit.INSTANCE;
    }
}
