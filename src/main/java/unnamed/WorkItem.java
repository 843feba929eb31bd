package unnamed;

/** A unit of work whose doThrow finishes it by throwing. */
public abstract class WorkItem {
    public abstract void doThrow();
}
