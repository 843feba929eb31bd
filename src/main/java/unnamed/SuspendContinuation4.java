/*
 * Continuation for z80.c that stores the resume result and calls z80.c again with null, zero and
 * itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class SuspendContinuation4 extends jt {
	public im1 scope;
	public hq1 event;
	public dq1 tracker;
	public Object result;
	public int label;

	public SuspendContinuation4(Continuation completion) {
		super(completion);
	}

	@Override
	public final Object q(Object result) {
		this.result = result;
		// Flags the continuation as resumed.
		this.label |= Integer.MIN_VALUE;
		return z80.c((im1)null, 0L, this);
	}
}
