/*
 * Broadcast receiver that drives an EventIslandHook. Kind 0 handles commands from a host, and
 * every other kind only schedules a refresh. For kind 0, the broadcast must come from a fixed
 * package and from a sender running as the user the hook reports. An action of "host" registers
 * the binder in the "host" extra, while any other action must carry that same binder. Registering
 * a different binder resets the hook, links a death recipient and raises generation, and later
 * commands must carry that generation.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;
import android.os.RemoteException;
import android.os.UserHandle;
import android.service.notification.StatusBarNotification;

import java.lang.invoke.VarHandle;
import java.lang.reflect.Method;

public final class HostEventReceiver extends BroadcastReceiver {
  public final int kind;

  public final EventIslandHook owner;

  public HostEventReceiver(EventIslandHook owner, int id) {
    this.kind = id;
    this.owner = owner;
  }

  @Override
  public final void onReceive(Context context, Intent data) {
    EventIslandHook owner = this.owner;
    switch (kind) {
      case 0:
        if (!Base.isFromPackage(this, context, "com.miui.fliphome")) return;
        // getSentFromUid gives the UID of the app that sent this broadcast.
        int callingUid = getSentFromUid();

        int userId;
        try {
          Method method = owner.getCurrentUserMethod;
          // The current user id comes from a static method looked up reflectively and invoked with
          // no arguments. If that call fails, the broadcast is logged and dropped.
          userId = (int) method.invoke(null, (Object[]) null);
        } catch (ReflectiveOperationException e) {
          Logger.error("Cannot authenticate event host user", e);
          return;
        }

        // The sender has to run as the current user.
        UserHandle uh = UserHandle.getUserHandleForUid(callingUid);
        UserHandle uh2 = UserHandle.getUserHandleForUid(userId * 100000);
        if (!uh.equals(uh2)) return;

        // A missing extras bundle leaves binder null, which neither the command path nor the
        // registration path accepts.
        IBinder binder =
            data.getExtras() != null ? (IBinder) data.getExtras().getBinder("host") : null;

        final String action = data.getStringExtra("action");
        if (!"host".equals(action)) {
          // Commands are accepted only from the registered host.
          final IBinder token = owner.binder;
          if (token == null || !token.equals(binder)) return;
          if ("release".equals(action)) {
            // release resets and refreshes without checking the generation or whether the island
            // may show.
            owner.resetState();
            owner.scheduleRefresh();
            return;
          }
          // Commands from another host generation are ignored.
          if (data.getLongExtra("generation", 0L) != owner.generation || !owner.canShowIsland())
            return;
          // Buttons-hidden extras are applied for every command that passes the checks, before the
          // action is looked at, including one that is then ignored.
          owner.applyButtonsHidden(data);
          if ("ack".equals(action)) {
            StatusBarNotification sbn;
            try {
              sbn = owner.findNotification(userId);
            } catch (ReflectiveOperationException ignored) {
              owner.scheduleRefresh();
              return;
            }
            // ack records the current generation as accepted only when the hook's current
            // notification is found for this user and is not urgent. A reflection failure only
            // schedules a refresh.
            if (sbn != null
                && owner.currentKey.equals(sbn.getKey())
                && !EventIslandHook.isUrgentNotification(
                    sbn.getNotification(), owner.hasActiveTimer())) {
              owner.acceptedGeneration = owner.generation;
              owner.expandedKey = owner.currentKey;
            }
          } else if ("toggle".equals(action)) {
            // toggle expands only when the hook is not already expanded, has an expanded key and
            // its display is not occupied. Alpha is restored before expanded is set.
            if (owner.expanded
                || owner.expandedKey.isEmpty()
                || MiniWindowHooks.isOccupiedDisplay(owner.displayId)) return;
            owner.alphaRestorer.restore();
            owner.expanded = true;
          } else if (!"buttons".equals(action)) return;
          owner.scheduleRefresh();
          return;
        }
        if (binder == null) return;

        // A new host replaces the previous one and starts a new generation.
        if (!binder.equals(owner.binder)) {
          // resetState runs before the new binder, user, display and death recipient are stored.
          owner.resetState();
          owner.binder = binder;
          owner.currentUserId = userId;
          owner.displayId = data.getIntExtra("display", -1);
          BinderDeathRecipient2 recipient = new BinderDeathRecipient2(1);
          recipient.owner = owner;
          recipient.binder = binder;
          VarHandle.storeStoreFence();
          owner.deathRecipient = recipient;
          try {
            // A RemoteException means the binder is already dead, so the state is reset again, and
            // generation and lastState are left as they are.
            owner.binder.linkToDeath(owner.deathRecipient, 0);
            owner.deathLinked = true;
          } catch (RemoteException ignored) {
            owner.resetState();
            return;
          }
          // generation rises only after a successful link, and later commands are checked against
          // it through their generation extra.
          owner.generation += 1L;
          owner.lastState = "";
        }

        // A repeat registration from the same binder skips the block above and only updates the
        // display, buttons and lastState before refreshing.
        owner.displayId = data.getIntExtra("display", -1);
        owner.applyButtonsHidden(data);
        owner.lastState = "";
        owner.scheduleRefresh();
        return;
      default:
        owner.scheduleRefresh();
        return;
    }
  }
}
