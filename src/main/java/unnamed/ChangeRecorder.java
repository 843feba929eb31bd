/*
 * Records node-tree edits as a flat stream of int op codes and int operands in opBuffer, with
 * object operands in a parallel dataBuffer, and replays the stream onto an applier in
 * applyChanges. Each recording method writes its code and operands in the order the matching
 * switch case reads them back, which keeps both buffers aligned. Playback checks that every data
 * entry was consumed and zeroes opBuffer's count only after a full successful pass.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import java.lang.invoke.VarHandle;

public final class ChangeRecorder implements NodeApplier {
    public p71 opBuffer;
    public d81 dataBuffer;
    public Object root;

    /**
     * Walks opBuffer from index 0 up to ops.b, where each code is followed by zero to three int
     * operands and each object operand advances dataIdx; applier.g() runs in the finally block
     * whether playback succeeds or throws.
     */
    public final void applyChanges(jh2 applier, ApplyContext context) {
        p71 ops = this.opBuffer;
        int count = ops.b;
        d81 data = this.dataBuffer;
        // Nodes left during playback; handed to the exception if applying fails.
        d81 removed = new d81();
        int dataIdx = 0;
        int i = 0;

        try {
            try {
                while (true) {
                    if (i < count) {
                        // opStart holds the code's own index and i already points past it.
                        // Example: codes [3, 4, 7, 2] make case 3 read 4, 7 and 2, leaving i at 4.
                        int opStart = i++;

                        switch (ops.c(opStart)) {
                            case 0: {
                                applier.q();
                                break;
                            }
                            case 1: {
                                applier.d(data.f(dataIdx++));
                                break;
                            }
                            case 2: {
                                applier.j(ops.c(i++), ops.c(i++));
                                break;
                            }
                            case 3: {
                                applier.h(ops.c(i++), ops.c(i++), ops.c(i++));
                                break;
                            }
                            case 4: {
                                applier.a();
                                break;
                            }
                            case 5: {
                                applier.c(ops.c(i++), data.f(dataIdx++));
                                break;
                            }
                            case 6: {
                                ops.c(i++);
                                SortOrders orders = (SortOrders) data.f(dataIdx++);
                                break;
                            }
                            case 7: {
                                Object block = data.f(dataIdx++);
                                ComposableBlock2 composableBlock2 = (ComposableBlock2) block;
                                Object nested = data.f(dataIdx++);
                                applier.m(composableBlock2, nested);
                                break;
                            }
                            case 8: {
                                // Before applier.e() runs, the value of applier.f is released only
                                // if it is Releasable and in the context's observer set; it is
                                // added to removed either way.
                                Object current = applier.f;
                                if (current instanceof Releasable) {
                                    Releasable releasable = (Releasable) current;
                                    ObserverSet observers = (ObserverSet) context.observers;
                                    if (observers.contains(releasable)) {
                                        ((Releasable) current).release();
                                    }
                                }

                                removed.a(current);
                                applier.e();
                                break;
                            }
                            default:
                        }
                        continue;
                    } else {
                        // The fail call comes before the buffers are touched, so if it throws, the
                        // catch below wraps it with the buffers intact.
                        if (dataIdx != data.b) {
                            ApplyChecks.fail("Applier operation size mismatch");
                        }

                        data.d();
                        // The next playback then sees a count of zero; on failure this line is
                        // never reached and the buffers stay attached to the exception.
                        ops.b = 0;
                        return;
                    }
                }
            } catch (Exception e) {
                ApplyException error = new ApplyException(e);
                error.pendingData = data;
                error.removedNodes = removed;
                error.pendingOps = ops;
                // This is the last int consumed: the code itself for ops without operands,
                // otherwise the final operand. A failure inside case 3 starting at index 0 reports
                // 3.
                error.failedOpIndex = i - 1;
                // Orders the stores into the exception's fields before any later store that
                // publishes it, so another thread sees those fields.
                VarHandle.storeStoreFence();
                throw error;
            }
        } finally {
            applier.g();
        }
    }

    @Override
    public final void insertNode(int target, Object node) {
        p71 ops = this.opBuffer;
        ops.a(5);
        ops.a(target);
        this.dataBuffer.a(node);
    }

    @Override
    public final void pushNode(Object node) {
        this.opBuffer.a(1);
        this.dataBuffer.a(node);
    }

    @Override
    public final void popNode() {
        this.opBuffer.a(8);
    }

    @Override
    public final void setNode(int index, Object block) {
        p71 ops = this.opBuffer;
        ops.a(6);
        ops.a(index);
        this.dataBuffer.a(block);
    }

    @Override
    public final void moveNode(int from, int to, int count) {
        p71 ops = this.opBuffer;
        ops.a(3);
        ops.a(from);
        ops.a(to);
        ops.a(count);
    }

    @Override
    public final Object currentNode() {
        return this.root;
    }

    @Override
    public final void removeNodes(int startIndex, int count) {
        p71 ops = this.opBuffer;
        ops.a(2);
        ops.a(startIndex);
        ops.a(count);
    }

    @Override
    public final void applyChanges(Function2 node, Object block) {
        this.opBuffer.a(7);
        d81 data = this.dataBuffer;
        data.a(node);
        data.a(block);
    }

    @Override
    public final void clear() {
        this.opBuffer.a(0);
    }
}
