/*
 * Abstract CoroutineLauncher subclass that declares no members of its own.
 */
package unnamed;

public abstract class BaseComponent extends CoroutineLauncher {
}
