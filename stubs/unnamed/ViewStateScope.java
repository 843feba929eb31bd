// Stands in for Navigation 3's SceneStrategyScope: what a scene strategy is given besides the back stack
// (the back callback). The single-pane strategy (ViewStateFactory) does not read it.
package unnamed;

public class ViewStateScope {
}
