/*
 * Abstract subtype of CoroutineLauncher that declares no members of its own.
 */
package unnamed;

public abstract class SnapshotScope extends CoroutineLauncher {
}
