package unnamed;

/**
 * A function of three arguments (Kotlin's {@code Function3}) under another name of the shortened
 * build: composable content blocks, layout blocks and the coroutine onCancellation handler.
 */
public interface BlockFunction extends BodyLambdaWithArgs {
}
