/*
 * Builds an Android Bundle from ThreadLocalValue pairs whose first is a String key and whose
 * second is the value, choosing the typed put method by the value's runtime class.
 */
package unnamed;

import android.os.Bundle;

import java.io.Serializable;

/** AndroidX Core's bundleOf: a Bundle of the given key/value pairs. */
public final class BundleUtils {
    private BundleUtils() {
    }

    public static Bundle bundleOf(ThreadLocalValue[] pairs) {
        // Sized to the pair count as a capacity hint; an empty array gives an empty Bundle.
        Bundle bundle = new Bundle(pairs.length);
        for (ThreadLocalValue pair : pairs) {
            // A non-String first fails with ClassCastException; a repeated key keeps the last
            // value put.
            String key = (String) pair.first;
            Object value = pair.second;
            // A null value is stored as a null String, so the key is still present in the Bundle.
            if (value == null) {
                bundle.putString(key, null);
            } else if (value instanceof Bundle) {
                bundle.putBundle(key, (Bundle) value);
            } else if (value instanceof String) {
                bundle.putString(key, (String) value);
            } else if (value instanceof Integer) {
                bundle.putInt(key, (Integer) value);
            } else if (value instanceof Long) {
                bundle.putLong(key, (Long) value);
            } else if (value instanceof Boolean) {
                bundle.putBoolean(key, (Boolean) value);
            } else if (value instanceof Float) {
                bundle.putFloat(key, (Float) value);
            } else if (value instanceof Double) {
                bundle.putDouble(key, (Double) value);
            } else if (value instanceof android.os.Parcelable) {
                bundle.putParcelable(key, (android.os.Parcelable) value);
            } else if (value instanceof Serializable) {
                bundle.putSerializable(key, (Serializable) value);
            } else {
                // Any other type, such as a plain Object, aborts the whole build with no Bundle
                // returned.
                throw new IllegalArgumentException("Illegal value type " + value.getClass().getCanonicalName() + " for key \"" + key + '"');
            }
        }
        return bundle;
    }
}
