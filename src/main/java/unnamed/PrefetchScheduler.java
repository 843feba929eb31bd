/*
 * Wraps index-based prefetch requests in PrefetchRequest objects and hands them to the executor
 * held in the controller slot. Every request shares the pool built in the constructor. When no
 * controller is set, schedulePrefetch returns a shared empty handle and schedules nothing.
 */
package unnamed;

import android.os.Trace;

import java.lang.invoke.VarHandle;

public final class PrefetchScheduler {

	public final BodyLambda callback;
	public Slot controller;

	public final StartupInitializer pool;
	public int prefetchCount;
	public int startIndex = -1;
	public int endIndex = -1;

	public PrefetchScheduler(BodyLambda callback) {
		StartupInitializer pool = new StartupInitializer();
		long[] emptyLongs = EmptyLongArrays.EMPTY_LONG_ARRAY;
		pool.slotA = new EntryList();
		// The fence orders the slotA write before pool is published through the field.
		VarHandle.storeStoreFence();
		this.pool = pool;
		this.callback = callback;
	}

	public final PrefetchHandle schedulePrefetch(int index, long constraints, boolean highPriority, BodyLambda callback) {
		Slot slot = this.controller;
		if (slot == null) {
			return EmptyCancellable.instance;
		}
		PrefetchExecutor executor = (PrefetchExecutor) slot.extra;
		// A handler executor is fed directly: the task joins its queue, and the executor posts
		// itself once, guarded by scheduled, so several calls before it runs make a single post.
		boolean posting = executor instanceof HandlerPrefetchExecutor;
		StartupInitializer pool = this.pool;

		PrefetchRequest request = new PrefetchRequest(slot, index, pool, callback);
		request.constraints = hs.a(constraints);
		if (posting) {
			// The branches differ only in the PrefetchTask code: 1 for high priority, 0 otherwise.
			if (highPriority) {
				HandlerPrefetchExecutor handlerExecutor = (HandlerPrefetchExecutor) executor;
				handlerExecutor.queue.add(new PrefetchTask(1, request));
				if (!handlerExecutor.scheduled) {
					handlerExecutor.scheduled = true;
					handlerExecutor.handler.post(handlerExecutor);
				}
			} else {
				HandlerPrefetchExecutor handlerExecutor2 = (HandlerPrefetchExecutor) executor;
				handlerExecutor2.queue.add(new PrefetchTask(0, request));
				if (!handlerExecutor2.scheduled) {
					handlerExecutor2.scheduled = true;
					handlerExecutor2.handler.post(handlerExecutor2);
				}
			}
		} else {
			executor.schedule(request);
		}
		// Records the last scheduled index as a system trace counter.
		Trace.setCounter("compose:lazy:schedule_prefetch:index", index);
		return request;
	}
}
