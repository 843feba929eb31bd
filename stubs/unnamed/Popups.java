// Stand-in for Compose UI's Popup(popupPositionProvider, onDismissRequest, properties, content): the stand-in host
// opens no popup window, so the content is not composed and nothing is shown.
package unnamed;

import kotlin.jvm.functions.Function0;

public final class Popups {
    private Popups() {
    }

    public static void showPopup(PopupPositioner positioner, Function0 onDismissRequest, PopupSettings properties,
            ComposableLambdaImpl content, Composer composer, int changed, int defaults) {
    }
}
