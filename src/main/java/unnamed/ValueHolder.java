/*
 * Timestamp source backed by a Producer; the timestamp is the value field of the OffsetValue it
 * produces, and equality and hashing use only the producer.
 */
package unnamed;

import kotlin.Function;

public final class ValueHolder implements TimestampSource, KeyedValue {
    public Producer source;

    @Override
    public final Function getKey() {
        return source;
    }

    @Override
    public final long getTimestamp() {
        Object initializerPrefix = source.invoke();
        return ((OffsetValue) initializerPrefix).value;
    }

    @Override
    public final boolean equals(Object other) {
        // Equal to any object that is both a TimestampSource and a KeyedValue whose key matches
        // source under ActionConstants.equal.
        if (other instanceof TimestampSource && other instanceof KeyedValue) {
            var candidate = (KeyedValue) other;
            return ActionConstants.equal(source, candidate.getKey());
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return source.hashCode();
    }
}
