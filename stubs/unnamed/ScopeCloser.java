// Stand-in for what the text toolbar closes when no action mode could be started (the waiting menu session).
package unnamed;

public interface ScopeCloser {
    void close();
}
