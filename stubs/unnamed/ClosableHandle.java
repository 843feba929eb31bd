// Stands in for a library handle that a ConditionalCloser closes (a dismissible popup or sheet).
package unnamed;

public interface ClosableHandle {
    void close();
}
