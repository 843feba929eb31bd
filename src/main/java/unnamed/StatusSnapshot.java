package unnamed;

/**
 * A status snapshot. Pipeline.getStatus (the composition context's) only names the type; the
 * settings status store hands one out under its lock (ActionTask reads its fields), whose members
 * are added with that caller.
 */
public class StatusSnapshot {
}
