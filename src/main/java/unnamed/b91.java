package unnamed;

/** A waiter that can be woken once: d() tells whether it still waits, h(value) resumes it. */
public interface b91 {
    boolean d();

    void h(Object value);
}
