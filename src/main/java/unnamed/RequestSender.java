/*
 * Submits a list of items to the service held in serviceState, unless the request was dismissed or
 * no service is present. An empty primaryItems selects fallbackItems instead, even if that list is
 * empty too. The scope, result holder and error state go into an EventForwarder passed along with
 * the list. A ServiceException becomes a message in errorState.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;
import java.lang.invoke.VarHandle;
import java.util.List;
import kotlin.Unit;

public final class RequestSender implements Producer {
    public List primaryItems;
    public List fallbackItems;
    public LazyHolder2 serviceState;
    public CoroutineScope config;
    public MutableIntStateHolder resultHandler;
    public LazyHolder2 errorState;
    public boolean dismissed;

    @Override
    public final Object invoke() {
        boolean silent = dismissed;
        List hookList = primaryItems;
        ListenerEntry svc = (ListenerEntry) serviceState.getValue();
        if (svc == null || silent) {
            return Unit.INSTANCE;
        }

        List targetList = hookList.isEmpty() ? fallbackItems : hookList;
        try {
            EventForwarder forwarder = new EventForwarder();
            forwarder.scope = config;
            forwarder.dispatcher = resultHandler;
            forwarder.callback = errorState;
            // The fence keeps the forwarder's field writes ordered before submit publishes it.
            VarHandle.storeStoreFence();
            svc.submit(targetList, forwarder);
        } catch (ServiceException error) {
            errorState.setValue("\u8bf7\u6c42\u672a\u53d1\u9001\uff0c\u8bf7\u91cd\u65b0\u8fde\u63a5 LSPosed \u540e\u518d\u8bd5\u3002");
        }
        return Unit.INSTANCE;
    }
}
