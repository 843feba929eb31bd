/*
 * Producer whose kind, fixed at construction, picks one of four actions on a NodeInfo: read its
 * Boolean holder, build a list of locale keys, record and post a hover callback, or clear hover
 * state.
 */
package unnamed;

import android.os.LocaleList;
import android.os.SystemClock;
import android.view.MotionEvent;

import java.util.ArrayList;
import java.util.Objects;
import kotlin.Unit;

public final class ViewStateSupplier extends AbstractLambda implements Producer {
    public final int kind;
    public final NodeInfo view;

    public ViewStateSupplier(NodeInfo nodeInfo, int kind) {
        super(0);
        this.kind = kind;
        this.view = nodeInfo;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                NodeInfo nodeInfo = this.view;
                // getClass throws if the holder holds null, so kind 0 never returns null.
                Boolean value = (Boolean) nodeInfo.holder.getValue();
                value.getClass();
                return value;
            case 1:
                NodeInfo nodeInfo2 = this.view;
                LocaleSet configured = LocaleSet.wrap(nodeInfo2.getConfiguration().getLocales());
                // An empty configured locale list falls back to the system default list; each
                // entry becomes one LocaleKey, in the same order.
                LocaleSet locales = configured.impl.localeList.isEmpty() ? LocaleSet.wrap(LocaleList.getDefault()) : configured;

                LocaleList localesList = locales.impl.localeList;

                int size = localesList.size();
                ArrayList arrayList = new ArrayList(size);

                for (int i = 0; i < size; i++) {
                    arrayList.add(new LocaleKey(Objects.requireNonNull(localesList.get(i))));
                }

                return new LocaleListValue(arrayList);

            case 2:
                NodeInfo nodeInfo3 = this.view;
                MotionEvent y0 = nodeInfo3.lastHoverEvent;
                if (y0 != null) {
                    int action = y0.getActionMasked();
                    // 7 and 9 are MotionEvent.ACTION_HOVER_MOVE and ACTION_HOVER_ENTER; any other
                    // action, or no stored event, posts nothing.
                    if (action == 7 || action == 9) {
                        nodeInfo3.lastHoverTime = SystemClock.uptimeMillis();
                        nodeInfo3.post(nodeInfo3.hoverRunnable);
                    }
                }
                return Unit.INSTANCE;
            default:
                NodeInfo.clearHover(this.view);
                return null;
        }
    }
}
