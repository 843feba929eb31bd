// Compose UI graphics' vector constants under the name the info-card icon (ComposeLambdaWide) reads them by: Black is
// EmptyPath (the empty clip-path list addGroup takes when the group clips nothing; the name is the code's, the value
// is placed where ImageVector.Builder.addGroup takes its clip path).
package unnamed;

import java.util.Collections;
import java.util.List;

public final class SolidColors {
    private SolidColors() {
    }

    public static final List<PathCommand> Black = Collections.emptyList();
}
