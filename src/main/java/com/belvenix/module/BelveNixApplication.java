package com.belvenix.module;

import android.app.Application;
import android.os.IBinder;
import android.util.Log;

import java.lang.invoke.VarHandle;
import java.util.HashSet;
import java.util.Iterator;

import unnamed.BinderDeathRecipient;
import unnamed.ListenerEntry;
import unnamed.ListenerRegistry;
import unnamed.ListenerScope;
import unnamed.ScopeFactory;
import unnamed.ServiceWrapper;

public final class BelveNixApplication extends Application {
    public static final ListenerScope listenerScope = ScopeFactory.createScope(null);

    @Override
    public final void onCreate() {
        super.onCreate();

        // Publishing application and draining the set happen under the set's own lock, so the set
        // cannot change mid-iteration.
        synchronized (ListenerRegistry.pending) {
            ListenerRegistry.application = this;
            HashSet persistent = ListenerRegistry.pending;
            if (!persistent.isEmpty()) {

                Iterator iterator = persistent.iterator();
                while (true) {
                    if (iterator.hasNext()) {
                        // Each pending listener gets a death recipient on its binder and is then
                        // emitted to listenerScope. A failure is logged and that entry is dropped
                        // without stopping the loop.
                        try {
                            ListenerEntry persistent2 = (ListenerEntry) iterator.next();
                            IBinder wrapper = ((ServiceWrapper) persistent2.wrapper).binder;
                            BinderDeathRecipient recipient = new BinderDeathRecipient(0);
                            recipient.listener = persistent2;
                            VarHandle.storeStoreFence();
                            wrapper.linkToDeath(recipient, 0);
                            ListenerRegistry.application.getClass();
                            ListenerScope listenerScope = BelveNixApplication.listenerScope;
                            listenerScope.emit(null, persistent2);
                        } catch (Throwable e) {
                            Log.e("XposedServiceHelper", "registerListener", e);
                            iterator.remove();
                        }
                    } else {
                        // Successful entries are cleared too, so pending is always empty once
                        // draining ends.
                        ListenerRegistry.pending.clear();
                        break;
                    }
                }
            }
        }

    }
}
