/*
 * Three-argument callback that first updates an int flag word from its second argument. Depending
 * on that word, it either runs ActionRunner with the scope vector, a value derived from the first
 * argument and the seed, or calls U on the second argument. kind selects a branch, but both
 * branches perform the same steps.
 */
package unnamed;

public final class ContentLambda implements BodyLambdaWithArgs {
    public long seed;
    public ImageVector scope;
    public final int kind;

    public ContentLambda(int kind) { this.kind = kind; }

    @Override
    public final Object invoke(Object a, Object b, Object c) {
        switch (this.kind) {
            case 0: {
                f61 ki = (f61) a;
                xk0 composer = (xk0) b;
                int g = (Integer) c;
                // When the bits worth 2 and 4 in g are both clear, it ORs in 4 or 2 according to
                // composer.f, so the R check below sees the updated word.
                if ((g & 6) == 0) {
                    g |= composer.f(ki) ? 4 : 2;
                }
                if (composer.R(g & 1, (g & 0x13) != 18)) {
                    ActionRunner.run(this.scope, null, g22.e(ki, 26.0f), new qf(5, this.seed), composer, 48);
                } else {
                    composer.U();
                }
                break;
            }
            default: {
                f61 f = (f61) a;
                xk0 composer2 = (xk0) b;
                int g2 = (Integer) c;
                if ((g2 & 6) == 0) {
                    g2 |= composer2.f(f) ? 4 : 2;
                }
                if (composer2.R(g2 & 1, (g2 & 0x13) != 18)) {
                    ActionRunner.run(this.scope, null, g22.e(f, 26.0f), new qf(5, this.seed), composer2, 48);
                } else {
                    composer2.U();
                }
                break;
            }
        }
        return ph2.a;
    }
}
