// Stand-in for Compose UI's BeyondBoundsLayout.BeyondBoundsScope under its short name: a = hasMoreContent.
package unnamed;

public interface hf {
    boolean a();
}
