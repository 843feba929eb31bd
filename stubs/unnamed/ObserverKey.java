// Stands in for the observer a Compose snapshot-observer map keeps per scope (the code's ObserverKey).
package unnamed;

public interface ObserverKey {
}
