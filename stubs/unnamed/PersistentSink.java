// Stands in for an AndroidX Lifecycle observer that registers itself from a posted task (DispatchRunnable's
// default kind) unless it was already consumed; pending keeps the lifecycle it was added to. No part of this
// tree posts one, so only the fields the task reads are kept.
package unnamed;

public class PersistentSink implements EntryKey {
    public boolean consumed;
    public ObserverRegistry pending;
}
