/*
 * Singleton state marker whose text form is "Active"; share INSTANCE.
 */
package unnamed;

public final class ActiveState implements StateMarker {
    public final String toString() {
        return "Active";
    }
    
    public final static ActiveState INSTANCE = new ActiveState();
}
