package unnamed;

/**
 * The owner a SuspendCallState frame keeps while its suspend function (SuspendDrag.drag) is suspended.
 * Nothing in the first commit reads a member of it, so it has none here.
 */
public final class CallOwner {
}
