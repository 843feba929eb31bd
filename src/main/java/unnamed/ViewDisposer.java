package unnamed;

/** Something a view holds until it leaves its window (AttachStateListener2's default kind). */
public interface ViewDisposer {
    void dispose();
}
