package unnamed;

import kotlin.jvm.internal.FunctionBase;
import kotlin.jvm.internal.Reflection;

/** Kotlin's {@code Reflection} under the name the code uses: {@code a} renders a lambda as text. */
public final class jq1 {
    private jq1() {
    }

    public static String a(FunctionBase lambda) {
        return Reflection.renderLambdaToString(lambda);
    }
}
