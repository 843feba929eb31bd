/*
 * One-argument callbacks over a SelectionManager, chosen by caseId, that keep its fields and
 * methods in step with incoming values. Long ids are checked through a.a().b, and coordinates and
 * a Boolean flag are stored into its fields. Cases 0 and 3 return a new Store or the result of
 * p30.H; the rest return Unit. viewModel must be set before i runs.
 */
package unnamed;

import java.lang.invoke.VarHandle;
import kotlin.Unit;

public final class ViewModelCallback implements ak0 {
  public final int caseId;

  public SelectionManager viewModel;

  public ViewModelCallback(int caseId) {
    this.caseId = caseId;
  }

  @Override
  public final Object i(Object obj) {
    switch (caseId) {
      case 0: {
        SelectionManager viewModel = this.viewModel;

        c70 input = (c70) obj;

        Store store = new Store(10);
        store.source = viewModel;
        VarHandle.storeStoreFence();
        return store;
      }
      case 1: {
        Unit unit = ph2.a;

        SelectionManager viewModel = this.viewModel;

        long windowId = ((Long) obj).longValue();

        // Only when b accepts windowId are i() and then l(null) called, in that order.
        if (viewModel.a.a().b(windowId)) {
          viewModel.i();
          viewModel.l(null);
        }
        return unit;
      }
      case 2: {
        Unit unit = ph2.a;

        SelectionManager viewModel = this.viewModel;

        long windowId = ((Long) obj).longValue();
        by1 segment = viewModel.f();
        // Each endpoint is cleared only when it is present and its c matches windowId. Either,
        // both or neither of p and q may be cleared before o() is considered.
        if (segment != null && segment.a != null && windowId == segment.a.c) {
          viewModel.p.setValue(null);
        }
        by1 segment2 = viewModel.f();
        if (segment2 != null && segment2.b != null && windowId == segment2.b.c) {
          viewModel.q.setValue(null);
        }
        if (viewModel.a.a().b(windowId)) {
          viewModel.o();
        }
        return unit;
      }
      case 3: {
        SelectionManager viewModel = this.viewModel;

        zu0 target = (zu0) obj;

        aq1 info = (aq1) viewModel.j.getValue();
        if (info != null) {
          zu0 coordinates = viewModel.l;
          if (coordinates != null) {

            return p30.H(info, coordinates, target);
          }

          // Reached only when j holds a value but l is null; if gq0.d and uc.n return, the method
          // falls through to null.
          gq0.d("Required value was null.");
          uc.n();
        }
        return null;
      }
      case 4: {
        Unit unit = ph2.a;

        SelectionManager viewModel = this.viewModel;

        zu0 coords = (zu0) obj;

        pd1 offset = null;
        // l is stored even when the checks below fail, so case 3 always works from the newest
        // coordinates.
        viewModel.l = coords;
        if (((Boolean) viewModel.i.getValue()).booleanValue() && viewModel.f() != null) {
          if (coords != null) {
            // offset stays null when coords is null, so losing coordinates can still count as a
            // change below.
            offset = pd1.a(coords.j(0L));
          }
          // k is replaced, and m() then o() run, only when the new offset differs per ps0.j; an
          // equal offset stops here.
          if (!ps0.j(viewModel.k, offset)) {
            viewModel.k = offset;
            viewModel.m();
            viewModel.o();
          }
        }
        return unit;
      }
      case 5: {
        Unit unit = ph2.a;

        SelectionManager viewModel = this.viewModel;

        mh0 unnamedScope = (mh0) obj;

        cj1 isRtl = viewModel.i;
        // i() runs only on a change from true to false: with the flag true and a() false it is
        // called, and then the flag is set to false.
        if (!unnamedScope.a() && ((Boolean) isRtl.getValue()).booleanValue()) {
          viewModel.i();
        }
        isRtl.setValue(unnamedScope.a());
        return unit;
      }
      case 6: {
        Unit unit = ph2.a;
        // Cases 6 and 7 read the field directly; a null or non-Boolean argument fails on the cast
        // or unboxing.
        viewModel.k(((Boolean) obj).booleanValue());
        return unit;
      }
      case 7: {
        Unit unit = ph2.a;
        viewModel.l((by1) obj);
        return unit;
      }
      default: {
        Unit unit = ph2.a;

        SelectionManager viewModel = this.viewModel;

        long windowId = ((Long) obj).longValue();
        if (viewModel.a.a().b(windowId)) {
          // m is set before m() and o() run.
          viewModel.m.setValue(unit);
          viewModel.m();
          viewModel.o();
        }
        return unit;
      }
    }
  }
}
