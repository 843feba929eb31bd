// Stand-in for a navigation library's NavigatorWrapper composable (navigator, a library object, content), as
// ContentLambda2 kind 1 restarts it. The stand-in composition keeps no navigator: it composes the content once.
package unnamed;

import kotlin.jvm.functions.Function2;

public final class NavigatorWrapperKt {
    private NavigatorWrapperKt() {
    }

    public static void NavigatorWrapper(NavigatorHost navigator, SizedCache holder, Function2 content, xk0 composer,
            int changed) {
        content.invoke(composer, Integer.valueOf(0));
    }
}
