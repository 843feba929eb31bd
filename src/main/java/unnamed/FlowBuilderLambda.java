/*
 * Function objects that take one argument and pick their behaviour by caseId, sharing the host and
 * state fields. Cases 0 and 2 take a pj0 action and return a Combiner that pairs an ActionHolder
 * over that action with a new FlowBuilderLambda of case 1 or 3. That new object copies host and
 * state. Cases 1 and 3 take a DpSizeValue, convert both parts of its packed value through host.f0,
 * and write the two results into state as one long.
 */
package unnamed;

import java.lang.invoke.VarHandle;
import kotlin.Unit;

public final class FlowBuilderLambda implements ak0 {
  public final int caseId;

  public j50 host;
  public o81 state;

  public FlowBuilderLambda(int caseId) {
    this.caseId = caseId;
  }

  @Override
  public final Object i(Object obj) {
    switch (caseId) {
      case 0: {
        j50 host = this.host;
        o81 state = this.state;

        pj0 action = (pj0) obj;

        ActionHolder holder = new ActionHolder(3);
        holder.action = action;
        // Orders the field writes before the holder and callback are handed to Combiner.
        VarHandle.storeStoreFence();
        FlowBuilderLambda sizeCallback = new FlowBuilderLambda(1);
        sizeCallback.host = host;
        sizeCallback.state = state;
        VarHandle.storeStoreFence();
        return Combiner.create(holder, sizeCallback);
      }
      case 1: {
        Unit unit = ph2.a;

        j50 host = this.host;
        o81 state = this.state;

        DpSizeValue size = (DpSizeValue) obj;

        // f0 is applied to each half separately, so the two converted values can differ in scale
        // from the packed inputs.
        long low = host.f0(c80.b(size.packed));
        long high = host.f0(c80.a(size.packed));
        // Both pixel values packed into one long, the first in the upper 32 bits.
        state.setValue(xr0.a((low << 32) | (high & 0xFFFFFFFFL)));
        return unit;
      }
      case 2: {
        j50 host = this.host;
        o81 state = this.state;

        pj0 action = (pj0) obj;

        ActionHolder holder = new ActionHolder(6);
        holder.action = action;
        VarHandle.storeStoreFence();
        FlowBuilderLambda sizeCallback = new FlowBuilderLambda(3);
        sizeCallback.host = host;
        sizeCallback.state = state;
        VarHandle.storeStoreFence();
        return Combiner.create(holder, sizeCallback);
      }
      // Handles case 3 and any other id the same way as case 1.
      default: {
        Unit unit = ph2.a;

        j50 host = this.host;
        o81 state = this.state;

        DpSizeValue size = (DpSizeValue) obj;

        long low = host.f0(c80.b(size.packed));
        long high = host.f0(c80.a(size.packed));
        // Masking high keeps a negative value out of the upper half: with low 5 and high -1 the
        // result is 0x00000005FFFFFFFF, while without the mask every bit would be set. The shift
        // alone already drops the upper bits of low.
        state.setValue(xr0.a((low << 32) | (high & 0xFFFFFFFFL)));
        return unit;
      }
    }
  }
}
