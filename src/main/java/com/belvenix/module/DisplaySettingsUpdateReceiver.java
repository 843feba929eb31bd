package com.belvenix.module;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import unnamed.ActionConstants;
import unnamed.ActionRunner;
import unnamed.CoroutineLauncher;
import unnamed.DispatchersMain;
import unnamed.ReceiverWork;
import unnamed.SettingsController;

/**
 * Runs settings work only after this app's own package has been replaced.
 */
public final class DisplaySettingsUpdateReceiver extends BroadcastReceiver {
    @Override
    public final void onReceive(Context context, Intent intent) {
        if (!ActionConstants.areEqual(intent.getAction(), Intent.ACTION_MY_PACKAGE_REPLACED)) {
            return;
        }
        SettingsController store = SettingsController.Companion.get(context);
        // goAsync keeps the broadcast alive past onReceive. The pending result is passed to the
        // work so it can be finished there.
        BroadcastReceiver.PendingResult pendingResult = goAsync();
        CoroutineLauncher.launch(ActionRunner.scopeOf(DispatchersMain.main), null, new ReceiverWork(pendingResult, store, null, 13), 3);
    }
}
