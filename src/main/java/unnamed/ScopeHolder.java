/*
 * Holds one mutable Lambda2 reference in its public scope field.
 */
package unnamed;

public final class ScopeHolder {
    public Lambda2 scope;
}
