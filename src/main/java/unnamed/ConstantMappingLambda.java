/*
 * Maps one argument to a result chosen by caseId, which is fixed at construction, so each instance
 * acts as one small function. Some cases compute numbers by quartering or negating an Integer,
 * some read a field or return a constant, and some run side effects such as notifying the
 * SnapshotRuntime listeners or calling drawContent2 on a draw scope. Cases 17 and 18 build
 * MenuTransforms whose lower and upper specs get new instances of this same class as offset
 * functions. Cases with nothing to return yield Unit.INSTANCE, and an argument of the wrong type
 * for the chosen case throws ClassCastException.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

import java.util.List;
import kotlin.Unit;

public final class ConstantMappingLambda implements BodyLambda {

    /**
     * Selects the branch of invoke; any value without its own case, such as 29, falls to the
     * default branch.
     */
    public final int caseId;

    public ConstantMappingLambda(int caseId) {
        this.caseId = caseId;
    }

    @Override
    public final Object invoke(Object arg) {
        return switch (caseId) {
            case 1 -> {
                IconTarget target = (IconTarget) arg;
                // The getClass() calls in these branches only force a NullPointerException on a
                // null argument, and their result is ignored.
                target.getClass();
                yield target.value;
            }
            case 4 -> {
                DelegatingDrawScope then = (DelegatingDrawScope) arg;
                then.getClass();
                then.drawContent2();
                yield Unit.INSTANCE;
            }
            // The Integer cases negate before dividing, and Java division truncates toward zero:
            // case 19 maps 10 to 2, case 21 maps 10 to -2 and -10 to 2, cases 23 and 24 act like
            // 21, case 26 acts like 19, and cases 20 and 27 only negate.
            case 19 -> ((Integer) arg) / 4;
            case 20 -> -((Integer) arg);
            case 21 -> -((Integer) arg) / 4;
            case 24 -> -((Integer) arg) / 4;
            case 27 -> -((Integer) arg);
            case 23 -> -((Integer) arg) / 4;
            case 26 -> ((Integer) arg) / 4;
            case 3 -> {
                // Listeners run while the lock is held, and size is read once before the loop, so
                // a listener appended during the loop is not called in this pass.
                synchronized (SnapshotRuntime.lock) {
                    final List listeners = SnapshotRuntime.listeners;
                    int i = 0, size = listeners.size();
                    while (i < size) {
                        ((BodyLambda) listeners.get(i)).invoke(arg);
                        i++;
                    }
                }

                yield Unit.INSTANCE;
            }
            case 8 -> {
                Target2 drawTarget = (Target2) arg;
                yield Unit.INSTANCE;
            }
            case 6 -> {
                DelegatingDrawScope then = (DelegatingDrawScope) arg;
                then.getClass();
                then.drawContent2();
                yield Unit.INSTANCE;
            }
            case 5 -> {
                LayoutDensityBase layout = (LayoutDensityBase) arg;
                yield Unit.INSTANCE;
            }
            case 25 -> {
                AppListItem2 spec = (AppListItem2) arg;
                spec.getClass();
                yield new SceneKey(spec);
            }
            case 2 -> {
                IconTarget target = (IconTarget) arg;
                target.getClass();
                yield "app";
            }
            case 10 -> {
                List stateMapping = (List) arg;
                yield Unit.INSTANCE;
            }
            case 17 -> {
                NavState provider = (NavState) arg;
                provider.getClass();
                // Case 17 pairs lower offset function 21 (negative quarter) with upper function 22
                // (identity), and case 18 below pairs 22 with 23, so the two cases differ only in
                // which side moves by a negative quarter.
                yield new MenuTransforms(TransitionDefaults.lowerSpec(Logger.animateSpec(500, SpringConstants.DEFAULT_SPRING, 2), new ConstantMappingLambda(21)), TransitionDefaults.upperSpec(Logger.animateSpec(500, SpringConstants.DEFAULT_SPRING, 2), new ConstantMappingLambda(22)));
            }
            case 18 -> {
                NavState provider = (NavState) arg;
                provider.getClass();
                yield new MenuTransforms(TransitionDefaults.lowerSpec(Logger.animateSpec(500, SpringConstants.DEFAULT_SPRING, 2), new ConstantMappingLambda(22)), TransitionDefaults.upperSpec(Logger.animateSpec(500, SpringConstants.DEFAULT_SPRING, 2), new ConstantMappingLambda(23)));
            }
            case 0 -> {
                ColorRoleSpec spec = (ColorRoleSpec) arg;
                spec.getClass();
                // The spec is only null-checked, and every ColorRoleSpec maps to the same 50.0.
                yield 50.0;
            }
            case 22 -> {
                Integer v = (Integer) arg;
                v.intValue();
                yield v;
            }
            case 12 -> {
                PersistentIconMap locals = (PersistentIconMap) arg;
                locals.getClass();
                Context context = (Context) Composables.findContext(locals, AndroidLocals.LOCAL_CONTEXT);
                // unwrap context wrappers until an Activity is found
                while (true) {
                    Activity activity;
                    // A context that is neither an Activity nor a ContextWrapper ends the search
                    // with null; this includes a null context, because instanceof is false for
                    // null.
                    if (context instanceof ContextWrapper) {
                        if (!(context instanceof Activity)) {
                            Context baseContext = ((ContextWrapper) context).getBaseContext();
                            context = baseContext;
                            continue;
                        }

                        activity = (Activity) context;
                    } else {
                        activity = null;
                    }

                    yield activity;
                }
            }
            case 16 -> {
                RangeValue range = (RangeValue) arg;
                // Builds the text "[lower, " and hands it, with upper and the closing ')', to
                // Assertions.appendClose; with lower 1 and upper 5 the builder holds "[1, " before
                // that call.
                yield Assertions.appendClose(new StringBuilder("[").append(range.lower).append(", "), range.upper, ')');
            }
            case 9 -> {
                RouteKey record = (RouteKey) arg;
                yield Unit.INSTANCE;
            }
            case 13 -> {
                LongPressApp it = (LongPressApp) arg;
                it.getClass();
                yield it.packageName;
            }
            case 28 -> Unit.INSTANCE;
            case 14 -> {
                Long it = (Long) arg;
                it.getClass();
                yield Unit.INSTANCE;
            }
            case 11 -> {
                SwipeState state = (SwipeState) arg;
                yield Unit.INSTANCE;
            }
            case 7 -> {
                List values = (List) arg;
                // Needs a list of at least two Numbers, and a shorter list throws
                // IndexOutOfBoundsException; both values are truncated by intValue, so 3.9 becomes
                // 3.
                yield new LayoutInfoHolder(((Number) values.get(0)).intValue(), ((Number) values.get(1)).intValue());
            }
            case 15 -> {
                Provider it = (Provider) arg;
                it.getClass();
                yield Unit.INSTANCE;
            }
            default -> {
                SwipeController scrollState = (SwipeController) arg;
                yield Unit.INSTANCE;
            }
        };
    }
}
