// Stands in for the OperationErrorContext a nested change list runs with (errorContext.withCurrentStackTrace(slots)):
// d is the outer context, e the slot writer whose current group trace would be added in front. The stand-in slot
// writer keeps no group trace, so the outer context's items are reported as they are.
package unnamed;

import java.util.List;

public class Callbacks implements Anchor2 {
    public Anchor2 d;
    public ComposerOps e;

    @Override
    public List getItems(Integer offset) {
        return d.getItems(offset);
    }

    @Override
    public boolean isReady() {
        return d.isReady();
    }
}
