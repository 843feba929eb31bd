/*
 * Builds a single-pane scene from a list of NavEntry items. The last entry is the one shown and
 * its contentKey becomes the scene key, while the others become previousEntries. For [A, B, C] the
 * scene shows C, keyed by C.contentKey, with [A, B] before it.
 */
package unnamed;

import java.util.List;

public final class ViewStateFactory {
    public static SinglePaneScene create(final ViewStateScope sceneStrategyScope, final List metadata) {
        metadata.getClass();
        Object value = ((NavEntry) ListUtils.last(metadata)).contentKey;
        final NavEntry navEntry2 = (NavEntry) ListUtils.last(metadata);
        final List previousEntries = ListUtils.dropLast(metadata);
        value.getClass();
        navEntry2.getClass();
        final SinglePaneScene singlePaneScene = new SinglePaneScene();
        singlePaneScene.key = value;
        singlePaneScene.entry = navEntry2;
        singlePaneScene.previousEntries = previousEntries;
        singlePaneScene.entries = NodeKinds.singleEntryList(navEntry2);
        ActivityParams activityParams = new ActivityParams(21);
        activityParams.scene = singlePaneScene;
        singlePaneScene.extras = new aq(-322904035, true, activityParams);
        return singlePaneScene;
    }

}
