/*
 * Remembers a text-classification state across compositions and turns a classification result into
 * dispatched actions. rememberTextClassification keeps one TextClassificationState in the composer
 * and creates it through the shared static lookup from the scope, the context and both providers.
 * dispatchTextClassification consumes a pending cached classification if it still matches, and
 * dispatches one ClassificationAction per RemoteAction, or a single item with index -1. Every path
 * runs activityStarter once, and every call to SharedHelpers.dispatchClassification happens after
 * it.
 */
package unnamed;

import android.app.RemoteAction;
import android.content.Context;
import android.text.TextUtils;
import android.view.textclassifier.TextClassification;

import java.lang.invoke.VarHandle;
import java.util.List;
import kotlin.coroutines.CoroutineContext;

public abstract class TextClassifierSupport {
    /**
     * Built once from a PoolConfig of 24; it is also the key through which
     * rememberTextClassification reads activeScope.
     */
    public static final BufferPool bufferPool;
    public static final TextLookup lookup;

    static {
        PoolConfig config = new PoolConfig(24);
        bufferPool = new BufferPool(config);
        lookup = new TextLookup();
    }

    public static final TextClassificationState rememberTextClassification(TextStateHolder sourceProvider, TextSource configProvider, xk0 $composer, int $changed) {
        $composer.a0(430530635);
        Context context = (Context) $composer.j(AndroidLocals.localContext);
        CoroutineContext activeScope = (CoroutineContext) $composer.j(bufferPool);
        // The non-short-circuit | ensures that $composer.f runs for both activeScope and context
        // on every call.
        boolean scopeOrContextChanged = $composer.f(activeScope) | $composer.f(context);
        // How configProvider counts depends on $changed & 112: a value of 0 calls
        // $composer.f(configProvider), 32 counts as changed without that call, and 16 or 48 counts
        // as unchanged. sourceProvider plays no part.
        boolean invalid = (((($changed & 112) ^ 48) > 32 && $composer.f(configProvider)) || ($changed & 48) == 32) | scopeOrContextChanged;
        Object it = $composer.M();
        // A new state is created with lookup.create and stored via j0 when the inputs are invalid
        // or the remembered value is gr.a.
        if (invalid || it == gr.a) {
            it = (TextClassificationState) lookup.create(activeScope, context, sourceProvider, configProvider);
            $composer.j0(it);
        }
        TextClassificationState state = (TextClassificationState) it;
        $composer.q(false);
        return state;
    }

    public static final void dispatchTextClassification(CaptureController controller, Context context, boolean flag, CharSequence text, TextIndex currentPointer, TextClassificationState classifierState, Transform activityStarter) {
        // The cache is consulted only when text, pointer and state are all present; otherwise only
        // the tail of the method runs.
        if (text != null && currentPointer != null && classifierState != null) {
            long position = currentPointer.offset;
            Object token = classifierState.requestId;
            ChangeLog pendingSelection = classifierState.changeLog;
            TextClassification classification = null;
            // The cached entry is reused only if its offset matches the pointer and its text has
            // the same contents. The pending mark is cleared whether or not it matched.
            if (pendingSelection.isPending()) {
                CachedClassification pending = (CachedClassification) classifierState.cache.getValue();
                classification = pending != null && TextIndex.matches(position, pending.offset)
                        && Objects2.contentEquals(text, pending.text) ? pending.classification : null;
                pendingSelection.setPending(null);
            }
            if (classification == null) {
                activityStarter.transform(controller);
            } else {
                // With actions, item 0 is dispatched before activityStarter and items 1 onward
                // after it. Without actions, a single item with index -1 is dispatched only when
                // there is an icon or a non-empty label and also an intent or a click listener.
                boolean empty = classification.getActions().isEmpty();
                int index = 0;
                if (!empty) {
                    ClassificationAction item = new ClassificationAction(token);
                    item.classification = classification;
                    item.index = 0;
                    VarHandle.storeStoreFence();
                    controller.primary.dispatch(item);
                } else if ((classification.getIcon() != null || !TextUtils.isEmpty(classification.getLabel()))
                        && (classification.getIntent() != null || classification.getOnClickListener() != null)) {
                    ClassificationAction item = new ClassificationAction(token);
                    item.classification = classification;
                    item.index = -1;
                    VarHandle.storeStoreFence();
                    controller.primary.dispatch(item);
                }
                activityStarter.transform(controller);
                List<RemoteAction> actions = classification.getActions();
                int size = actions.size();
                for (; index < size; index++) {
                    RemoteAction remoteAction = actions.get(index);
                    // The first action was already added above
                    if (index > 0) {
                        ClassificationAction item = new ClassificationAction(token);
                        item.classification = classification;
                        item.index = index;
                        VarHandle.storeStoreFence();
                        controller.primary.dispatch(item);
                    }
                }
            }
            SharedHelpers.dispatchClassification(controller, context, flag, text, currentPointer.offset);
            return;
        }
        activityStarter.transform(controller);
        if (text != null && currentPointer != null) {
            SharedHelpers.dispatchClassification(controller, context, flag, text, currentPointer.offset);
        }
    }
}
