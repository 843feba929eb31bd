/*
 * Abstract CoroutineLauncher subtype that adds no members of its own.
 */
package unnamed;

public abstract class AbstractCoroutineLauncher extends CoroutineLauncher {
}
