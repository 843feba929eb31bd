/*
 * Launches the app at the tapped position of the overlay's filtered list; a position outside that
 * list's current size is ignored, so such a tap launches nothing.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

/** Opens the search result that was tapped. */
public final class AppItemClickListener implements AdapterView.OnItemClickListener {
    public AppSearchOverlay overlay;

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        AppSearchOverlay overlay = this.overlay;
        if (position >= 0 && position < overlay.filteredApps.size()) {
            overlay.launchApp((IconKey) overlay.filteredApps.get(position));
        }
    }
}
