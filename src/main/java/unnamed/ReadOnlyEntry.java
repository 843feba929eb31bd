/*
 * A Map.Entry whose mode is fixed by which constructor runs. The two-argument constructor gives
 * mode 0, which compares, hashes and prints by key and value like a standard entry. The
 * no-argument constructor gives mode 1, which uses Object's equals, hashCode and toString. Both
 * modes return the stored key and value, and setValue throws in both.
 */
package unnamed;

import java.util.Map;

public class ReadOnlyEntry implements Map.Entry, ReadOnlyMarker {
    /**
     * Any mode other than 0 takes the default branches.
     */
    public final int mode;
    public Object key;
    public Object value;

    public ReadOnlyEntry(final Object key, final Object value) {
        this.mode = 0;
        this.key = key;
        this.value = value;
    }

    public ReadOnlyEntry() {
        this.mode = 1;
    }

    @Override
    public boolean equals(final Object o) {
        switch (this.mode) {
            default: {
                return super.equals(o);
            }
            case 0: {
                Map.Entry entry;
                if (o instanceof Map.Entry) {
                    entry = (Map.Entry)o;
                }
                else {
                    entry = null;
                }
                // The value is read through getValue, which this non-final class allows subclasses
                // to override; that override then takes part in equality. A non-entry argument
                // gives false.
                return entry != null && ActionConstants.areEqual(entry.getKey(), this.key) && ActionConstants.areEqual(entry.getValue(), this.getValue());
            }
        }
    }

    @Override
    public final Object getKey() {
        switch (this.mode) {
            default: {
                return this.key;
            }
            case 0: {
                return this.key;
            }
        }
    }

    @Override
    public Object getValue() {
        switch (this.mode) {
            default: {
                return this.value;
            }
            case 0: {
                return this.value;
            }
        }
    }

    @Override
    public int hashCode() {
        switch (this.mode) {
            default: {
                return super.hashCode();
            }
            case 0: {
                final Object key = this.key;
                // The result is key hash XOR value hash, with null counting as 0, matching the
                // Map.Entry contract. For example, a key and value with equal hashes give 0.
                final int absentHash = 0;
                int hashCode;
                if (key != null) {
                    hashCode = key.hashCode();
                }
                else {
                    hashCode = 0;
                }
                final Object value = this.getValue();
                int hashCode2 = absentHash;
                if (value != null) {
                    hashCode2 = value.hashCode();
                }
                return hashCode ^ hashCode2;
            }
        }
    }

    @Override
    public Object setValue(final Object o) {
        switch (this.mode) {
            default: {
                // Both branches throw, so no entry changes through this method; the public fields
                // can still be written directly.
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            }
            case 0: {
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            }
        }
    }

    @Override
    public String toString() {
        switch (this.mode) {
            default: {
                return super.toString();
            }
            case 0: {
                // Formats as key=value, for example a=1; a null prints as null.
                final StringBuilder sb = new StringBuilder();
                sb.append(this.key);
                sb.append('=');
                sb.append(this.getValue());
                return sb.toString();
            }
        }
    }
}
