package unnamed;

import java.util.concurrent.CancellationException;

public final class LightCancellationException extends CancellationException {
    public transient SuspendLambdaHost errorInfo;

    public LightCancellationException(String message) {
        super(message);
    }

    /**
     * Skips stack capture, so every instance has an empty stack trace and is cheap to create.
     */
    @Override
    public final Throwable fillInStackTrace() {
        setStackTrace(new StackTraceElement[0]);
        return this;
    }
}
