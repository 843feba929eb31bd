package unnamed;

import java.util.List;

/**
 * Stand-in for the library composable ParameterizedContentBlock restarts (a labelled item with a
 * float value, a list of entries and a modifier builder; defaults marks the arguments left at
 * their defaults). It is not part of the first commit, and the composition stand-in draws
 * nothing, so it returns at once.
 */
public final class Heap {
    private Heap() {
    }

    public static void render(String title, float value, String label, List entries, boolean enabled,
            BodyLambda modifier, Composer composer, int changed, int defaults) {
    }
}
