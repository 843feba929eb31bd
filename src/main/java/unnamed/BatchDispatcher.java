/*
 * Handles the outcome of a load for a shared pipeline state. Failure is passed straight to the
 * pipeline. Success builds a text processor, publishes it, and hands the queued callbacks to the
 * pipeline's handler.
 */
package unnamed;

import android.os.Handler;

import java.lang.invoke.VarHandle;
import java.util.ArrayList;
import java.util.Set;
import java.util.concurrent.locks.ReadWriteLock;

public final class BatchDispatcher extends NodeSupport {
    public BatchState state;

	@Override
	public final void onFailed(Throwable t) {
		state.pipeline.onLoadFailed(t);
	}

	@Override
	public final void onLoaded(FlipLauncherHook result) {
		BatchState state = this.state;
		state.result = result;
		FlipLauncherHook layers = state.result;
		EmojiCompatState pipeline = state.pipeline;
		SizedCache cache = pipeline.cache;
		GlyphChecker options = pipeline.options;
		// Each entry is an int array of code points. Each array becomes a string, and
		// splitGraphemeClusters runs over its full length with a separate exact-match filter for
		// that string.
		Set sequences = EmojiConsistencyLoader.loadEmojiConsistencySet();
		StartupInitializer initializer = new StartupInitializer();
		initializer.slotA = cache;
		initializer.slotB = layers;
		initializer.slotC = options;
		if (!sequences.isEmpty()) {
			for (Object obj : sequences) {
				int[] codePoints = (int[]) obj;
                String s1 = new String(codePoints, 0, codePoints.length);
				ExactTextFilter filter = new ExactTextFilter();
				filter.text = s1;
				VarHandle.storeStoreFence();
				initializer.splitGraphemeClusters(s1, 0, s1.length(), 1, true, filter);
			}
		}
		// The fence makes the initializer's fields visible before another thread can reach it
		// through state.processor.
		VarHandle.storeStoreFence();
		state.processor = initializer;
		EmojiCompatState pipeline2 = state.pipeline;
		// The generation change and the move of pending callbacks into this local list happen
		// under one write lock. The copied callbacks are then posted to the handler and run
		// outside the lock.
		ArrayList callbacks = new ArrayList<>();

		((ReadWriteLock) pipeline2.lock).writeLock().lock();
		try {
			pipeline2.generation = 1;
			callbacks.addAll(pipeline2.pending);
			pipeline2.pending.clear();
		} finally {
			((ReadWriteLock) pipeline2.lock).writeLock().unlock();
		}

		Handler handler = pipeline2.handler;
		int gen = pipeline2.generation;
		InitCallbackRunnable runnable = new InitCallbackRunnable(callbacks, gen, null);
		handler.post(runnable);
	}
}
