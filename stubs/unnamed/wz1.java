// Compose UI's SemanticsProperties keys under the short name the code uses: j is Disabled.
package unnamed;

public final class wz1 {
    private wz1() {
    }

    public static final String j = "Disabled";
}
