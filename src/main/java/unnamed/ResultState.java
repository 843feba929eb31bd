package unnamed;

/**
 * The outcome a scheduled callback waits for: result stays null until the work it follows has
 * produced one. Shape guessed from its one caller (BackgroundWorkCoroutine).
 */
public final class ResultState {
    public Object result;
}
