/*
 * Holds a fixed table of binding presets, built once when the class initializes, each pairing a
 * block object with an action or target object. Most presets go through BindingFactory.create and
 * are typed ViewStateHolder; the rest are assembled by newBinding into a BindingHolder. Blocks are
 * mostly BindingBlock instances, with BindingSource used for three presets and a shared default
 * block for one. applyOrFalse is a separate helper that runs a ValueTransformer and maps a missing
 * input or a null result to Boolean.FALSE.
 */
package unnamed;

import java.lang.invoke.VarHandle;

public abstract class BindingPresets {
    /**
     * Initialized by its own declaration, which Java runs before the static block because static
     * initializers execute in textual order, so this is the first preset created.
     */
    public static final ViewStateHolder bindingA = BindingFactory.create(new BindingBlock(2), new BindingAction(9));
    public static final ViewStateHolder bindingB;
    public static final ViewStateHolder bindingC;
    public static final ViewStateHolder bindingD;
    public static final ViewStateHolder bindingE;
    public static final ViewStateHolder bindingF;
    public static final ViewStateHolder bindingG;
    public static final ViewStateHolder bindingH;
    public static final ViewStateHolder bindingI;
    public static final ViewStateHolder bindingJ;
    public static final ViewStateHolder bindingK;
    public static final ViewStateHolder bindingL;
    public static final ViewStateHolder bindingM;
    public static final ViewStateHolder bindingN;
    public static final ViewStateHolder bindingO;
    public static final ViewStateHolder bindingP;
    public static final ViewStateHolder bindingQ;
    public static final BindingHolder bindingR;
    public static final BindingHolder bindingS;
    public static final BindingHolder bindingT;
    public static final BindingHolder bindingU;
    public static final ViewStateHolder bindingV;
    public static final ViewStateHolder bindingW;
    public static final BindingHolder bindingX;
    public static final BindingHolder bindingY;
    public static final BindingHolder bindingZ;
    public static final ViewStateHolder bindingAA;
    public static final ViewStateHolder bindingBB;
    public static final ViewStateHolder bindingCC;
    public static final BindingHolder bindingDD;
    public static final BindingHolder bindingEE;
    public static final BindingHolder bindingFF;

