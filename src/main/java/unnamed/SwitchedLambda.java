/*
 * Composable body taking a Composer and boxed changed flags. The arity field chooses which of five
 * render paths runs against target and index. Paths 1, 3 and default pass bit 0 of changed, and
 * whether its low two bits differ from 2, to composer.shouldExecute. When that returns false they
 * call skipToGroupEnd. Paths 0 and 2 call their target directly with index | 1 run through
 * RecomposeFlags.updateChangedFlags.
 */
package unnamed;

import kotlin.Unit;

public final class SwitchedLambda implements kotlin.jvm.functions.Function2 {

    public final int arity;

    /**
     * Must be set before invoke, to the type the arity branch casts to, or the cast throws
     * ClassCastException.
     */
    public Object target;

    /**
     * Used as an item position in branches 1, 3 and default, and as a flag base in branches 0 and
     * 2.
     */
    public int index;

    /**
     * Only arity is set here. target and index keep null and 0 until assigned.
     */
    public SwitchedLambda(int arity) {
        this.arity = arity;

    }

    @Override
    public final Object invoke(Object composer, Object changed) {

            Composer composer2 = (Composer) composer;
            Integer changedBoxed = (Integer) changed;

            switch (arity) {

                case 0: {
                    // getClass() throws NullPointerException if changed is null, even though its
                    // value isn't otherwise used.
                    changedBoxed.getClass();
                    ActionConstants.invokeContent(
                            (EmptyContent) target,
                            composer2,
                            RecomposeFlags.updateChangedFlags(index | 1)
                    );
                    return Unit.INSTANCE;
                }

                case 1: {
                    LazyItemsProvider provider = (LazyItemsProvider) target;
                    int localIndex = index;
                    int changedFlags = changedBoxed;

                    // changed 2 gives (0, false) and changed 3 gives (1, true).
                    if (composer2.shouldExecute(changedFlags & 1, (changedFlags & 3) != 2)) {
                        es0 slot = provider.itemProvider.C().b(localIndex);
                        // The offset is index minus slot.a. For example, index 7 with slot.a of 5
                        // gives 2.
                        int offset = localIndex - slot.a;
                        {
                            by0 content = slot.c;
                            // The last argument, 0, is passed as the changed flags for the item
                            // content.
                            content.c.invoke(provider.itemScope, offset, composer2, 0);
                        }
                    } else {
                        composer2.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }

                case 2:
                { changedBoxed.getClass();
                    ((NavEntry) target).render(
                        RecomposeFlags.updateChangedFlags(index | 1),
                        composer2
                );
                    return Unit.INSTANCE; }

                case 3: {
                    LazyHolder holder = (LazyHolder) target;
                    int i = index;

                    int changedFlags = changedBoxed;
                    if (composer2.shouldExecute(changedFlags & 1, (changedFlags & 3) != 2)) {
                        // Same lookup and offset as branch 1, but taken from holder.slots.
                        es0 slot = holder.slots.C().b(i);
                        int offset = i - slot.a;
                        {
                            by0 itemContent = slot.c;
                            // Unlike branch 1, this passes RenderFlags.DEFAULT as the first
                            // argument and boxes the offset and flags explicitly.
                            itemContent.c.invoke(
                                    RenderFlags.DEFAULT,
                                    Integer.valueOf(offset),
                                    composer2,
                                    Integer.valueOf(0)
                            );
                        }
                    } else {
                        composer2.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }

                default: {
                    // Reached for arity 4 and above and for negative arity.
                    Emitter emitter = (Emitter) target;
                    int idx = index;

                    int changedFlags = changedBoxed;
                    if (composer2.shouldExecute(changedFlags & 1, (changedFlags & 3) != 2)) {

                        // idx must be a valid position in EntryCatalog.entries. The entry is
                        // looked up on every run that isn't skipped.
                        Object entry = EntryCatalog.entries.get(idx);

                        emitter.emit(entry, composer2, 0);
                    } else {
                        composer2.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            }

    }

}
