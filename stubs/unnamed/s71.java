// Stand-in for Compose foundation's MutableInteractionSource under its short name: the interactions emitted
// are kept in order.
package unnamed;

import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

public class s71 implements InteractionSource {
    public final List<Provider> interactions = new ArrayList<>();

    @Override
    public Object emit(Provider interaction, Continuation<?> continuation) {
        interactions.add(interaction);
        return Unit.INSTANCE;
    }
}
