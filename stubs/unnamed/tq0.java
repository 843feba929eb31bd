// Compose runtime's Saver(save, restore) object under its short name: save turns a value into its saved form
// (with the SaverScope first), restore (su1.g) builds the value back from it.
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class tq0 implements su1 {
    public final Function2 save;
    public final Function1 restore;

    public tq0(Function2 save, Function1 restore) {
        this.save = save;
        this.restore = restore;
    }

    public Object save(Object scope, Object value) {
        return save.invoke(scope, value);
    }

    @Override
    public Object g(Object saved) {
        return restore.invoke(saved);
    }
}
