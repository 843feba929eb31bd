// Stands in for a plain marker object of the shortened build: a lock (SynchronizedObject) or a CreationExtras key.
package unnamed;

public class WrapperLock {
}
