// Stand-in for the DisposableEffectResult (onDispose) that SwitchActionLambda kind 3 returns after adding add
// to set: the record keeps set, add, a second set (removeResult) and a state (item). Its onDispose body is not
// in the first commit: disposing throws (the stand-in composition never disposes).
package unnamed;

import java.util.Set;

public class SetRecord implements UpdateAction {
    public Set set;
    public Object add;
    public Set removeResult;
    public LazyHolder2 item;

    @Override
    public void applyUpdate() {
        throw new IllegalStateException("SetRecord's onDispose is not in the first commit");
    }
}
