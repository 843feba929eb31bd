/*
 * A Sink that can also start, handle errors and emit values.
 */
package unnamed;

public interface EventSink extends Sink {
    Object start(Object formId, BlockFunction options);
    boolean handleError(Throwable t);
    void emit(Object value);
}
