// Stands in for AndroidX activity's EdgeToEdgeApi26, the edge-to-edge helper that the API 28 one
// (CutoutWindowHelper) extends; it adds nothing the code calls.
package unnamed;

public abstract class WindowHelperBase {
}
