// Stand-in for Compose UI's InputMethodManagerImpl as the text input command processing (DispatchTask's default
// kind) reads it: the view the input connection belongs to, the lazily fetched platform InputMethodManager
// (imeManager, a kotlin Lazy) and the keyboard controller (SoftwareKeyboardControllerCompat) that shows and
// hides the keyboard through the view's insets controller. DispatchTask's first commit names it
// StartupInitializer (the merged class of that name has other roles and no such fields).
package unnamed;

import android.content.Context;
import android.view.View;
import kotlin.Lazy;
import kotlin.LazyKt;

public class ImeManagerImpl {
    public final View view;
    public final Lazy imeManager;
    public final KeyboardController controller;

    public ImeManagerImpl(View view, KeyboardController controller) {
        this.view = view;
        this.imeManager = LazyKt.lazy(() -> view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE));
        this.controller = controller;
    }
}
