// Stand-in for Compose UI's TextInputService as a platform text input session holds it: nothing is
// started on it here.
package unnamed;

public class LayoutTarget {
}
