// Stand-in for Compose runtime's RecomposeScope as endRestartGroup hands it back: applier is the restart block
// (updateScope) the scope reruns to recompose the call.
package unnamed;

public class ComposeNodeHolder {
    public Object applier;
}
