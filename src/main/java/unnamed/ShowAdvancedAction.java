// The click on an app's row in the display-mode list (DisplayModeContent): settingsState holds the package whose
// advanced settings are open; a click opens this row's (item) or, when it is the open one (showAdvanced), closes it.
package unnamed;

import kotlin.Unit;

public final class ShowAdvancedAction implements Producer {
    public boolean showAdvanced;
    public IconTarget item;
    public LazyHolder2 settingsState;

    @Override
    public Object invoke() {
        settingsState.setValue(showAdvanced ? null : item.packageName);
        return Unit.INSTANCE;
    }
}
