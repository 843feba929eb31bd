// Stand-in for the gate a tracked task holds open (its library owner is not known): ready while open, closing once
// its task is cancelled. What reset does in the library is not known; here it does nothing.
package unnamed;

public class SettingsGate {
    public boolean closing;
    public boolean ready;

    public void reset() {
    }
}
