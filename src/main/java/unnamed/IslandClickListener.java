package unnamed;

import android.view.View;

/** Clicks on the island's parts: kind 0 the card, 1 the notification button, 2 the widget button. */
public final class IslandClickListener implements View.OnClickListener {
    public final int kind;
    public NotificationWidgetView island;

    public IslandClickListener(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        NotificationWidgetView island = this.island;
        Runnable action = kind == 0 ? island.cardAction : kind == 1 ? island.notifyAction : island.widgetAction;
        if (action != null) {
            action.run();
        }
    }
}
