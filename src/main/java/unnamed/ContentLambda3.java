/*
 * Composable body that lays out a box whose modifier is content wrapped in semantics, elevation
 * and the shape, brush, clip and transform decoration. Inside the box sits a row that uses footer
 * as its modifier and is filled by invoking indicator. Both nodes go through the same
 * create-or-reuse and setter sequence and are closed inner first. When the composer reports
 * nothing to execute, the whole group is skipped.
 */
package unnamed;

public final class ContentLambda3 implements Lambda2 {
    public ModifierChain content;
    public long seed;
    public float elevation;
    public CoroutineDelegate shape;
    public AnimationSpecFactory brush;
    public boolean clipped;
    public Producer transform;
    public ModifierChain footer;
    public fk0 indicator;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ModifierChain content = this.content;
        long seed = this.seed;
        float elevation = this.elevation;
        CoroutineDelegate shape = this.shape;
        AnimationSpecFactory brush = this.brush;
        boolean clipped = this.clipped;
        Producer transform = this.transform;
        ModifierChain footer = this.footer;
        fk0 indicator = this.indicator;

        UiComposer composer = (UiComposer) obj;
        int changed = (Integer) obj2;

        // The second argument is false only when the low two bits of changed are exactly 2, for
        // example when changed is 2 or 6; bit 0 is passed as the first argument.
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            Object obj3 = composer.rememberedValue();
            // The callbacks object is created on first composition, when the slot holds the EMPTY
            // marker, and is read back from the slot afterwards.
            if (obj3 == ComposeDefaults.EMPTY) {
                obj3 = new ValueProvider(29);
                composer.updateRememberedValue(obj3);
            }
            BodyLambda callbacks = (BodyLambda) obj3;
            ModifierChain flipAnim = CoroutineLauncher.decorate(
                    ElevationModifiers.elevated(
                            SemanticsModifiers.semantics(
                                    content, false, callbacks), seed, elevation, composer, 0), shape,
                    brush, clipped, transform);
            LayoutPolicy measurePolicy = BoxPolicies.boxPolicy(Alignment2.BOX_ALIGNMENT, true);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalValues localMap = composer.currentLocals();

            ModifierChain materializeModifier = ComparisonUtils.materialize(composer, flipAnim);
            Brush2 factory = ThemeDefaults2.CONSTRUCTOR;

            // A new node is created from the factory only while inserting; on recomposition the
            // existing node is reused and the setters below update it.
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            LayoutNodes.set(ThemeDefaults2.SET_POLICY, composer, measurePolicy);
            LayoutNodes.set(ThemeDefaults2.SET_LOCALS, composer, localMap);
            LayoutNodes.set(ThemeDefaults2.SET_HASH, composer, keyHash);
            LayoutNodes.run(ThemeDefaults2.APPLY_HASH, composer);
            LayoutNodes.set(ThemeDefaults2.SET_MODIFIER, composer, materializeModifier);

            // The row node is started before the box is ended, which makes it a child of the box.
            RowPolicy boxMeasurePolicy = RowPolicies.rowPolicy(Arrangements2.ROW_ARRANGEMENT, Alignment2.ROW_ALIGNMENT, composer, 54);
            int keyHash2 = Long.hashCode(composer.compoundKeyHash);
            LocalValues localMap2 = composer.currentLocals();
            ModifierChain materializeModifier2 = ComparisonUtils.materialize(composer, footer);

            composer.startNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            LayoutNodes.set(ThemeDefaults2.SET_POLICY, composer, boxMeasurePolicy);
            LayoutNodes.set(ThemeDefaults2.SET_LOCALS, composer, localMap2);
            Assertions.setHash(keyHash2, composer, ThemeDefaults2.SET_HASH, composer, ThemeDefaults2.APPLY_HASH);
            LayoutNodes.set(ThemeDefaults2.SET_MODIFIER, composer, materializeModifier2);

            // Passes 6 as the changed flags to the indicator, which runs in the row scope.
            Integer changedFlags = 6;
            indicator.invoke(RowContentScope.INSTANCE, composer, changedFlags);
            // The first endNode closes the row and the second closes the box.
            composer.endNode(true);
            composer.endNode(true);
        } else {
            composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }
}
