/*
 * Final LockFreeTaskQueue subclass that adds no members of its own.
 */
package unnamed;

public final class EmptyFooter extends LockFreeTaskQueue {
}
