// Compose UI's Modifier.semantics under the short name the code uses. No semantics tree is built here, so it
// gives back the modifier.
package unnamed;

public final class oz1 {
    private oz1() {
    }

    public static f61 b(f61 modifier, boolean mergeDescendants, ak0 properties) {
        return modifier;
    }
}
