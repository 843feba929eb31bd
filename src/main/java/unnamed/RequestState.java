/*
 * Mutable holder for one request: its key, block, target, listener, handler and state flags.
 */
package unnamed;

public final class RequestState {
    public Object key;
    public ek0 block;
    public pr target;
    public boolean active;
    public boolean pending;
    public Listener listener;
    public cj1 handler;
    public boolean released;
}
