/*
 * Abstract base that adds no members to CoroutineLauncher.
 */
package unnamed;

public abstract class BaseTextStyle extends CoroutineLauncher {
}
