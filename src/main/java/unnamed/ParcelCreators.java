/*
 * Creates seven parcel-backed types, with kind selecting which one createFromParcel reads. Kind 0
 * reads a request code and an optional Intent. Kinds 1 and 5 each read an int, kind 4 reads a
 * float and the default kind reads a long. Kind 2 reads a length-prefixed record whose trailing
 * fields may be missing, and kind 3 reads a ParcelImpl. newArray maps the same kinds to typed
 * arrays, so both methods agree for any instance. Each branch reads values in a fixed order that
 * the writing side must match.
 */
package unnamed;

import android.content.Intent;
import android.os.BadParcelableException;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.versionedparcelable.ParcelImpl;

public final class ParcelCreators implements Parcelable.Creator {
    public final int kind;

    public ParcelCreators(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object createFromParcel(Parcel in) {
        switch (kind) {
            case 0: {
                int requestCode = in.readInt();
                // The int acts as a presence flag: 0 yields a null Intent, and any other value
                // reads the Intent that follows it.
                Intent data = in.readInt() == 0 ? null : Intent.CREATOR.createFromParcel(in);
                return new IntentRequest(data, requestCode);
            }
            case 1: {
                var val = in.readInt();
                return new DefaultLazyKey(val);
            }
            case 2: {
                ExtraParcelData result=new ExtraParcelData();
                // Defaults are set first, so fields that a shorter payload omits read as zero;
                // label is never set on this path.
                result.primaryLong=0L;
                result.primaryInt=0;
                result.secondaryInt=0;
                result.tertiaryInt=0;
                result.secondaryLong=0L;
                // The position is taken before the length int, so the length counts its own 4
                // bytes; that is why a value below 4 is rejected.
                final int position = in.dataPosition();
                int length=in.readInt();
                // Fields are read while the declared length allows; the position always ends after the parcelable.
        		try{
        			if (length<4)
        				throw new BadParcelableException("Parcelable too small");
        			// Reading stops once the consumed bytes reach the declared length. For
        			// example, with length 16, after the length int and the long 12 bytes are
        			// consumed, so primaryInt is read, 16 are then consumed and the method returns
        			// with the rest at defaults.
        			if((in.dataPosition()-position)>=length)
        				return result;
        			result.primaryLong=in.readLong();
        			if((in.dataPosition()-position)>=length)
        				return result;
        			result.primaryInt=in.readInt();
        			if((in.dataPosition()-position)>=length)
        				return result;
        			result.secondaryInt=in.readInt();
        			if((in.dataPosition()-position)>=length)
        				return result;
        			result.label=in.readString();
        			if((in.dataPosition()-position)>=length)
        				return result;
        			result.tertiaryInt=in.readInt();
        			if((in.dataPosition()-position)>=length)
        				return result;
        			result.secondaryLong=in.readLong();
        		}finally{
        			// This finally block also runs after each early return and after an exception.
        			// An exception thrown here replaces any exception already pending. The check
        			// keeps position + length from wrapping past Integer.MAX_VALUE before the
        			// position is moved.
        			if(position>Integer.MAX_VALUE-length)
        				throw new BadParcelableException("Overflow in the size of parcelable");
        			in.setDataPosition(position+length);
        		}
                return result;
            }
            case 3: {
                var impl = new ParcelImpl();
                var reader = new ParcelImplReader(in);
                // The reader consumes the wrapped data from the parcel, and its result becomes the
                // ParcelImpl's content.
                impl.mParcel = reader.read();
                return impl;
            }
            case 4: {
                var value = in.readFloat();
                return new FloatParcel(value);
            }
            case 5: {
                var val = in.readInt();
                return new MutableIntStateHolder(val);
            }
            default: {
                var val = in.readLong();
                return new LongParcel(val);
            }
        }
    }

    @Override
    public final Object[] newArray(int size) {
        switch (kind) {
            // Each kind allocates an array of the same type that its createFromParcel branch
            // returns; for example, kind 4 gives FloatParcel[size].
            case 0: return new IntentRequest[size];
            case 1: return new DefaultLazyKey[size];
            case 2: return new ExtraParcelData[size];
            case 3: return new ParcelImpl[size];
            case 4: return new FloatParcel[size];
            case 5: return new MutableIntStateHolder[size];
            default: return new LongParcel[size];
        }
    }

}
