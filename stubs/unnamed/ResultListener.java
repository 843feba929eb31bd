// Stands in for a listener DispatchRunnable kind 12 hands a result Bundle to; no part of this tree posts one,
// so only the call is kept.
package unnamed;

import android.os.Bundle;

public interface ResultListener {
    void onResult(Bundle result);
}
