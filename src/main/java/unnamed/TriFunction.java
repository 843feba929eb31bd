package unnamed;

/** A function of three arguments (Kotlin's Function3) under the name some composable lambdas use. */
public interface TriFunction extends BodyLambdaWithArgs {
}
