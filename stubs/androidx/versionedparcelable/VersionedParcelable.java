// Stand-in for AndroidX VersionedParcelable's marker interface (androidx.versionedparcelable is not served here).
package androidx.versionedparcelable;

public interface VersionedParcelable {
}
