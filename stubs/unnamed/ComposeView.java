// Stand-in for Compose's ComposeView, the Android view that hosts a composition: a plain FrameLayout that runs its
// content with a Composer and draws nothing of it.
package unnamed;

import android.content.Context;
import android.widget.FrameLayout;

import kotlin.jvm.functions.Function2;

public class ComposeView extends FrameLayout {
    public final Composer composer = new Composer();
    /** The composable content: a Function2 of the composer and the changed flags. */
    public Object content;

    public ComposeView(Context context) {
        super(context);
    }

    /** Sets the content and composes it once. */
    public final void setContent(Object content) {
        this.content = content;
        compose();
    }

    /** Runs the content again (a recomposition); remembered values are found in the same groups as before. The view
     * provides itself as LocalView and its context as LocalContext, as Compose's AndroidComposeView does. */
    public final void compose() {
        composer.provided.put(AndroidLocals.LOCAL_CONTEXT, getContext());
        composer.provided.put(AndroidLocals.VIEW, this);
        composer.startComposition();
        ((Function2<Object, Object, Object>) content).invoke(composer, 0);
    }
}
