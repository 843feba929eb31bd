// Stand-in for the libxposed service library's XposedService.OnScopeEventListener: the answer to a scope request.
package unnamed;

import java.util.ArrayList;

public interface ListResultCallback {
    /** The request failed; the message says why. */
    void onError(String message);

    /** The request was approved for these packages. */
    void onResult(ArrayList packages);
}
