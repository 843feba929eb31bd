/*
 * Maps any input to the current value of a single MutableState and ignores the map argument.
 * Equality is identity of that state object, so two holders around the same state compare equal
 * and hash alike.
 */
package unnamed;

public final class DynamicValueHolder implements Mapper
{
    public MutableState state;
    
    @Override
    public final Object map(final PersistentIconMap persistentIconMap) {
        return this.state.getValue();
    }
    
    @Override
    public final boolean equals(final Object o) {
        return this == o || (o instanceof DynamicValueHolder && this.state == ((DynamicValueHolder)o).state);
    }
    
    @Override
    public final int hashCode() {
        return this.state.hashCode();
    }
    
    @Override
    public final String toString() {
        return "DynamicValueHolder(state=" + this.state + ")";
    }
}
