// Compose runtime's autoSaver under the short name the code uses: a keeps values as they are.
package unnamed;

public final class tu1 {
    private tu1() {
    }

    public static final su1 a = saved -> saved;
}
