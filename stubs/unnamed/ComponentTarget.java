// Stand-in for the target a system-action chooser row acts on (SwitchActionLambda kind 1 hands it to the
// app-picker block for LAUNCH_APP, else to SwitchContinuation kind 14 with the chosen action). What it is
// was not identified; no member is used.
package unnamed;

public interface ComponentTarget {
}
