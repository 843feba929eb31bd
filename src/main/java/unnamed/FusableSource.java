package unnamed;

import kotlinx.coroutines.flow.internal.FusibleFlow;

/**
 * kotlinx.coroutines' FusibleFlow under the name the project's ChannelFlow copy (BufferedFlow)
 * implements: a flow that fuse(context, capacity, onBufferOverflow) merges with a following
 * flowOn/buffer operator.
 */
public interface FusableSource extends FusibleFlow {
}
