/*
 * Checks three effects of the application's onCreate: it records itself in ListenerRegistry, it
 * empties the pending queue, and as listenerScope it keeps only the queued listener whose binder
 * accepts a death link.
 */
package com.belvenix.module;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.os.Binder;
import android.os.IBinder;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.ListenerEntry;
import unnamed.ListenerRegistry;
import unnamed.ServiceWrapper;

@RunWith(RobolectricTestRunner.class)
public class BelveNixApplicationTest {
    /** A binder whose process has died: linking to its death fails. */
    private static final class DeadBinder extends Binder {
        /**
         * Throws the way linkToDeath fails for a dead process, so registering a death recipient on
         * this binder cannot succeed.
         */
        @Override
        public void linkToDeath(IBinder.DeathRecipient recipient, int flags) {
            throw new IllegalStateException("binder died");
        }
    }

    /** The framework service stays for this test only: a later test's store would sync with it. */
    @After
    public void dropService() {
        BelveNixApplication.listenerScope.setValue(null);
    }

    @Test
    public void startDrainsPendingListenersAndDropsADeadOne() {
        BelveNixApplication app = (BelveNixApplication) RuntimeEnvironment.getApplication();
        ListenerEntry live = new ListenerEntry(new ServiceWrapper(new Binder()));
        ListenerEntry dead = new ListenerEntry(new ServiceWrapper(new DeadBinder()));
        // The dead entry is queued first. A live result therefore shows the dead entry was passed
        // over, not left unreached.
        ListenerRegistry.pending.add(dead);
        ListenerRegistry.pending.add(live);

        app.onCreate();

        assertSame(app, ListenerRegistry.application);
        assertSame(live, BelveNixApplication.listenerScope.getValue());
        assertTrue(ListenerRegistry.pending.isEmpty());
    }
}