    static {
        // Each final field is assigned exactly once here, in this order. An exception from any
        // constructor or factory call aborts class initialization with
        // ExceptionInInitializerError, so no preset in the class becomes usable and later accesses
        // fail with NoClassDefFoundError.
        ViewStateHolder create = BindingFactory.create(new BindingBlock(9), new BindingAction(21));
        bindingB = create;
        // Block and action numbers are not aligned: bindingB pairs block 9 with action 21, and
        // bindingC pairs block 21 with target 3. Each preset's pair must therefore be read from
        // its own line.
        ViewStateHolder create2 = BindingFactory.create(new BindingBlock(21), new BindingTarget(3));
        bindingC = create2;
        ViewStateHolder create3 = BindingFactory.create(new BindingBlock(28), new BindingTarget(5));
        bindingD = create3;
        // bindingE, bindingI and bindingJ take a BindingSource as their block instead of a
        // BindingBlock.
        ViewStateHolder create4 = BindingFactory.create(new BindingSource(0), new BindingTarget(6));
        bindingE = create4;
        ViewStateHolder create5 = BindingFactory.create(new BindingBlock(7), new BindingAction(18));
        bindingF = create5;
        ViewStateHolder create6 = BindingFactory.create(new BindingBlock(18), new BindingAction(29));
        bindingG = create6;
        ViewStateHolder create7 = BindingFactory.create(new BindingBlock(29), new BindingTarget(7));
        bindingH = create7;
        ViewStateHolder create8 = BindingFactory.create(new BindingSource(1), new BindingTarget(8));
        bindingI = create8;
        ViewStateHolder create9 = BindingFactory.create(new BindingSource(2), new BindingAction(8));
        bindingJ = create9;
        ViewStateHolder create10 = BindingFactory.create(new BindingBlock(3), new BindingAction(10));
        bindingK = create10;
        ViewStateHolder create11 = BindingFactory.create(new BindingBlock(4), new BindingAction(11));
        bindingL = create11;
        ViewStateHolder create12 = BindingFactory.create(new BindingBlock(5), new BindingAction(12));
        bindingM = create12;
        ViewStateHolder create13 = BindingFactory.create(new BindingBlock(6), new BindingAction(13));
        bindingN = create13;
        ViewStateHolder create14 = BindingFactory.create(new BindingBlock(8), new BindingAction(14));
        bindingO = create14;
        ViewStateHolder create15 = BindingFactory.create(new BindingBlock(10), new BindingAction(15));
        bindingP = create15;
        ViewStateHolder create16 = BindingFactory.create(new BindingBlock(11), new BindingAction(16));
        bindingQ = create16;
        // The only preset built from existing static objects instead of new ones, so bindingR
        // refers to the same block and action instances that BindingDefaults.DEFAULT_BLOCK and
        // BindingHelpers.DEFAULT_ACTION hold.
        BindingHolder bindingNewBinding = newBinding(BindingDefaults.DEFAULT_BLOCK, BindingHelpers.DEFAULT_ACTION);
        bindingR = bindingNewBinding;
        BindingHolder bindingNewBinding2 = newBinding(new BindingBlock(12), new BindingAction(17));
        bindingS = bindingNewBinding2;
        BindingHolder bindingNewBinding3 = newBinding(new BindingBlock(13), new BindingAction(19));
        bindingT = bindingNewBinding3;
        BindingHolder bindingNewBinding4 = newBinding(new BindingBlock(14), new BindingAction(20));
        bindingU = bindingNewBinding4;
        ViewStateHolder create17 = BindingFactory.create(new BindingBlock(15), new BindingAction(22));
        bindingV = create17;
        ViewStateHolder create18 = BindingFactory.create(new BindingBlock(16), new BindingAction(23));
        bindingW = create18;
        BindingHolder bindingNewBinding5 = newBinding(new BindingBlock(17), new BindingAction(24));
        bindingX = bindingNewBinding5;
        BindingHolder bindingNewBinding6 = newBinding(new BindingBlock(19), new BindingAction(25));
        bindingY = bindingNewBinding6;
        BindingHolder bindingNewBinding7 = newBinding(new BindingBlock(20), new BindingAction(26));
        bindingZ = bindingNewBinding7;
        ViewStateHolder create19 = BindingFactory.create(new BindingBlock(22), new BindingAction(27));
        bindingAA = create19;
        ViewStateHolder create20 = BindingFactory.create(new BindingBlock(23), new BindingAction(28));
        bindingBB = create20;
        ViewStateHolder create21 = BindingFactory.create(new BindingBlock(24), new BindingTarget(0));
        bindingCC = create21;
        BindingHolder bindingNewBinding8 = newBinding(new BindingBlock(25), new BindingTarget(1));
        bindingDD = bindingNewBinding8;
        BindingHolder bindingNewBinding9 = newBinding(new BindingBlock(26), new BindingTarget(2));
        bindingEE = bindingNewBinding9;
        BindingHolder bindingNewBinding10 = newBinding(new BindingBlock(27), new BindingTarget(4));
        bindingFF = bindingNewBinding10;
    }

    /**
     * Assembles a BindingHolder by setting its block and action fields directly, without going
     * through BindingFactory. Neither argument is checked, so a null is stored as given.
     */
    public static final BindingHolder newBinding(ek0 block, BodyLambda bodyLambda) {
        BindingHolder simpleBindingImpl = new BindingHolder();
        simpleBindingImpl.block = block;
        simpleBindingImpl.action = bodyLambda;
        // The fence keeps the two field stores ahead of any later store, such as the one that
        // writes the returned holder into a static field above.
        VarHandle.storeStoreFence();
        return simpleBindingImpl;
    }

    /**
     * Returns Boolean.FALSE without calling clickableRow when obj is null, and also when
     * clickableRow.apply(safeScope, obj) returns null. Any other result is returned as is, so a
     * caller can receive a non-Boolean object.
     */
    public static final Object applyOrFalse(Object obj, ValueTransformer clickableRow, TransformScope safeScope) {
        Object objApply;
        // The assignment inside the condition runs only after the null test passes, because ||
        // short-circuits. For a non-null obj and apply returning 5, the method returns 5.
        if (obj == null || (objApply = clickableRow.apply(safeScope, obj)) == null) {
            return Boolean.FALSE;
        }
        return objApply;
    }
}
