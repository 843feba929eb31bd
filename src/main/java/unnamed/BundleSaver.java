/*
 * Saves the entries of inheritedProviders into a new Bundle as a string ArrayList under the key
 * classes_to_restore.
 */
package unnamed;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;

public final class BundleSaver implements nu1 {
    public LinkedHashSet inheritedProviders;

    @Override
    public final Bundle a() {
        Bundle bundleCreateBundle = ErrorHelper.createBundle(new ThreadLocalValue[0]);
        List list = ListUtils.toList(inheritedProviders);
        // putStringArrayList needs an ArrayList, so any other List type is copied into one.
        ArrayList arrayListDeepCopy = list instanceof ArrayList ? (ArrayList) list : new ArrayList(list);
        bundleCreateBundle.putStringArrayList("classes_to_restore", arrayListDeepCopy);
        return bundleCreateBundle;
    }
}
