// Stand-in for Compose's text-input EditCommand: one change applied to an EditingBuffer (apply and applyTo are the
// same call under the two names the code uses).
package unnamed;

public interface EditCommand {
    void apply(EditingBuffer buffer);

    default void applyTo(EditingBuffer buffer) {
        apply(buffer);
    }
}
