// Kotlin's Function4 under the name AutofillRequestAction implements, whose body is named requestAutofillRect.
package unnamed;

public interface QuadFunction extends kotlin.jvm.functions.Function4<Object, Object, Object, Object, Object> {
    Object requestAutofillRect(Object p1, Object p2, Object p3, Object p4);

    @Override
    default Object invoke(Object p1, Object p2, Object p3, Object p4) {
        return requestAutofillRect(p1, p2, p3, p4);
    }
}
