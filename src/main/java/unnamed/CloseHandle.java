package unnamed;

/** java.lang.AutoCloseable under the shortened build's name; close() throws nothing. */
public interface CloseHandle extends AutoCloseable {
    @Override
    void close();
}
