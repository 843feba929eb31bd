/*
 * Reads a Pipeline stored as a view tag under the composition-context id, returning null when the
 * tag is absent or of another type, and holds one shared ObjectHashMap.
 */
package unnamed;

import android.view.View;

import com.belvenix.module.R;

public abstract class ComposeViewUtil {
    public static final ObjectHashMap contextHolder;

    static {
        // Reading this static field makes HashTables initialize before the map is created.
        long[] emptyGroup = HashTables.EMPTY_GROUP;
        contextHolder = new ObjectHashMap();
    }

    public static final Pipeline getCompositionContext(View view) {
        Object tag = view.getTag(R.id.androidx_compose_ui_view_composition_context);
        if (tag instanceof Pipeline) {
            return (Pipeline) tag;
        }
        return null;
    }
}
