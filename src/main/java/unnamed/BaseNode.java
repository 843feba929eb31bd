/*
 * Declares an abstract base that adds nothing to CoroutineLauncher.
 */
package unnamed;

public abstract class BaseNode extends CoroutineLauncher {}
