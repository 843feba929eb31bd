package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * Compose's SaveableStateHolderImpl under the name the code uses: entries maps each key to the
 * SavedStateHolder (registry) now provided under it, saved keeps the states saved for keys whose
 * content left the composition.
 */
public class ActionOwner {
    public final ObjectHashMap entries = new ObjectHashMap();
    public Map saved = new HashMap();

    public ValueRegistry filter; // parentSaveableStateRegistry: asked whether a key can be saved (PredicateAction kind 0 accepts every key while there is none)

    // removeState(key) (guess: PredicateAction kind 1 is the holder's one-argument Unit callback, and
    // removeState is SaveableStateHolder's only such member): forgets the key's registry if one is
    // provided now, else drops the state saved for it.
    public final void dispatch(Object key) {
        if (entries.remove(key) == null) {
            saved.remove(key);
        }
    }

    // SaveableStateProvider(key, content) as SwitchInvokeAdapter's default case restarts it: the content is typed
    // ContentLambda there, a class with no body of this shape in the first commit, so nothing is run or emitted.
    public final void perform(Object key, ContentLambda content, UiComposer composer, int changed) {
    }
}
