// Stands in for Compose UI's AndroidViewHolder: the ViewGroup that hosts an Android view inside a composition, with
// the semantics id of the layout node it sits in.
package unnamed;

import android.content.Context;
import android.view.ViewGroup;

public abstract class HostedView extends ViewGroup {
    public int semanticsId;

    public HostedView(Context context) {
        super(context);
    }
}
