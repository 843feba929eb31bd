package unnamed;

/**
 * The owner a ResumeCapture frame keeps while its suspend function (execute) is suspended. Nothing in the
 * first commit reads a member of it, so it has none here.
 */
public final class ResumeState {
}
