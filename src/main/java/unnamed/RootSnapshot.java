package unnamed;

/** Marks the global snapshot (GlobalSnapshot), the root all other snapshots are taken from. */
public interface RootSnapshot {
}
