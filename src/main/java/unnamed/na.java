package unnamed;

/**
 * Reads both values from the current result of [hg2#f].
 */
public final class na implements eg2
{

    public hg2 a;
    public l3 b;
    public cj1 c;
    public j81 d;

    @Override
    public final Object b()
    {
        // Each read calls a.f() again, so b and c may come from different results.
        return a.f().b();
    }

    @Override
    public final Object c()
    {
        return a.f().c();
    }
}
