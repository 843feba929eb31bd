package unnamed;

/** Thrown to abort the work in progress once its pending action is completed. */
public final class AbortSignal extends RuntimeException {
}
