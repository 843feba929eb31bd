// Stands in for Compose runtime's ReusableComposition under its short name as a subcomposition's node state
// asks it: c() tells whether the composition still has content to show (the stand-in composes nothing
// apart, so a plain flag).
package unnamed;

public class ek1 {
    public boolean active = true;

    public boolean c() {
        return active;
    }
}
