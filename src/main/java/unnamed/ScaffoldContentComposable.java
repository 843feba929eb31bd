/*
 * Holds the arguments of one CoroutineLauncher.launch call and repeats that call, with the given
 * composer, each time it is invoked.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class ScaffoldContentComposable extends AbstractLambda implements
		Function2 {
    public final StateHolder owner;
    public final Transform contentState;
    public final Modifier2 modifier;
    public final ShapeProvider shapeProvider;
    public final TypographyProvider typography;
    public final Function2 body;
    public final ComposableLambdaImpl handler;
    public final int flags;

    public ScaffoldContentComposable(StateHolder owner, Transform contentState, Modifier2 modifier, ShapeProvider shapeProvider, TypographyProvider typography, Function2 body, ComposableLambdaImpl handler, int flags) {
        // Arity 2 matches the composer and changed-flags arguments that invoke receives.
        super(2);
        this.owner = owner;
        this.contentState = contentState;
        this.modifier = modifier;
        this.shapeProvider = shapeProvider;
        this.typography = typography;
        this.body = body;
        this.handler = handler;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // The changed flags come from the captured flags with bit 0 set, run through
        // updateChangedFlags. The second argument is only unboxed.
        int updateChangedFlags = ChangedFlags.updateChangedFlags(this.flags | 1);
        CoroutineLauncher.launch(this.owner, this.contentState, this.modifier, this.shapeProvider, this.typography, this.body, this.handler, composer, updateChangedFlags);
        return UnitResult.INSTANCE;
    }
}
