/*
 * Plain mutable holder for an atomic reference, a float parcel and a flag.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class ParcelState {
    public AtomicReference ref;
    public FloatParcel parcel;
    public boolean flag;
}
