package unnamed;

import java.util.concurrent.Executor;

/**
 * Executors of the System UI blur-fill source. Kind 1: runs commands on the handler of the
 * BlurFillController2 in target (the shell's main thread).
 */
public final class Executor2 implements Executor {
    public final int kind;
    public Object target;

    public Executor2(int kind) {
        this.kind = kind;
    }

    @Override
    public final void execute(Runnable command) {
        ((BlurFillController2) target).handler.post(command);
    }
}
