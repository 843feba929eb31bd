/*
 * Builds a modifier that clips content to a remembered shape and chains a ShapeDrawer carrying
 * enabled and provider.
 */
package unnamed;

public final class ComposeLambdaBlock implements BlockFunction {
    public Producer provider;
    public jp0 content;
    public boolean enabled;

    @Override
    public final Object invoke(Object o, Object o1, Object o2) {
        Modifier2 boxScope = (Modifier2) o;
        xk0 $composer = (xk0) o1;
        ((Number) o2).intValue();
        $composer.a0(-1525724089);
        Object it = $composer.M();
        // The shape is created with Base.create() and stored via j0 only when the remembered value
        // is gr.a; later calls reuse it.
        if (it == gr.a) {
            it = Base.create();
            $composer.j0(it);
        }

        CoroutineDelegate shape = (CoroutineDelegate) it;
        Modifier2 modifier = ShapeModifiers.clip(Colors.DEFAULT, shape, this.content)
                .then(new ShapeDrawer(shape, null, false, this.enabled,
                        null, null, this.provider));
        $composer.q(false);
        return modifier;
    }
}
