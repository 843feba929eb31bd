package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/**
 * Opens one fixed page in a browser, chosen by kind: 0 and 2 the two project home pages of the
 * licence page's project rows (ProjectLinkAction), 1 the module's GitHub repository, 3 the author's Coolapk
 * page (about). The first commit does not hold the URLs themselves: 0-2 follow the texts the rows show; 3 is a
 * GUESS, a placeholder address in the style of LinkLauncher2's (the row names no page).
 */
public final class LinkLauncher implements Producer, pj0 {
    public final int kind;
    public Context context;

    public LinkLauncher(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        String url;
        switch (kind) {
            case 0:
                url = "https://github.com/example-org/second-project";
                break;
            case 1:
                url = "https://github.com/sampleuser/sampleproject";
                break;
            case 2:
                url = "https://github.com/example-dev/first-project";
                break;
            default:
                url = "https://coolapk.example/sampleuser";
                break;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url)).addCategory(Intent.CATEGORY_BROWSABLE);
        // Throws ActivityNotFoundException when no browser can handle the link, as LinkLauncher2 does.
        context.startActivity(intent);
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public final Object a() {
        return invoke();
    }
}
