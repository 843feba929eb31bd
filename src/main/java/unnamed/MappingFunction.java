/*
 * A Function whose behaviour is chosen by kind, with receiver holding the captured object. Kind 0
 * snapshots margin layout params, and kind 1 makes a remote call for a string key. Every other
 * kind wraps a service binding in a ListenerEntry.
 */
package unnamed;

import android.os.RemoteException;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.function.Function;

public final class MappingFunction implements Function {
    public Object receiver;
    public final int kind;

    public MappingFunction(int i) {
        kind = i;
    }

    @Override
    public final Object apply(Object obj) {
        int i2 = this.kind;
        Object obj2 = this.receiver;
        switch (i2) {
            case 0: {
                ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) obj2;
                TextView view = (TextView) obj;
                LayoutSnapshot snapshot = new LayoutSnapshot();
                // Height and bottom margin are each stored twice, as the current value and as the
                // initial value.
                snapshot.height = snapshot.initialHeight = params.height;
                snapshot.bottomMargin = snapshot.initialBottomMargin = params.bottomMargin;
                return snapshot;
            }
            case 1: {
                ListenerEntry listenerEntry = (ListenerEntry) obj2;
                String str = (String) obj;
                try {
                    return RemoteCalls.call(listenerEntry, str);
                } catch (RemoteException e) {
                    throw new ServiceException(e);
                }
            }
            default: {
                ServiceWrapper binding = (ServiceWrapper) obj;
                return new ListenerEntry(binding);
            }
        }
    }
}
