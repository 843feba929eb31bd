package unnamed;

import androidx.compose.ui.input.pointer.PointerInputScope;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Shared helpers the code calls under the name Base.
 */
public final class Base {
    private Base() {
    }

    /**
     * Compose foundation's detectDownAndDragGesturesWithObserver: reports the pointer's down, drag
     * steps, up and cancel to observer. The pointer-input stand-in delivers no pointer events, so
     * there is no gesture to report and this returns at once.
     */
    public static Object detectGestures(PointerInputScope scope, AnimationCallback observer, Continuation continuation) {
        return Unit.INSTANCE;
    }

    /** ContextCompat.getColor: the colour int of a colour resource in the context's theme. */
    public static int getColor(android.content.Context context, int id) {
        return context.getColor(id);
    }

    /** Stand-in for miuix's dropdown popup list composable (items with their selection colours).
     * The composition stand-in draws nothing, so the list is not laid out and this returns at once.
     */
    public static void content(java.util.List items, boolean visible, Producer startColor, Producer endColor,
            ShapeSpec spec, DropdownColors colors, boolean clipped, boolean focused, Composer composer, int changed) {
    }

    /** Whether the handled broadcast came from the package: by the sender's shared identity, else by its uid's packages. */
    public static boolean isFromPackage(android.content.BroadcastReceiver receiver, android.content.Context context,
            String packageName) {
        String sender = receiver.getSentFromPackage();
        if (sender != null) {
            return packageName.equals(sender);
        }
        int uid = receiver.getSentFromUid();
        if (uid == -1) {
            return false;
        }
        String[] packages = context.getPackageManager().getPackagesForUid(uid);
        return packages != null && java.util.Arrays.asList(packages).contains(packageName);
    }

    public static java.util.List collectItems(ComposerOps writer, Integer offset, int group, int dataIndex) {
        // The trace items of the groups a slot writer stands in, for a change-list error message.
        // The composition keeps no slot table here, so there are none.
        return java.util.Collections.emptyList();
    }
}
