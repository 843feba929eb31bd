// Stand-in for the Compose UI holder of a focus target that a bound focus action reads (target).
package unnamed;

public class TargetOwner {
    public TargetNode target;
}
