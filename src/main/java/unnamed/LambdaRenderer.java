package unnamed;

/**
 * Kotlin's lambda toString (Reflection.renderLambdaToString without kotlin-reflect): the lambda class's first
 * implemented interface as written in its declaration, without the "kotlin.jvm.functions." prefix.
 */
public final class LambdaRenderer {
    private static final String KOTLIN_JVM_FUNCTIONS = "kotlin.jvm.functions.";

    private LambdaRenderer() {
    }

    public static String render(Object lambda) {
        String result = lambda.getClass().getGenericInterfaces()[0].toString();
        return result.startsWith(KOTLIN_JVM_FUNCTIONS) ? result.substring(KOTLIN_JVM_FUNCTIONS.length()) : result;
    }
}
