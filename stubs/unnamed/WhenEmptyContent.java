// Stand-in for a library content host that ContentLambda2 kind 2 calls: Content(key, content) composes
// content for the key. Not identified further; no implementation is known.
package unnamed;

import kotlin.jvm.functions.Function2;

public interface WhenEmptyContent {
    void Content(Object key, Function2 content, xk0 composer, int changed);
}
