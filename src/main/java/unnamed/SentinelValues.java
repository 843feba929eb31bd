package unnamed;

import android.app.Notification;
import android.os.Bundle;

/** Static helpers the shortened build merged under this name. */
public final class SentinelValues {
    private SentinelValues() {
    }

    /**
     * A notification's determinate progress as a fraction 0..1 (EXTRA_PROGRESS over
     * EXTRA_PROGRESS_MAX), or -1 when it shows none, an indeterminate one or a zero maximum.
     */
    public static float readValue(Notification notification) {
        Bundle extras = notification.extras;
        if (extras == null || extras.getBoolean(Notification.EXTRA_PROGRESS_INDETERMINATE, false)) {
            return -1f;
        }
        int max = extras.getInt(Notification.EXTRA_PROGRESS_MAX, 0);
        if (max <= 0) {
            return -1f;
        }
        int progress = extras.getInt(Notification.EXTRA_PROGRESS, 0);
        return Math.max(0f, Math.min(1f, progress / (float) max));
    }

    /** kotlinx's Channel(capacity, onBufferOverflow, onUndeliveredElement) with its default mask (7: all defaults, a rendezvous channel). */
    public static kotlinx.coroutines.channels.Channel createChannel(int capacity, int mask, kotlin.jvm.functions.Function1 onUndeliveredElement) {
        return kotlinx.coroutines.channels.ChannelKt.Channel((mask & 1) != 0 ? kotlinx.coroutines.channels.Channel.RENDEZVOUS : capacity,
                kotlinx.coroutines.channels.BufferOverflow.SUSPEND, (mask & 4) != 0 ? null : onUndeliveredElement);
    }

    /** The marker of an empty shared-flow buffer slot (kotlinx's NO_VALUE). */
    public static final Object EMPTY_SLOT = new kotlinx.coroutines.internal.Symbol("NO_VALUE");

    /** Stores value in the ring slots at the given sequence number (the length is a power of two). */
    public static void writeSlot(Object[] slots, long sequence, Object value) {
        slots[(int) sequence & (slots.length - 1)] = value;
    }

    /** The creation-extras key under which a view model's key reaches its factory (ViewModelProvider's VIEW_MODEL_KEY). */
    public static final WrapperLock keyEntry = new WrapperLock();

    /** Arrangement.Top, a Column's default vertical arrangement. */
    public static final VerticalArrangement DEFAULT_ARRANGEMENT = TopArrangement.INSTANCE;

    /** Arrangement.spacedBy(space): children space dp apart, mirrored in Rtl, without extra alignment. */
    public static SpacedAlignment spacedBy(float space) {
        return new SpacedAlignment(space, true, null);
    }

    /** A library composable (a callback, a modifier, a second callback) that ContentLambda2 kind 0 restarts; which
     *  one was not identified. The stand-in composition draws nothing. */
    public static void TemplateContent(ak0 first, f61 modifier, ak0 second, xk0 composer, int changed) {
    }
}
