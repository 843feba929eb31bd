/*
 * Checks that DisplaySettingsUpdateReceiver acts on the package-replaced broadcast and ignores
 * other actions. For the replaced action the receiver must go async, finish its pending result and
 * leave SettingsController.instance set. For any other action it stays synchronous and instance
 * stays null.
 */
package com.belvenix.module;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBroadcastReceiver;

import unnamed.SettingsController;

@RunWith(RobolectricTestRunner.class)
public class DisplaySettingsUpdateReceiverTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @After
    public void forgetStore() throws InterruptedException {
        SettingsScreen.closeStore();
    }

    /**
     * Registers a fresh receiver for the one action and sends that action to the app's own
     * package. It idles the main looper so the broadcast is delivered, then returns the receiver's
     * shadow.
     */
    private ShadowBroadcastReceiver deliver(String action) {
        DisplaySettingsUpdateReceiver receiver = new DisplaySettingsUpdateReceiver();
        app.registerReceiver(receiver, new IntentFilter(action), android.content.Context.RECEIVER_NOT_EXPORTED);
        app.sendBroadcast(new Intent(action).setPackage(app.getPackageName()));
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(receiver);
    }

    @Test
    public void packageReplacedRunsTheWorkAndFinishesTheBroadcast() throws Exception {
        ShadowBroadcastReceiver receiver = deliver(Intent.ACTION_MY_PACKAGE_REPLACED);
        assertTrue(receiver.wentAsync());
        BroadcastReceiver.PendingResult pending = receiver.getOriginalPendingResult();
        // Polls up to 500 times, 10 ms apart (about 5 s), idling the main looper each round so
        // work posted there can run.
        for (int i = 0; i < 500 && !shadowOf(pending).getFuture().isDone(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(shadowOf(pending).getFuture().isDone());
        assertNotNull(SettingsController.instance);
    }

    @Test
    public void anotherActionDoesNothing() {
        ShadowBroadcastReceiver receiver = deliver("com.belvenix.module.OTHER");
        assertFalse(receiver.wentAsync());
        assertNull(SettingsController.instance);
    }
}
