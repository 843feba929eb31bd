// Stand-in for AndroidX activity's ActivityResultRegistry: the state it saves with its activity. registeredCodes maps a
// launcher key to its request code (in registration order), launchedKeys are the keys launched and waiting for a
// result, pendingResults the results that came while nobody listened.
package unnamed;

import android.os.Bundle;
import java.util.ArrayList;
import java.util.LinkedHashMap;

public class ResultRegistry {
    public final LinkedHashMap<String, Integer> registeredCodes = new LinkedHashMap<>();
    public final ArrayList<String> launchedKeys = new ArrayList<>();
    public final Bundle pendingResults = new Bundle();
}
