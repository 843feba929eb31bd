package unnamed;

import android.content.Context;
import android.provider.FontRequest;
import android.provider.FontsContract;

import java.util.concurrent.Executor;
import java.util.concurrent.ThreadPoolExecutor;

/**
 * AndroidX emoji2's FontRequestEmojiCompatConfig.FontRequestMetadataLoader: fetches the emoji font
 * named by request from its font provider on executor and hands the metadata to callback
 * (DispatchTask kind 14 does the loading). builder is the font provider helper.
 */
public class EmojiState2 {
    public final Object lock = new Object();
    public Context context;
    public FontRequest request;
    public Object builder = new Object();
    public NodeSupport callback;
    public Executor executor;

    /** The first font the provider returns for request; fails when the fetch or the result is not OK. */
    public final FontFetchResult fetchFonts() {
        FontsContract.FontFamilyResult result;
        try {
            result = FontsContract.fetchFonts(context, null, request);
        } catch (android.content.pm.PackageManager.NameNotFoundException e) {
            throw new RuntimeException("provider not found", e);
        }
        if (result.getStatusCode() != FontsContract.FontFamilyResult.STATUS_OK) {
            throw new RuntimeException("fetchFonts failed (" + result.getStatusCode() + ")");
        }
        FontsContract.FontInfo[] fonts = result.getFonts();
        if (fonts == null || fonts.length == 0) {
            throw new RuntimeException("fetchFonts failed (empty result)");
        }
        return new FontFetchResult(fonts[0]);
    }

    /** Drops the callback and stops an executor this loader owns. */
    public final void release() {
        synchronized (lock) {
            callback = null;
            if (executor instanceof ThreadPoolExecutor) {
                ((ThreadPoolExecutor) executor).shutdown();
            }
            executor = null;
        }
    }
}
