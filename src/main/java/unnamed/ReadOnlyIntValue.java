/*
 * Base for objects that wrap one fixed int, return it from c() and format themselves through
 * jq1.a.
 */
package unnamed;

import java.io.Serializable;

public abstract class ReadOnlyIntValue implements ok0, Serializable {

    public final int value;

    public ReadOnlyIntValue(int value) {
        this.value = value;
    }

    @Override
    public final int c() {
        return this.value;
    }

    @Override
    public final String toString() {
        return jq1.a(this);
    }
}
