package unnamed;

/** A unit of work whose doThrow finishes it by throwing: as an apply result, a failed one. */
public abstract class WorkItem extends SystemProperties {
    public abstract void doThrow();

    @Override
    public void check() {
        doThrow();
    }
}
